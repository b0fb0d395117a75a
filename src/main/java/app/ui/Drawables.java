/*
 * Gives each image, icon and shape a named int constant, so code passes Drawables.name rather than
 * a literal value. The class holds no state or logic, and its values are fixed when compiled.
 */
package app.ui;

/**
 * Drawable resource ids.
 */
public final class Drawables {

    /**
     * Referenced by name, so renaming a constant breaks every caller that uses it.
     */
    public static final int back = 0x7f08019e;

    public static final int bg_gradient_red_color = 0x7f08019f;


    public static final int btn_bg = 0x7f0801a0;
    /**
     * Names such as chat_btn_delelte and delect_icon are used as they stand, so callers must spell
     * them the same way.
     */
    public static final int chat_btn_delelte = 0x7f0801a9;

    public static final int chat_send = 0x7f0801aa;

    public static final int chat_title = 0x7f0801ab;
    public static final int checkbox_all = 0x7f0801ac ;

    public static final int copy_icon = 0x7f0801c3;

    public static final int delect_icon = 0x7f0801c4;
    public static final int delete_red = 0x7f0801c5 ;

    public static final   int dialog_radius_white_bg = 0x7f0801cb;

    /**
     * The two launcher constants form a background and foreground pair with adjacent values.
     */
    public static final int ic_launcher_background = 0x7f0801f5;

    public static final int ic_launcher_foreground = 0x7f0801f6;

    public static final int ic_terms_service = 0x7f080216;

    public static final int ic_toolbal_back = 0x7f080219;

    public static final int icon_introduce = 0x7f080227;
    public static final int icon_level_bg = 0x7f080228;
    public static final int icon_loading_error = 0x7f080229;
    public static final int icon_loading_png = 0x7f08022a;
    public static final int icon_privacy = 0x7f08022c;
    public static final int icon_time_bg = 0x7f08022f;
    /**
     * Five numbered constants run from level1 to level5 with values that rise by one.
     */
    public static final int icon_vip_level1 = 0x7f080236;
    public static final int icon_vip_level2 = 0x7f080237;
    public static final int icon_vip_level3 = 0x7f080238;
    public static final int icon_vip_level4 = 0x7f080239;
    public static final int icon_vip_level5 = 0x7f08023a;
    /**
     * Ten constants run from img_01 to img_10 with consecutive values, from the first at
     * 0x7f08023c to the last at 0x7f080245.
     */
    public static final int img_01 = 0x7f08023c;
    public static final int img_02 = 0x7f08023d;
    public static final int img_03 = 0x7f08023e;
    public static final int img_04 = 0x7f08023f;
    public static final int img_05 = 0x7f080240;
    public static final int img_06 = 0x7f080241;
    public static final int img_07 = 0x7f080242;
    public static final int img_08 = 0x7f080243;
    public static final int img_09 = 0x7f080244;
    public static final int img_10 = 0x7f080245;
    /**
     * left_tip and right_tip are separate constants, so each side is chosen by name.
     */
    public static final int left_tip = 0x7f08024a;
    public static final int load = 0x7f08024b; 
    /**
     * Also named loading in Ids, with a different value, so code must qualify it with the class
     * name.
     */
    public static final int loading = 0x7f08024c;
    public static final int main_bg_gradient_color = 0x7f080258;
    public static final int mult_chsoce_icon = 0x7f08028e;
    public static final int pic_all = 0x7f08029e;
    public static final int right_tip = 0x7f08029f; 
    /**
     * selected_circle and selected_circle_false give the chosen and unchosen states of one mark.
     */
    public static final int selected_circle = 0x7f0802a0;
    public static final int selected_circle_false = 0x7f0802a1;
    public static final int shape_gradient_blue_chat_sender_radius = 0x7f0802b4;

    /**
     * Private so the class is never instantiated and only its static constants are used.
     */
    private Drawables() {
    }

}
