/*
 * Writes bitmaps to external storage and announces each saved file to the media scanner. savephoto
 * decodes raw bytes and stores a full-quality PNG in an album folder. compressImage lowers JPEG
 * quality in steps until the data is near 1 MB, writes it under a timestamp name and then recycles
 * the source bitmap. refreshMedia and recycleBitmap are the shared helpers for the scan broadcast
 * and for freeing bitmaps.
 */
package com.jalletra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapTools {
    /**
     * Asks the media scanner to index the file at pathPhoto so gallery apps list it; whether the
     * file exists is not checked.
     */
    public void refreshMedia(Context activity, String pathPhoto) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(pathPhoto))));
    }

    /**
     * 保存图片到自定义文件夹
     *
     * @param content 图片的二进制流
     * @param name    文件名
     */
    public String savephoto(Context context, byte[] content, String name) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(content, 0, content.length);
        File file = new File(Environment.getExternalStorageDirectory(), "示例相册");
        if (!file.exists()) {
            file.mkdir();
        }
        File saveFile = new File(file, name + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned whether or not the write succeeded; an IOException is only printed,
        // so the return value alone does not show success.
        return saveFile.getAbsolutePath();
    }

    public File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The size is divided as whole kilobytes, so the loop continues only from 1,049,600 bytes
        // (1025 KB) up. Each pass lowers quality by 10, giving at most ten passes down to quality
        // 0.
        while (baos.toByteArray().length / 1024 > 1024 && options > 0) { //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = dateFormat.format(new Date(System.currentTimeMillis()));
        File dest = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream out = new FileOutputStream(dest);
            try {
                out.write(baos.toByteArray());
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The input bitmap is recycled here, so the caller must not draw or compress it again
        // after this call.
        recycleBitmap(image);
        return dest;
    }

    /**
     * A null array and null or already recycled entries are skipped, so calling this twice on the
     * same bitmaps is harmless.
     */
    public  void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps==null) {
            return ;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }
}
