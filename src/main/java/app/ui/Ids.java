/*
 * Gives each view a named int constant, so lookups pass Ids.name rather than a literal. The class
 * has no state or methods, and its constants are grouped by name into families such as hour,
 * minute, seconds, level and receive.
 */
package app.ui;

/**
 * View ids.
 */
public final class Ids {

    public static final int back = 0x7f09006a;
    public static final int bg = 0x7f090071;
    /**
     * btn1 and btn2 are separate constants, so each button is found by its own id.
     */
    public static final int btn1 = 0x7f09007f;
    public static final int btn2 = 0x7f090080;
    public static final int btn_copy = 0x7f090082;
    public static final int btn_delete = 0x7f090083;
    public static final int btn_mult_delete = 0x7f090085;
    public static final int cancel_line = 0x7f090090;
    public static final int checkbox = 0x7f09009a;
    /**
     * The two colon constants, like the digit constants below, come in numbered pairs 1 and 2 or 0
     * and 1 that callers pick by index in the name.
     */
    public static final int colon1 = 0x7f0900a8;
    public static final int colon2 = 0x7f0900a9;
    public static final int content = 0x7f0900af;
    /**
     * hour, minute and seconds each have a 0 and a 1 constant plus a matching layout constant, so
     * one time view has six digit ids and six layout ids.
     */
    public static final int hour0 = 0x7f090119;
    public static final int hour1 = 0x7f09011a;
    public static final int hour_layout0 = 0x7f09011b;
    public static final int hour_layout1 = 0x7f09011c;
    public static final int img = 0x7f090129;
    public static final int img_introduce = 0x7f09012e;
    public static final int iv_back = 0x7f09013e;
    public static final int iv_right_icon = 0x7f090149;
    public static final int lbl_your_name = 0x7f090157;
    /**
     * Five numbered level constants, from level1 to level5, sit beside level_img, level_txt_layout
     * and level_view.
     */
    public static final int level1 = 0x7f09015c;
    public static final int level2 = 0x7f09015d;
    public static final int level3 = 0x7f09015e;
    public static final int level4 = 0x7f09015f;
    public static final int level5 = 0x7f090160;
    public static final int level_img = 0x7f090161;
    public static final int level_txt_layout = 0x7f090162;
    public static final int level_view = 0x7f090163;
    /**
     * Shares its name with Drawables.loading but has a different value, so the class prefix
     * decides which one is meant.
     */
    public static final int loading = 0x7f09017d;
    public static final int loading_error = 0x7f09017e;
    public static final int minute0 = 0x7f0901a6;
    public static final int minute1 = 0x7f0901a7;
    public static final int minute_layout0 = 0x7f0901a8;
    public static final int minute_layout1 = 0x7f0901a9;
    public static final int page_container = 0x7f0901f0;
    /**
     * receive_layout and receive_layout1 to receive_layout4 line up with receive_txt and
     * receive_txt1 to receive_txt4, one text id per layout id.
     */
    public static final int receive_layout = 0x7f090208;
    public static final int receive_layout1 = 0x7f090209;
    public static final int receive_layout2 = 0x7f09020a;
    public static final int receive_layout3 = 0x7f09020b;
    public static final int receive_layout4 = 0x7f09020c;
    public static final int receive_txt = 0x7f09020d;
    public static final int receive_txt1 = 0x7f09020e;
    public static final int receive_txt2 = 0x7f09020f;
    public static final int receive_txt3 = 0x7f090210;
    public static final int receive_txt4 = 0x7f090211;
    public static final int recyclerView = 0x7f090213;
    public static final int rl_title = 0x7f09021d;
    public static final int seconds0 = 0x7f09024a;
    public static final int seconds1 = 0x7f09024b;
    public static final int seconds_layout0 = 0x7f09024c;
    public static final int seconds_layout1 = 0x7f09024d;
    /**
     * send_layout and send_txt form a single pair, against the five receive pairs.
     */
    public static final int send_layout = 0x7f090252;
    public static final int send_txt = 0x7f090253;
    public static final int text = 0x7f09028f;
    public static final int title = 0x7f0902a7;
    public static final int tv_title = 0x7f0902d4;
    public static final int viewpager = 0x7f0902f7;
    public static final int webViewLayout = 0x7f0902fd;

    /**
     * Private so the class only exposes its constants.
     */
    private Ids() {
    }

    /**
     * Being static fields, these are usable like the rest even though they are declared after the
     * constructor.
     */
    public static final int root_layout = 0x7f090220;
    public static final int toolbar_root = 0x7f0902b3;
    public static final int txt_your_name = 0x7f0902da;
    /**
     * Differs in value from webViewLayout, so the view and its container are looked up separately.
     */
    public static final int webView = 0x7f0902fc;
}
