/*
 * Gives each piece of UI text a named int constant, so code passes Strings.name instead of a
 * literal number.
 */
package app.ui;

/**
 * String resource ids.
 */
public final class Strings {

    public static final int career_fortunes = 0x7f13005e;
    public static final int copy = 0x7f13007f;
    public static final int daily_reading = 0x7f130083;
    public static final int delete = 0x7f130085;
    public static final int financial_well_being = 0x7f130093;
    public static final int incognito_mode_is_turned_on = 0x7f1300a7;
    public static final int love_tarot = 0x7f1300b0;
    public static final int please_select_what_you_want_to_divination = 0x7f13013c;
    public static final int select = 0x7f130169;
    public static final int the_web_address_is_invalid = 0x7f13017c;

    /**
     * Private because the class only holds static constants.
     */
    private Strings() {
    }
}
