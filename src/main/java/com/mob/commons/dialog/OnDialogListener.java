/*
 * Callbacks for the authorization dialog's outcome: agreed, disagreed, or failed with a cause.
 */
package com.mob.commons.dialog;

/** 授权弹窗的操作回调 */
public interface OnDialogListener {
	void onAgree();

	void onDisagree();

	void onError(Throwable t);
}
