package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /**
     * Delay in ms used by hideKeyboard; it is mutable, so a change applies to later calls.
     */
    public static long animDuration = 250;

    /**
     * Hide the soft input.
     *
     * @param activity The activity.
     */
    public static void hideKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }
        hideKeyboardAnimated(activity, animDuration);
    }

    public static void hideKeyboardAnimated(final Activity activity, long duration) {
        if (activity == null) {
            return;
        }
        // Negative durations are clamped to 0.
        if (duration < 0) {
            duration = 0;
        }
        View v = activity.getWindow().peekDecorView();
        // peekDecorView gives null before the decor exists, and no window token means the view is
        // not attached, so nothing is hidden then.
        if (v != null && v.getWindowToken() != null) {
            // InputMethodManager是个管理虚拟键盘的类
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The content view slides from 120 px below to its place while the keyboard hides;
            // fillBefore applies the start offset before the animation begins. (The decor view
            // itself has no parent view to run an animation.)
            Animation am_hide = new TranslateAnimation(0, 0, 120, 0);
            am_hide.setDuration(duration);
            am_hide.setInterpolator(new LinearInterpolator());
            am_hide.setFillBefore(true);
            v.findViewById(android.R.id.content).setAnimation(am_hide);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
