/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which is not served in these packages.
 * WeChat is a sign-in and payment service: this plain stand-in never signs in or pays by itself.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }

    public static class Resp extends BaseResp {
    }
}
