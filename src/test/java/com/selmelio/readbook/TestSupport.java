/*
 * Resets state between Robolectric tests, fakes installed packages and reads back what was sent to
 * Unity. resetSingletons clears two private static fields by reflection and empties the shadow
 * log. unityMessages and unityMessage parse the log lines that the stub UnityPlayer writes under
 * its tag as object.method(message). Call resetSingletons before each test so that the readers see
 * only that test's messages.
 */
package com.selmelio.readbook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.selmelio.common.device.Platform;
import com.selmelio.common.device.PhotoPickerManager;
import com.unity3d.player.UnityPlayer;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The plugin singletons outlive an activity; each test starts them anew. */
    public static void resetSingletons() throws Exception {
        // The names must match the declared static fields exactly, or getDeclaredField throws
        // NoSuchFieldException and the test fails in setup.
        setStatic(PhotoPickerManager.class, "m_PhotoPickerManager", null);
        setStatic(Platform.class, "mPlatform", null);
        // Clearing the log drops the Unity messages of earlier tests, which unityMessage would
        // otherwise still find.
        ShadowLog.clear();
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        // setAccessible lets a private field be written, and set with a null receiver works only
        // because these fields are static.
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void installPackage(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The last message Unity received at object.method, or null when none came. */
    public static String unityMessage(String objectMethod) {
        String found = null;
        for (String message : unityMessages()) {
            // For Login.OnLogin({"code":"abc"}), the prefix Login.OnLogin( matches, and the
            // substring cuts it and the closing parenthesis, leaving {"code":"abc"}. The loop
            // keeps going, so a later match replaces an earlier one.
            if (message.startsWith(objectMethod + "(")) {
                found = message.substring(objectMethod.length() + 1, message.length() - 1);
            }
        }
        return found;
    }

    /** What Unity received so far, as "object.method(message)". */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        // Items come back in the order they were logged, which is what lets unityMessage pick the
        // last one.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
