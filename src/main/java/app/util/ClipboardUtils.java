/*
 * Copies text to the system clipboard as plain text and, unless told otherwise, shows a
 * confirmation toast.
 */
package app.util;

import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static void copyToClipboard(Context cxt, String text) {
        copyToClipboard(cxt, text, true);
    }

    public static void copyToClipboard(Context cxt, String text, boolean toast) {
        ClipboardManager manager = (ClipboardManager) cxt.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service returned, nothing is copied and no toast appears.
        if (manager != null) {
            manager.setText(text);
            if (toast) {
                ToastUtil.showToast("Copy successfully");
            }
        }
    }
}
