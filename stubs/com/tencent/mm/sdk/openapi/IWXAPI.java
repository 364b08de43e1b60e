/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which is not served in these packages.
 * WeChat is a sign-in and payment service: this plain stand-in never signs in or pays by itself.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
