/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob.tools;

import android.os.Handler;
import android.os.HandlerThread;

public final class MobHandlerThread {
    /** A Handler on a new HandlerThread of its own. */
    public static Handler newHandler(Handler.Callback callback) {
        HandlerThread thread = new HandlerThread("MobHandlerThread");
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }
}
