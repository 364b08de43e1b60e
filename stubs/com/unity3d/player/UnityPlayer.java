/*
 * Stand-in for the Unity engine's com.unity3d.player.UnityPlayer (Unity is the host, not rebuilt here).
 * It holds the current activity and logs each message that Unity would receive.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnityPlayer";
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs, unlike Unity, which calls the method on the named GameObject with the
        // message.
        Log.i(TAG, gameObject + "." + method + "(" + message + ")");
    }
}
