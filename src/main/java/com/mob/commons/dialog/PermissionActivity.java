/*
 * Hosts the privacy consent dialog in a page of its own. onCreate applies a theme, falling back to
 * a named translucent style, and sets a built layout. onResume then shows an AuthorizeDialog
 * styled from AuthSession. Agreeing or refusing submits the choice with the session's auth token,
 * passes it to the callback as a posted message and finishes the page.
 */
package com.mob.commons.dialog;

import android.os.Handler;
import android.os.Message;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.RHolder;
import com.mob.commons.dialog.layout.LayoutBuilder;
import com.mob.commons.dialog.utils.ResourceHelper;
import com.mob.tools.FakeActivity;
import com.mob.tools.MobHandlerThread;
import com.mob.tools.MobLog;

/**
 * 隐私协议授权弹窗界面
 */
public class PermissionActivity extends FakeActivity {
    private OperationCallback<Boolean> callback;

    /**
     * Constructor
     *
     * @param callback 授权弹窗操作结果回调
     */
    public PermissionActivity(OperationCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        int themeId = RHolder.getInstance().getActivityThemeId();
        // If the configured theme fails, the named style is tried. If that also fails, the
        // callback gets the first error and the page is told to finish, but the rest of onCreate
        // still runs.
        try {
            activity.setTheme(themeId);
        } catch (Throwable t) {
            MobLog.getInstance().e(t);
            try {
                themeId = ResourceHelper.getStyleRes(activity, "mobcommon_TranslucentTheme");
                activity.setTheme(themeId);
            } catch (Throwable t1) {
                MobLog.getInstance().e(t1);
                if (callback != null) {
                    callback.onFailure(t);
                }
                activity.finish();
            }
        }
        super.onCreate();

        LayoutBuilder builder = new LayoutBuilder(activity);
        setContentView(builder.build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is built here, after onCreate has set the themed content.
        showAuthDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showAuthDialog() {
        DialogStyle dialogStyle = AuthSession.getInstance().getDialogStyle();
        AuthorizeDialog dialog = new AuthorizeDialog(activity, dialogStyle,
                new OnDialogListener() {
                    @Override
                    public void onAgree() {
                        finishAuth(true);
                    }

                    @Override
                    public void onDisagree() {
                        finishAuth(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A dialog setup error counts as refusal: false is submitted and delivered
                        // to the callback.
                        activity.finish();
                        finishAuth(false);
                    }
                });
        dialog.show();
    }

    /**
     * 提交隐私协议最新授权结果
     *
     * @param result 真：同意，假：不同意
     */
    private void submitGrantResult(boolean result) {
        // The outcome of the submission is only logged and does not change what the callback
        // receives.
        MobSDK.submitPermissionGrantResult(result, AuthSession.getInstance()
                .getAuthToken(), new OperationCallback<Void>() {
            @Override
            public void onComplete(Void res) {
                MobLog.getInstance().d("Submit pp grnt rst: S.");
            }

            @Override
            public void onFailure(Throwable t) {
                MobLog.getInstance().d("Submit pp grnt rst: F.");
            }
        });
    }

    /**
     * 隐私协议授权操作完成
     *
     * @param grantable 是否同意授权
     */
    private void finishAuth(final boolean grantable) {
        submitGrantResult(grantable);

        if (callback != null) {
            // The result is queued as a message to a handler from MobHandlerThread.newHandler, so
            // the callback runs after this method has posted it, not inline.
            MobHandlerThread.newHandler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onComplete(grantable);
                    return false;
                }
            }).sendEmptyMessage(0);
        }
        activity.finish();
    }
}
