/*
 * Groups fixed int constants named after colors in a class that cannot be instantiated, so callers
 * refer to them by name.
 */
package app.ui;

public final class Colors {
    public static final int black = 0x7f060024;
    public static final int purple_200 = 0x7f06028f;
    public static final int purple_500 = 0x7f060290;
    public static final int purple_700 = 0x7f060291;
    public static final int teal_200 = 0x7f0602a3;
    public static final int teal_700 = 0x7f0602a4;
    public static final int title_color = 0x7f0602a5;
    public static final int transparent = 0x7f0602a8;
    public static final int white = 0x7f0602c3;

    /**
     * Private so that the class is only used through its static constants.
     */
    private Colors() {
    }
}
