/*
 * Checks that CallUnity messages reach Unity as Object.Method(argument), with native calls
 * addressed to NativePlugins. It also checks that MD5Util gives lowercase hex digests of strings,
 * whole files and file prefixes, and null for a missing file.
 */
package com.selmelio.common.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selmelio.readbook.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** J11 messages to Unity and J12 MD5 digests. */
@RunWith(RobolectricTestRunner.class)
public class UnityAndMD5Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void callUnityReachesTheNamedObjectAndNativePlugins() throws Exception {
        TestSupport.resetSingletons();
        CallUnity.callUnityFun("Player", "OnData", "{\"a\":1}");
        CallUnity.callUnityNativeFun("OnNative", "ok");
        assertEquals(Arrays.asList("Player.OnData({\"a\":1})", "NativePlugins.OnNative(ok)"),
                TestSupport.unityMessages());
    }

    @Test
    public void md5OfStringsAndFiles() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.encode("abc"));
        assertEquals("", MD5Util.encode(""));

        File file = folder.newFile("data.bin");
        Files.write(file.toPath(), "abcdef".getBytes(StandardCharsets.US_ASCII));
        assertEquals("e80b5017098950fc58aad83c8c14978e", MD5Util.fileMD5(file.getPath()));
        // The second argument limits hashing to the first 3 bytes, "abc" of "abcdef", so the
        // digest matches encode("abc") above.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.fileMD5(file.getPath(), 3));
        // A missing file gives null rather than an exception.
        assertNull(MD5Util.fileMD5(new File(folder.getRoot(), "missing").getPath()));
    }
}
