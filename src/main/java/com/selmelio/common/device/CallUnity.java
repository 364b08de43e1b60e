/*
 * Forwards a string message from Android code to a Unity scene object with
 * UnityPlayer.UnitySendMessage, logging it first; callUnityNativeFun always targets the object
 * named NativePlugins.
 */
package com.selmelio.common.device;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class CallUnity {
    private static final String TAG="CallUnity";
    public static void callUnityFun(String gameObject, String funname, String data) {

        // A null data throws NullPointerException here, before anything is sent.
        Log.e(TAG, "onActivityResult  jsonMap.toString() = " + data.toString());
        UnityPlayer.UnitySendMessage(gameObject, funname, data);

    }
    public static void callUnityNativeFun(String funname, String data) {

        Log.e(TAG, "callUnityNativeFun  funname = " + funname+"  data = "+data);
        UnityPlayer.UnitySendMessage("NativePlugins", funname, data);

    }
}
