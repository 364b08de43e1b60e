/*
 * Exercises BitmapTools, ClipboardTools and FileTools on Robolectric's application. The tests save
 * and compress bitmaps, read and write the clipboard, download from a local HTTP server and check
 * the install intent that follows, and read a download's progress.
 */
package com.jalletra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.selmelio.readbook.TestSupport;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** J13 bitmaps, J14 clipboard and J15 files. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savephotoWritesThePngAndAsksForAMediaScan() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed to PNG at quality 100 gives real PNG bytes for savephoto to
        // write.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String path = new BitmapTools().savephoto(app, png.toByteArray(), "cover");

        // The expected file is a .png named after the given title, inside a fixed album directory
        // on external storage; savephoto must return its absolute path.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "示例相册"), "cover.png");
        assertEquals(saved.getAbsolutePath(), path);
        assertTrue(saved.length() > 0);
        // Only the first broadcast is read, so savephoto must send nothing before the scan request
        // for the saved file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    @Test
    public void compressImageWritesAtMost1024KbAndRecycles() {
        // At 4 bytes per pixel, 1200x1200 is 5,760,000 raw bytes, well above the 1024*1024 =
        // 1,048,576 byte limit checked below.
        Bitmap image = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        File written = new BitmapTools().compressImage(image);
        assertTrue(written.length() > 0 && written.length() <= 1024 * 1024);
        assertTrue(image.isRecycled());
    }

    @Test
    public void clipboardGivesBackTheCopiedText() throws Exception {
        // Resets ClipboardTools' static clipboard field and gives UnityPlayer a current activity
        // before the first read, so the result does not depend on earlier tests.
        TestSupport.setStatic(ClipboardTools.class, "clipboard", null);
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        ClipboardTools tools = new ClipboardTools();
        // An empty clipboard must read as null, not as empty text.
        assertNull(tools.getTextFromClipboard());
        // Text that another app copied, before any copy here
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code", "invite-7"));
        assertEquals("invite-7", tools.getTextFromClipboard());
        tools.copyTextToClipboard(app, "invite-42");
        assertEquals("invite-42", tools.getTextFromClipboard());
    }

    @Test
    public void downloadWritesTheFileAndInstallsItAt100Percent() throws Exception {
        // 5000 bytes cycling through every byte value, so a dropped or reordered chunk fails the
        // byte-for-byte comparison.
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which is read back from getAddress when each
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // app.apk has a content length; chunked.apk has none
            exchange.sendResponseHeaders(200, exchange.getRequestURI().getPath().equals("/app.apk") ? apk.length : 0);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(apk);
            }
        });
        server.start();
        String dir = app.getExternalFilesDir(null).getPath();
        try {
            for (String name : new String[] {"app.apk", "chunked.apk"}) {
                new FileTools().download("http://127.0.0.1:" + server.getAddress().getPort() + "/" + name, app, dir, name);
                // Idles the main looper so completion work queued there runs before the file and
                // the intents are checked.
                shadowOf(Looper.getMainLooper()).idle();

                File file = new File(dir, name);
                assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
                // The finished download must start exactly one install activity for the saved
                // file; the null check below rules out a second one.
                Intent install = shadowOf(app).getNextStartedActivity();
                assertEquals(Uri.fromFile(file), install.getData());
                assertEquals("application/vnd.android.package-archive", install.getType());
                assertNull(shadowOf(app).getNextStartedActivity());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void checkGivesTheProgressOfALargeDownload() {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/app.apk")));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        // 30,000,000 of 60,000,000 bytes is 50 percent. 30,000,000 × 100 is 3,000,000,000, which
        // is beyond Integer.MAX_VALUE, so the expected 50 holds only if the percentage is computed
        // without int overflow.
        request.setTotalSize(60_000_000L);
        request.setBytesSoFar(30_000_000L);
        assertEquals(50, new FileTools().check(app, id));
    }
}
