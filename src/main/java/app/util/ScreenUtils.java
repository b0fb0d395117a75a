/*
 * Reads system display metrics for the screen width and for dp-to-px conversion.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /**
     * 尺寸转换，dp转px
     */
    public static int dpToPx(float value) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (value * dm.density + 0.5f);
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }
}
