/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which is not served in these packages.
 * WeChat is a sign-in and payment service: this plain stand-in never signs in or pays by itself.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
