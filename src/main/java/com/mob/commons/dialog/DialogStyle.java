/*
 * Plain holder for the dialog's look, filled through setters and read back through getters with no
 * checks or conversion.
 */
package com.mob.commons.dialog;

/** 授权弹窗的自定义样式：标题、标题字号、内容（HTML）及背景、同意、拒绝按钮的颜色（如 "#FF0000"） */
public class DialogStyle {
	private String title;
	/**
	 * Zero until set; nothing here rejects a zero or negative size.
	 */
	private int titleSize;
	private String content;
	/**
	 * The colour strings are stored exactly as given; ResourceHelper.parseColor turns an empty or
	 * unparsable one into 0.
	 */
	private String backgroundColor;
	private String acceptColor;
	private String rejectColor;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTitleSize() {
		return titleSize;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getAcceptColor() {
		return acceptColor;
	}

	public void setAcceptColor(String acceptColor) {
		this.acceptColor = acceptColor;
	}

	public String getRejectColor() {
		return rejectColor;
	}

	public void setRejectColor(String rejectColor) {
		this.rejectColor = rejectColor;
	}
}
