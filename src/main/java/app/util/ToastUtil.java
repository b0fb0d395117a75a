package app.util;

import android.widget.Toast;

import com.base.app.base.BaseApp;

/**
 * Short toasts shown through the application context, so any caller can use them.
 */
public final class ToastUtil {
    public static final Companion companion = new Companion();

    public static void show(String message) {
        companion.show(message);
    }

    public static void showToast(String message) {
        companion.show(message);
    }

    public static final class Companion {
        public void show(String message) {
            Toast.makeText(BaseApp.instance, message, Toast.LENGTH_SHORT).show();
        }
    }
}
