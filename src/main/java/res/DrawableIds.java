package res;

/**
 * Resource IDs of the application's drawables.
 */
public final class DrawableIds {
    /**
     * This value is lower than every value assigned in the static block below, so the name order
     * carries over to the drawable IDs.
     */
    public static final int icon_top_left_back_white = 2131558442;

    public static final int nav_fanhui_icon = 2131558471;


    /**
     * These blank finals are assigned once in the static block below and cannot be read as
     * constant expressions.
     */
    public static final int toast_icon_error;

    public static final int toast_icon_success;

    public static final int toast_icon_warn;

    public static final int yyb_pop_zan_img;

    // Assigned at class initialization, so these IDs are not inlined as compile-time constants.
    static {
        toast_icon_error = 2131558497;
        toast_icon_success = 2131558498;
        toast_icon_warn = 2131558499;
        yyb_pop_zan_img = 2131558532;
    }
}
