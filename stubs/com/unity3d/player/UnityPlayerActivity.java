/*
 * Stand-in for the Unity engine's com.unity3d.player.UnityPlayerActivity (Unity is the host, not rebuilt here).
 * It only makes itself UnityPlayer.currentActivity, as Unity's player does when it starts.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
