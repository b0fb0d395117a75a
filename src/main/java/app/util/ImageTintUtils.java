/*
 * Sets or clears an ImageView's image tint; setTint wraps one color in a ColorStateList, so every
 * view state uses it.
 */
package app.util;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public class ImageTintUtils {
    public static void clearTint(ImageView imageView) {
        imageView.setImageTintList(null);
    }

    public static void setTint(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }
}
