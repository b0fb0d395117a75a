/*
 * Gives each theme and dialog style a named int constant, so code passes Styles.name rather than a
 * literal. Underscored names such as BottomDialog_AnimationStyle_Anim keep a variant beside its
 * base style name.
 */
package app.ui;

/**
 * Style resource ids.
 */
public final class Styles {
    public static final int AppTheme = 0x7f14000a;

    public static final int BottomDialog = 0x7f14011d;

    /**
     * BottomDialogWhitAnim is spelled as it stands, so callers must match it.
     */
    public static final int BottomDialogWhitAnim = 0x7f140120;
    public static final int BottomDialog_AnimationStyle_Anim = 0x7f14011e;

    public static final int BottomDialog_AnimationStyle_NotAnim = 0x7f14011f;

    /**
     * CenterDialog comes in plain, NotAnim and WhitAnim forms, each with its own value.
     */
    public static final int CenterDialog = 0x7f140124;

    public static final int CenterDialogNotAnim = 0x7f140126;

    public static final int CenterDialogWhitAnim = 0x7f140127;

    public static final int CenterDialog_AnimationStyle_Anim = 0x7f140125;

    public static final int CustomProgressBar_Small = 0x7f140128;

    public static final int Dialog_AnimationStyle_NotAnim = 0x7f140129;

    public static final int GameCenterDialog = 0x7f14012a;

    public static final int GameCenterDialog_AnimationStyle_Anim = 0x7f14012b;


    /**
     * TopDialog and its animation style form one more base and variant pair.
     */
    public static final int TopDialog = 0x7f1402f5;

    public static final int TopDialog_AnimationStyle_Anim = 0x7f1402f6;

    /**
     * Private so only the static constants are used.
     */
    private Styles() {
    }
}
