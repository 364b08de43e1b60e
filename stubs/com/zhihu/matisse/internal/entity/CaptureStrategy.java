/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which is not served.
 * It hands on to Android's own image picker; options that picker has no use for change nothing.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
