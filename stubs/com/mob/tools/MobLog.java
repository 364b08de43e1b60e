/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob.tools;

import android.util.Log;

public final class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog INSTANCE = new MobLog();

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public void d(String message) {
        Log.d(TAG, message);
    }

    public void d(Throwable t) {
        Log.d(TAG, "", t);
    }

    public void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public void e(Throwable t, String message) {
        Log.e(TAG, message, t);
    }

    public void w(Throwable t, String message) {
        Log.w(TAG, message, t);
    }
}
