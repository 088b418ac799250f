/*
 * Holds a fixed table of named int constants for other code to read; nothing here computes or
 * changes them. Two fields get their values in the static block rather than inline.
 */
package app.dialog;

public final class DrawableIds {
	public static final int back_icon_black = 2131558401;
	public static final int ic_launcher = 2131558430;
	public static final int ic_launcher_round = 2131558431;
	public static final int icon_back = 2131558433;
	public static final int icon_cloar = 2131558434;
	public static final int icon_top_left_back_white = 2131558442;
	public static final int login_img = 2131558449;
	/**
	 * Assigned in the static block below, so unlike the inline fields it is not a compile-time
	 * constant. Readers fetch it at run time after the class is initialized, and it cannot serve
	 * as a switch case label.
	 */
	public static final int login_is_agree_dozen;
	public static final int login_no_agree_dozen;
	public static final int login_one_key_normal = 2131558452;
	public static final int login_one_key_press = 2131558453;
	public static final int login_one_key_state = 2131558454;
	public static final int nav_fanhui_icon = 2131558471;
	public static final int qdy_sp_bg = 2131558479;
	public static final int toast_icon_error = 2131558497;
	public static final int toast_icon_success = 2131558498;
	public static final int toast_icon_warn = 2131558499;
	public static final int yyb_pop_zan_img = 2131558532;

	static {
		login_is_agree_dozen = 2131558450;
		login_no_agree_dozen = 2131558451;
	}
}
