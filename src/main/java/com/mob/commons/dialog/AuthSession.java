/*
 * Keeps one process-wide instance holding the current authorization's dialog style and token. Both
 * stay null until they are set, and each setter replaces the previous value for every caller.
 */
package com.mob.commons.dialog;

/** 当前授权流程：弹窗样式与授权令牌 */
public class AuthSession {
	private static final AuthSession INSTANCE = new AuthSession();
	private DialogStyle dialogStyle;
	private String authToken;

	public static AuthSession getInstance() {
		return INSTANCE;
	}

	public DialogStyle getDialogStyle() {
		return dialogStyle;
	}

	public void setDialogStyle(DialogStyle dialogStyle) {
		this.dialogStyle = dialogStyle;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
}
