/*
 * Runs PhotoPickerManager through a real MainActivity with a fake MediaStore provider. Album and
 * camera requests are checked by their intents, and faked results are fed back to check the JSON
 * sent to NativePlugins.PickImageFinished, where picked paths are file: Uris joined by semicolons.
 * The provider is registered before the activity starts, and singletons are reset so getInstance
 * gives this activity's manager.
 */
package com.selmelio.readbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.selmelio.common.device.PhotoPickerManager;
import com.selmelio.common.device.PhotoPickerManager.ImageSource;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** J6, J7: picking images and taking a photo, through MainActivity as Unity's player runs it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    /** A media provider whose every image lies at /sdcard/DCIM/<id>.jpg. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever its projection, gets one DATA row built from the Uri's last
            // segment, so .../external/images/media/5 maps to /sdcard/DCIM/5.jpg.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets id 7, which is why the camera test expects a photo at
            // /sdcard/DCIM/7.jpg.
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ShadowActivity shadow;
    private PhotoPickerManager manager;

    @Before
    public void start() throws Exception {
        TestSupport.resetSingletons();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadow = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        manager = PhotoPickerManager.getInstance();
    }

    @Test
    public void albumOpensAOneImagePickerAndMuiltOneForSeveral() {
        manager.PickImage(ImageSource.ALBUM, 1f);
        ShadowActivity.IntentForResult single = shadow.getNextStartedActivityForResult();
        assertEquals(23, single.requestCode);
        assertEquals("image/*", single.intent.getType());
        // The default passed is the opposite of the expected value, so these checks pass only if
        // the extra is present and set: false for one image, true for several.
        assertFalse(single.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        manager.PickImage(ImageSource.Muilt, 1f);
        ShadowActivity.IntentForResult several = shadow.getNextStartedActivityForResult();
        assertEquals(23, several.requestCode);
        assertTrue(several.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    @Test
    public void pickedImagesReachUnityAsFilePaths() throws Exception {
        manager.PickImage(ImageSource.ALBUM, 1f);
        // One content: Uri resolved by the fake provider and one file: Uri taken as it is, both in
        // one ClipData, cover both kinds of path lookup in a multi-item result.
        ClipData clip = ClipData.newRawUri("picked",
                Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/5"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/Pictures/b.png")));
        Intent data = new Intent();
        data.setClipData(clip);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, data);

        JSONObject message = new JSONObject(TestSupport.unityMessage("NativePlugins.PickImageFinished"));
        assertEquals("pick-image-selected", message.getString("finish-reason"));
        assertEquals("file:///sdcard/DCIM/5.jpg;file:///sdcard/Pictures/b.png", message.getString("image-path"));
        assertEquals(Arrays.asList("file:///sdcard/DCIM/5.jpg", "file:///sdcard/Pictures/b.png"), manager.imagePaths);
    }

    @Test
    public void cameraPhotoReachesUnityAndACancelledOneSendsNothing() throws Exception {
        manager.PickImage(ImageSource.CAMERA, 1f);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(PhotoPickerManager.REQUEST_CAMERA_CODE, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A cancelled capture must send nothing, so the message read back is null.
        shadow.receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertNull(TestSupport.unityMessage("NativePlugins.PickImageFinished"));

        manager.PickImage(ImageSource.CAMERA, 1f);
        // RESULT_OK with null data still gives a path, and its 7.jpg matches the fixed id that the
        // fake provider's insert returns.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, null);
        JSONObject message = new JSONObject(TestSupport.unityMessage("NativePlugins.PickImageFinished"));
        assertEquals("file:///sdcard/DCIM/7.jpg", message.getString("image-path"));
    }
}
