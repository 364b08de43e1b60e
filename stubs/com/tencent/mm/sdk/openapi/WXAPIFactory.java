/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which is not served in these packages.
 * WeChat is a sign-in and payment service: this plain stand-in never signs in or pays by itself.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayResp;

public final class WXAPIFactory {
    /** Extras of an answer intent, in this stand-in's own naming: kind is "auth", "share" or "pay". */
    public static final String EXTRA_KIND = "wxapi_kind", EXTRA_ERR_CODE = "wxapi_errCode",
            EXTRA_CODE = "wxapi_code", EXTRA_STATE = "wxapi_state";
    private static final String TAG = "WXAPI";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only logs and returns false, unlike the WeChat SDK, which passes the request to
                // the WeChat app and returns true when it was sent.
                Log.i(TAG, "sendReq " + req.getClass().getName() + " transaction=" + req.transaction
                        + " app=" + registeredAppId + ": no WeChat can be reached here");
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                String kind = intent == null ? null : intent.getStringExtra(EXTRA_KIND);
                BaseResp resp;
                if ("auth".equals(kind)) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                } else if ("share".equals(kind)) {
                    resp = new SendMessageToWX.Resp();
                } else if ("pay".equals(kind)) {
                    resp = new PayResp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
