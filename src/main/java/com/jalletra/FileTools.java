/*
 * Downloads a file over HTTP into a given folder and then opens the package installer on it,
 * reporting progress through a Handler. download reads 1 KB chunks on the calling thread and posts
 * one message per chunk with a percentage capped at 99. After the streams close it posts a final
 * message with 100. Only that final message makes the handler show a toast and call installation
 * with the context, path and name packed in a list. check separately reads the progress of a
 * DownloadManager task by its id.
 */
package com.jalletra;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FileTools {
    /**
     * Messages with what 1 carry the percentage in arg1 and, in obj, the list built by download;
     * its order of context, path and name must match the casts below.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Log.e("xxyl", "下载进度是--" + msg.arg1);
                // Only 100 starts installation, and download sends it just once after closing the
                // streams, so the file is complete when the installer opens it.
                if (msg.arg1 == 100) {
                    // 依次为：上下文、存放路径、文件名
                    List params = (List) msg.obj;
                    Toast.makeText((Context) params.get(0), "下载完成,准备安装", Toast.LENGTH_LONG).show();
                    installation((Context) params.get(0), (String) params.get(1), (String) params.get(2));
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 下载文件，下载完成后进行安装
     *
     * @param url      下载地址
     * @param activity 调用的活动
     * @param path     存放路径
     * @param name     文件名字
     */
    public void download(final String url, final Context activity, final String path, final String name) {
        try {
            URL myURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
            InputStream is = new BufferedInputStream(conn.getInputStream());
            File file = new File(path, name);
            //把数据存入路径+文件名
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            int fileSize = conn.getContentLength();
            byte buf[] = new byte[1024];
            int downLoadFileSize = 0;
            List<Object> objects = new ArrayList<Object>(2);
            objects.add(activity);
            objects.add(path);
            objects.add(name);
            while (true) {
                int readNum = is.read(buf, 0, buf.length);
                if (readNum == -1) {
                    break;
                } else {
                    bos.write(buf, 0, readNum);
                    downLoadFileSize += readNum;
                    Message message = new Message();
                    message.what = 1;
                    // The percentage of bytes read so far, capped at 99 so no chunk message can
                    // trigger the install; an unknown length (-1) gives 0. Example: 512000 of
                    // 1024000 bytes gives 50.
                    message.arg1 = fileSize > 0 ? Math.min(99, (int) ((float) downLoadFileSize / fileSize * 100)) : 0;
                    message.obj = objects;
                    handler.sendMessage(message);
                }
            }
            is.close();
            bos.close();
            conn.disconnect();
            // Reached only when every read and write succeeded; an IOException skips it, so a
            // failed download never opens the installer.
            handler.obtainMessage(1, 100, 0, objects).sendToTarget();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 安装文件
     * 使用系统依靠路径和文件名提取文件，进行安装
     *
     * @param activity 调起安装器的活动
     * @param path     apk的储存路径
     * @param name     apk文件的名字
     */
    public void installation(Context activity, String path, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path, name);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Starting an activity from a context that is not an activity requires a new task, and
        // callers may pass any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 查询DownloadManager中指定下载任务的进度
     *
     * @param activity 调起方活动
     * @param id       下载任务id
     * @return 下载进度百分比
     */
    public int check(Context activity, long id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = dm.query(query);
        c.moveToFirst();
        long downloadBytes = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        long totalBytes = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        c.close();
        // Multiplying before dividing keeps whole-number precision: 300 of 1200 bytes gives 300 *
        // 100 / 1200 = 25.
        return (int) (downloadBytes * 100 / totalBytes);
    }
}
