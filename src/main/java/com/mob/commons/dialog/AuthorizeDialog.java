/*
 * Shows a consent dialog with a title, scrolling HTML content and reject and accept buttons, sized
 * from the screen and closable only through those buttons. The constructor computes the width and
 * inflates the layout. onCreate sets the layout as content, finds the views, applies the optional
 * DialogStyle and wires the buttons. Each button dismisses the dialog and then calls the matching
 * OnDialogListener method. Any failure during that setup dismisses the dialog and reports through
 * onError instead.
 */
package com.mob.commons.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mob.RHolder;
import com.mob.commons.dialog.utils.ResourceHelper;
import com.mob.tools.MobLog;
import com.mob.tools.utils.ReflectHelper;

/** 授权弹窗  */
public class AuthorizeDialog extends AlertDialog {
	private Context context;
	private OnDialogListener listener;
	/** 授权流程UI自定义样式  */
	private DialogStyle style;
	private ViewGroup rootView;
	private int dialogWidth;

	public AuthorizeDialog(Context context, DialogStyle style,
			OnDialogListener listener) {
		super(context, RHolder.getInstance().getDialogThemeId());
		this.context = context;
		this.style = style;
		this.listener = listener;

		// 弹框的宽度为屏幕宽度（横屏时为屏幕高度）的70%
		int orientation = this.context.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			dialogWidth = (int) (getScreenHeight(this.context) * 0.7);
		} else {
			// Example: a 1080-pixel-wide portrait screen gives 0.7 * 1080 = 756 px. If
			// getScreenSize fails, both sides are 0, so the width becomes 0.
			dialogWidth = (int) (getScreenWidth(this.context) * 0.7);
		}

		// With cancel and outside touches disabled, the dialog leaves the screen only through a
		// button or a setup error.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		// The layout is inflated without a parent, so the params passed to setContentView in
		// onCreate decide its width.
		rootView = (ViewGroup) LayoutInflater.from(this.context).inflate(
				RHolder.getInstance().getDialogLayoutId(), null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			setContentView(rootView, layoutParams);

			bindViews();
			bindClickListeners();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			dismiss();
			listener.onError(t);
		}
	}

	private TextView acceptView;
	private TextView contentView;
	private TextView rejectView;
	private TextView titleView;

	/**
	 * Views are taken first by fixed child position: 0 is the title, 2 the scroll view and 4 the
	 * button row, with reject at 0 and accept at 2. Lookup by resource name happens only when a
	 * position is empty. A child of another type throws ClassCastException, which onCreate
	 * catches.
	 */
	private void bindViews() {
		// 标题
		titleView = (TextView) rootView.getChildAt(0);
		if (titleView == null) {
			titleView = rootView.findViewById(ResourceHelper
					.getIdRes(context,
							"mobcommon_authorize_dialog_title_tv"));
		}

		ScrollView scrollView = (ScrollView) rootView.getChildAt(2);
		if (scrollView != null) {
			// 内容
			contentView = (TextView) scrollView.getChildAt(0);
			if (contentView == null) {
				contentView = rootView.findViewById(ResourceHelper
						.getIdRes(context,
								"mobcommon_authorize_dialog_content_tv"));
			}
		}
		// Lets links in the HTML content respond to taps.
		if (contentView != null) {
			contentView.setMovementMethod(LinkMovementMethod.getInstance());
		}

		LinearLayout llButton = (LinearLayout) rootView.getChildAt(4);
		if (llButton != null) {
			// 拒绝按钮
			rejectView = (TextView) llButton.getChildAt(0);
			if (rejectView == null) {
				rejectView = rootView.findViewById(ResourceHelper
						.getIdRes(context,
								"mobcommon_authorize_dialog_reject_tv"));
			}

			// 通过按钮
			acceptView = (TextView) llButton.getChildAt(2);
			if (acceptView == null) {
				acceptView = rootView.findViewById(ResourceHelper
						.getIdRes(context,
								"mobcommon_authorize_dialog_accept_tv"));
			}
		}

		applyCustomStyle();
	}

	/** 弹框UI自定义  */
	private void applyCustomStyle() {
		try {
			if (style != null) {
				int titleSize = style.getTitleSize();
				if (titleSize > 0) {
					titleView.setTextSize(titleSize);
				}

				String title = style.getTitle();
				if (!TextUtils.isEmpty(title)) {
					titleView.setText(title);
				}

				String content = style.getContent();
				if (!TextUtils.isEmpty(content)) {
					Spanned spanned = Html.fromHtml(content);
					if (spanned != null) {
						contentView.setText(spanned);
					}
				}

				GradientDrawable gd = null;
				int color = 0;
				// 背景色
				gd = (GradientDrawable) rootView.getBackground();
				if (gd != null) {
					color = ResourceHelper.parseColor(style.getBackgroundColor());
					if (color != 0) {
						gd.setColor(color);
					}
				}

				// 同意按钮背景色
				gd = (GradientDrawable) acceptView.getBackground();
				if (gd != null) {
					color = ResourceHelper.parseColor(style.getAcceptColor());
					if (color != 0) {
						gd.setColor(color);
					}
				}

				// 拒绝按钮背景色
				gd = (GradientDrawable) rejectView.getBackground();
				if (gd != null) {
					color = ResourceHelper.parseColor(style.getRejectColor());
					if (color != 0) {
						gd.setColor(color);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().e(t,
					"Customize auth dialog ui exception.");
		}
	}

	private void bindClickListeners() {
		// The dialog is dismissed before the listener runs; isShowing avoids a second dismiss.
		acceptView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
				if (listener != null) {
					listener.onAgree();
				}
			}
		});

		rejectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
				if (listener != null) {
					listener.onDisagree();
				}
			}
		});
	}


	  /**
	   * 获取手机屏幕的宽度（px）。
	   */
	private int getScreenWidth(Context context) {
	    return getScreenSize(context)[0];
	}

	  /**
	   * 获取手机屏幕的高度（px）。
	   */
	private int getScreenHeight(Context context) {
	    return getScreenSize(context)[1];
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private int[] getScreenSize(Context context) {
		WindowManager wm = null;
		try {
			wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
		} catch (Throwable t) {
			MobLog.getInstance().w(t, "get ScreenSize Exception");
		}
		if (wm == null) {
			return new int[] { 0, 0 };
		}
		Display display = wm.getDefaultDisplay();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			return new int[] { dm.widthPixels, dm.heightPixels };
		} else {
			try {
				// 通过反射获取屏幕的真实尺寸
				Point size = new Point();
				ReflectHelper.invokeInstanceMethod(display, "getRealSize", size);
				return new int[] { size.x, size.y };
			} catch (Throwable t) {
				MobLog.getInstance().w(t, "get SCreenSize Exception");
				return new int[] { 0, 0 };
			}
		}
	}
}
