/*
 * Sends payment answers along the same route as WXEntryActivity, but to their own target. These
 * static fields hide the parent's fields, and onResp reads these instead.
 */
package com.selmelio.readbook.wxapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * WeChat starts this activity with its answer to a payment. The answer goes to the Unity object
 * and method that MainActivity.WeChatPayReq set.
 */
public class WXPayEntryActivity extends WXEntryActivity {
    public static String GameObjectName;
    public static String CallBackFuncName;

    @Override
    public void onResp(BaseResp resp) {
        sendToUnity(GameObjectName, CallBackFuncName, resp);
    }
}
