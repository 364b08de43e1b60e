/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which is not served in these packages.
 * WeChat is a sign-in and payment service: this plain stand-in never signs in or pays by itself.
 */
package com.tencent.mm.sdk.modelmsg;

public final class WXMediaMessage {
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
