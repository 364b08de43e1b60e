/*
 * Starts MainActivity as Unity's player would, then drives the plugin through Platform and
 * MainActivity and prints each answer. It shows a native popup, clicks its button, and finally
 * prints every message Unity received, as logged under UnityPlayer.TAG. Platform is fetched for
 * UnityPlayer.currentActivity, so the activity must be set up before anything else runs.
 */
package com.selmelio.readbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.selmelio.common.device.Platform;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part and no more. It starts MainActivity under Robolectric as Unity's
 * Android player is started, calls the plugin as a Unity script would, and prints what comes back
 * and what Unity receives. Not part of the test run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Relies on setup() above having run, so that UnityPlayer.currentActivity already holds
        // the new activity.
        Platform platform = Platform.getInstance(UnityPlayer.currentActivity);
        System.out.println("Platform.GetSystemVersion() -> " + platform.GetSystemVersion());
        System.out.println("Platform.GetChannel() -> " + platform.GetChannel());
        activity.WechatInit("wx-example-app-id");
        System.out.println("MainActivity.IsWechatInstalled() -> " + activity.IsWechatInstalled());

        Platform.ShowMessagePopup("Welcome", "Your book is ready.", "OK");
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Popup shown: " + shadowOf(popup).getTitle() + " / " + shadowOf(popup).getMessage());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that any work the click queued there has run before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("Unity received: " + item.msg);
        }
    }
}
