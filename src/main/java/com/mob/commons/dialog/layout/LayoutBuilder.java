/*
 * Each call to build makes a new FrameLayout with no children in the stored context, gives it a
 * transparent background and returns it as the root view.
 */
package com.mob.commons.dialog.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/** 授权界面本身的布局：透明的空白页，弹窗显示在其上 */
public class LayoutBuilder {
	private Context context;

	public LayoutBuilder(Context context) {
		this.context = context;
	}

	public View build() {
		FrameLayout root = new FrameLayout(context);
		root.setBackgroundColor(Color.TRANSPARENT);
		return root;
	}
}
