/*
 * Gives each layout a named int constant, for code that passes it where a layout id is expected,
 * for example Layouts.time_view. The class carries no state or logic.
 */
package app.ui;

/**
 * Layout resource ids.
 */
public final class Layouts {

    public static final int activity_normal_web = 0x7f0c0024;

    public static final int activity_recycler_gallery_view = 0x7f0c0026;

    public static final int activity_viewpager_gallery_view = 0x7f0c002a;

    public static final int activity_web_view = 0x7f0c002b;
    public static final int chat_header_view = 0x7f0c0030;
    public static final int dialogfragment_normal = 0x7f0c0043;

    public static final int fragment_edit_name = 0x7f0c0047;

    public static final int item_recycler_gallery_view = 0x7f0c0052;

    public static final int item_sender_chat_message = 0x7f0c0053;

    public static final int level_layout = 0x7f0c0056;

    public static final int popwindow_chat = 0x7f0c0092;
    public static final int time_view = 0x7f0c0097;

    /**
     * The only constant here with a z prefix; callers must use that exact name.
     */
    public static final int z_toolbar_layout = 0x7f0c00a1;

    /**
     * Private so the class is never instantiated.
     */
    private Layouts() {
    }
}
