/*
 * Turns a Uri into a file path: a file: Uri gives its path directly, and a content: Uri goes
 * through a one-column MediaStore query.
 */
package com.selmelio.common.device;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class PathTools {
    /**
     * The file path behind a picked Uri: for a file: Uri its path, for a content: Uri its
     * MediaStore DATA column; null where there is none.
     */
    public static String getPath(Context context, Uri uri) {
        // The Uri must not be null, because getScheme is called on it before any check.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A missing DATA column gives index -1, and an empty cursor fails moveToFirst;
                    // both cases fall through to null, and only the first row is ever read.
                    if (column >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(column);
                    }
                } finally {
                    // The finally block also runs on the return above, so the cursor is closed on
                    // every path.
                    cursor.close();
                }
            }
        }
        return null;
    }
}
