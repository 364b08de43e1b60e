/*
 * Drives Platform as Unity would, against a fresh MainActivity. It covers installed-app checks,
 * the channel, permissions, volume and proxy, phone and store intents, and native popups whose
 * button presses return to Unity as codes on NativePlugins.OnSystemCallback. Singletons are reset
 * before each test so that Platform.getInstance binds to the new activity.
 */
package com.selmelio.common.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.selmelio.readbook.MainActivity;
import com.selmelio.readbook.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.Arrays;

/** J8-J10: Platform's device queries, phone and store, and native popups, as Unity calls them. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private MainActivity activity;
    private Platform platform;

    @Before
    public void start() throws Exception {
        TestSupport.resetSingletons();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        platform = Platform.getInstance(activity);
    }

    @Test
    public void weixinIsAvailableOnlyWhenInstalled() {
        // Robolectric starts with no WeChat package installed, so the same call changes its answer
        // once the package is added.
        assertFalse(platform.isWeixinAvilable());
        TestSupport.installPackage(activity, "com.tencent.mm");
        assertTrue(platform.isWeixinAvilable());
    }

    @Test
    public void friendAppMarksEachInstalledEntry() {
        // FRIEND_APP is a shared static array that this test changes in place; the finally block
        // copies the saved values back so other tests see the originals.
        String[] given = FriendAppAnalyzeHelper.FRIEND_APP.clone();
        try {
            // Entry 1 becomes the digest of this app's package name plus ".box", so only the
            // second of the eight flags reads 1.
            FriendAppAnalyzeHelper.FRIEND_APP[1] = MD5Util.encode(activity.getPackageName() + ".box");
            assertEquals("01000000", platform.GetFriendApp());
        } finally {
            System.arraycopy(given, 0, FriendAppAnalyzeHelper.FRIEND_APP, 0, given.length);
        }
    }

    @Test
    public void channelComesFromTheManifest() {
        assertEquals("official", platform.GetChannel());
    }

    @Test
    public void cameraAndMicAuthFollowThePermissions() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Granted reads as 0 and denied as -1; both permissions are checked in both states, so
        // neither answer is tied to the other permission.
        assertEquals(0, platform.GetCameraAuth());
        assertEquals(-1, platform.GetMicAuth());
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(-1, platform.GetCameraAuth());
        assertEquals(0, platform.GetMicAuth());
    }

    @Test
    public void muteFollowsTheMusicVolume() {
        ShadowAudioManager audio = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
        audio.setStreamMaxVolume(15);
        // With a maximum of 15, volume 0 gives 1 and volume 1 (about 6.7 percent) gives 0. With a
        // maximum of 2000, volume 1 (0.05 percent) gives 2, so the answer depends on the share of
        // the maximum, not on the raw volume alone.
        audio.setStreamVolume(0);
        assertEquals(1, platform.GetMute());
        audio.setStreamVolume(1);
        assertEquals(0, platform.GetMute());
        audio.setStreamMaxVolume(2000);
        audio.setStreamVolume(1);
        assertEquals(2, platform.GetMute());
    }

    @Test
    public void urlConnectionNamesTheProxy() {
        assertEquals("", platform.GetURLConnection());
        System.setProperty("http.proxyHost", "proxy.example");
        System.setProperty("http.proxyPort", "8080");
        try {
            assertEquals("http://proxy.example:8080", platform.GetURLConnection());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void telPhoneCallsAndRatingPageOpens() {
        // TelPhone starts ACTION_CALL with a tel: Uri for the number, and OpenAppRatingPage starts
        // ACTION_VIEW on the given market Uri; both are started from the activity.
        platform.TelPhone("10086");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:10086"), call.getData());

        Platform.OpenAppRatingPage("market://details?id=com.selmelio.readbook");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("market://details?id=com.selmelio.readbook"), view.getData());
    }

    private static AlertDialog shown(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Clicks the button, idles the main looper so queued work has run, and checks the code last
     * sent to NativePlugins.OnSystemCallback.
     */
    private static void click(AlertDialog dialog, int button, String code) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, TestSupport.unityMessage("NativePlugins.OnSystemCallback"));
    }

    @Test
    public void eachPopupButtonSendsItsCode() {
        Platform.ShowMessagePopup("Note", "Saved", "OK");
        // The codes are: message popup OK 5; dialog popup Yes 3 and No 4; rate popup positive 0,
        // neutral 1 and negative 2. The same dialog is clicked more than once, and each click must
        // send its own code.
        click(shown("Note", "Saved"), AlertDialog.BUTTON_POSITIVE, "5");

        Platform.ShowDialogPopup("Quit", "Leave now?", "Yes", "No");
        AlertDialog dialog = shown("Quit", "Leave now?");
        click(dialog, AlertDialog.BUTTON_POSITIVE, "3");
        click(dialog, AlertDialog.BUTTON_NEGATIVE, "4");

        Platform.ShowRatePopup("Rate", "Like it?", "Bad", "Good", "Later");
        AlertDialog rate = shown("Rate", "Like it?");
        click(rate, AlertDialog.BUTTON_POSITIVE, "0");
        click(rate, AlertDialog.BUTTON_NEUTRAL, "1");
        click(rate, AlertDialog.BUTTON_NEGATIVE, "2");
    }

    @Test
    public void backSendsTwoFourAndFive() {
        Platform.ShowMessagePopup("Note", "Saved", "OK");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back on a message popup sends 2, 4 and 5 in that order, without any looper idling, and
        // closes the popup.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList("NativePlugins.OnSystemCallback(2)", "NativePlugins.OnSystemCallback(4)",
                "NativePlugins.OnSystemCallback(5)"), TestSupport.unityMessages());
        assertFalse(dialog.isShowing());
    }
}
