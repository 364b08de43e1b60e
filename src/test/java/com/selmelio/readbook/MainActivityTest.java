/*
 * Starts MainActivity through create, start and resume with setup(), then pauses it. The test
 * checks what must still hold afterwards: the photo picker singleton exists,
 * UnityPlayer.currentActivity is this activity, and the window keeps the screen on.
 */
package com.selmelio.readbook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.selmelio.common.device.PhotoPickerManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1: Android starts MainActivity, which registers the picker and keeps the screen on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startRunsThroughCreateResumeAndPause() throws Exception {
        // Resetting singletons first stops a picker or current activity left by an earlier test
        // from passing the checks below.
        TestSupport.resetSingletons();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        controller.pause();

        assertNotNull(PhotoPickerManager.getInstance());
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
