package app.util;

import java.util.Locale;
import java.util.Random;

public final class ColorUtil {
    private static final Random random = new Random();

    /**
     * A random opaque colour written as "#RRGGBB".
     */
    public static String randomColor() {
        return String.format(Locale.US, "#%06X", random.nextInt(0x1000000));
    }
}
