/*
 * Lets Unity start image picking on Android and returns the chosen file paths to Unity as JSON.
 * PickImage dispatches on an ImageSource code to the system camera or to a Matisse gallery picker,
 * both launched from the activity stored by getInstance(Activity). Selected URIs are passed in to
 * onActivityResult, which resolves them to file paths with PathTools.getPath and sends a JSON
 * message to the NativePlugins object's PickImageFinished function through CallUnity. The manager
 * is a lazily created singleton, so getInstance(Activity) must run before the no-argument
 * getInstance returns non-null.
 */
package com.selmelio.common.device;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.selmelio.readbook.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PhotoPickerManager {
    private static PhotoPickerManager m_PhotoPickerManager;

    private static String TAG = "PhotoPickerManager";

    private PhotoPickerManager(Activity context) {
        mActivity = context;
    }

    /**
     * The latest activity is kept as mActivity, which launches the picker, and as mContext.
     */
    public static PhotoPickerManager getInstance(Activity context) {
        if (m_PhotoPickerManager == null) {
            m_PhotoPickerManager = new PhotoPickerManager(context);
        }
        m_PhotoPickerManager.mContext = context;
        m_PhotoPickerManager.mActivity = context;
        return m_PhotoPickerManager;
    }

    /**
     * Returns null until getInstance(Activity) has run once.
     */
    public static PhotoPickerManager getInstance() {
        return m_PhotoPickerManager;
    }

    /**
     * Both Matisse pickers share this request code, while the camera uses REQUEST_CAMERA_CODE.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    public final static int REQUEST_CAMERA_CODE = 11;
    public final static int REQUEST_PREVIEW_CODE = 22;
    private Context mContext;
    private Activity mActivity;
    public ArrayList<String> imagePaths = null;
    /**
     * URI of the MediaStore entry created by the latest PickFromCamera call.
     */
    public Uri cameraUri;

    /**
     * Source codes accepted by PickImage; BOTH is handled the same as ALBUM, and any other value
     * starts nothing.
     */
    public class ImageSource {
        public static final int ALBUM = 0;
        public static final int CAMERA = 1;
        public static final int BOTH = 2;
        public static final int Muilt = 3;
    }

    /**
     * Keys and values of the JSON sent to Unity: finish-reason is always present, image-path only
     * when at least one path was collected.
     */
    private static final String kFinishReason = "finish-reason",
            kImagePath = "image-path",
            kPickImageSelected = "pick-image-selected",
            kPickImageCancelled = "pick-image-cancelled",
            kPickImageFailed = "pick-image-failed";


    public void PickImage(int source_type, float quality) {
        Log.e(TAG, "pickImage Start");
        if (source_type == ImageSource.ALBUM || source_type == ImageSource.BOTH) {
            PickSingleImage();
        } else if (source_type == ImageSource.CAMERA) {
            PickFromCamera();
        } else if (source_type == ImageSource.Muilt) {
            PickMuiltImage();
        }


    }

    /**
     * The system camera takes a photo into a new MediaStore image, kept as cameraUri. MainActivity
     * hands the result on under REQUEST_CAMERA_CODE.
     */
    public void PickFromCamera() {
        // Inserting an empty ContentValues creates the target entry before capture, and the camera
        // app writes the photo into it through EXTRA_OUTPUT.
        cameraUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        mActivity.startActivityForResult(intent, REQUEST_CAMERA_CODE);
        Log.e(TAG, "PickFromCamera ");
    }

    /**
     * 摄像头是否可用
     *
     * @return 始终返回 true
     */
    public boolean isCameraSupported() {
        Log.e(TAG, "isCameraSupported ");
        return true;
    }

    public void PickSingleImage() {
        // Gallery limited to images with one selection; capture(true) adds an in-picker camera
        // whose files are shared through the given FileProvider authority.
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.selmelio.readbook.PhotoPicker"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
        Log.e(TAG, "PickSingleImage ");
    }

    public void PickMuiltImage() {
        // Same picker as PickSingleImage but allows up to nine images and passes a different
        // capture authority string.
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
        Log.e(TAG, "PickMuiltImage ");
    }

    public void onActivityResult(int requestCode, Intent data, List<Uri> selected) {
        try {
            // Reset first so paths from an earlier pick are not carried into this result.
            imagePaths = new ArrayList<>();
            for (int i = 0; i < selected.size(); i++) {
                Log.e(TAG, "onActivityResult  selected = " + selected.get(i));
                String imagePath = PathTools.getPath(mContext, selected.get(i));
                Log.e(TAG, "onActivityResult  requestCode = " + requestCode + "  imagePath = " + imagePath);

                imagePaths.add("file://" + imagePath);
            }


            Map<String, String> jsonMap = new HashMap<>();
            StringBuffer imagePathStr = new StringBuffer();
            int size = imagePaths.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    imagePathStr.append(imagePaths.get(i));
                    if (i < size - 1) imagePathStr.append(";");
                }
                jsonMap.put(kImagePath, imagePathStr.toString());
                jsonMap.put(kFinishReason, kPickImageSelected);
            } else {
                jsonMap.put(kFinishReason, kPickImageCancelled);
            }
            JSONObject json = new JSONObject(jsonMap);
            Log.e(TAG, jsonMap.toString());
            Log.e(TAG, "onActivityResult  jsonMap.toString() = " + jsonMap.toString());
            // Any exception earlier in this method, including a null selected list, is caught and
            // printed, and then no message reaches Unity.
            CallUnity.callUnityFun("NativePlugins", "PickImageFinished", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
