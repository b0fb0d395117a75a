/*
 * Pairs the ZToolBar int array with index constants 0 to 4, so ZToolBar_title, which is 3, selects
 * the fourth entry.
 */
package app.ui;

public final class Styleables {

    public static final int ZToolBar_left_icon = 0;

    public static final int ZToolBar_right_icon = 1;

    public static final int ZToolBar_right_text = 2;

    public static final int ZToolBar_title = 3;
    /**
     * Its five entries line up with the index constants, so reordering it would shift every index.
     */
    public static final int[] ZToolBar = {
            0x7f0402e9, 0x7f0403e8, 0x7f0403e9,
            0x7f0404e7, 0x7f0404f6
    };
    public static final int ZToolBar_titlebar_type = 4;

    private Styleables() {
    }
}
