/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which is not served.
 * It hands on to Android's own image picker; options that picker has no use for change nothing.
 */
package com.zhihu.matisse.engine.impl;

/** Android's picker draws its own thumbnails: no image engine is needed. */
public class GlideEngine {
}
