/*
 * Copies plain text to the system clipboard and reads it back. Both calls share one static
 * ClipboardManager: the copy call sets it, and the read call fills it on demand from
 * UnityPlayer.currentActivity.
 */
package com.jalletra;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class ClipboardTools {
    public static ClipboardManager clipboard;

    //复制文本到剪切板
    public void copyTextToClipboard(Context activity, String text) throws Exception {
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("data", text);
        clipboard.setPrimaryClip(clipData);
    }

    //获取剪切板数据
    public String getTextFromClipboard() {
        if (clipboard == null) {
            clipboard = (ClipboardManager) UnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Only the text of the first item of a plain-text clip is returned; no clip, or a clip of
        // another type, gives null.
        if (clipboard != null &&
                clipboard.hasPrimaryClip() &&
                clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clip = clipboard.getPrimaryClip();
            ClipData.Item item = clip.getItemAt(0);
            return item.getText().toString();
        }
        return null;
    }
}
