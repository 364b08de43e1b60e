/*
 * Resolves resource ids by name inside the app's own package, and turns colour strings into colour
 * ints.
 */
package com.mob.commons.dialog.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

public class ResourceHelper {
	/**
	 * Resources.getIdentifier returns 0 when the package has no resource with that name and type.
	 */
	public static int getIdRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int getStyleRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}

	/** 颜色字符串（如 "#FF0000"）转为颜色值；为空或无法解析时返回 0 */
	public static int parseColor(String color) {
		if (TextUtils.isEmpty(color)) {
			return 0;
		}
		try {
			return Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return 0;
		}
	}
}
