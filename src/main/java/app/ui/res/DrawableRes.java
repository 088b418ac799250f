/*
 * Maps drawable resource names to int ids through public static final fields of three kinds:
 * literal ids that are compile-time constants, one blank final, transparent, set in a static
 * block, and fields that copy the same-named field of R.drawable from app.main. Static fields
 * initialize in textual order when the class is first used, so the static block runs after the
 * literal fields and before the R-backed ones. None of them reads another field of this class, so
 * that order does not affect any value. Nothing writes these fields afterwards.
 */
package app.ui.res;

import app.main.R;

/**
 * Declared final and holding only static fields, so callers write DrawableRes.name and never need
 * an instance.
 */
public final class DrawableRes {
    /**
     * Literal ids rise in declaration order but skip values, e.g.
     * abc_spinner_textfield_background_material at 2131165254 is followed by
     * abc_switch_thumb_material at 2131165257, so no id should be computed from a neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165192;
    public static final int abc_action_bar_item_background_material = 2131165193;
    public static final int abc_btn_borderless_material = 2131165194;
    public static final int abc_btn_check_material = 2131165195;
    public static final int abc_btn_check_material_anim = 2131165196;
    /**
     * abc_btn_check_to_on_mtrl_000 and _015 are adjacent ids, 2131165197 and 2131165198; the
     * suffixes are part of each name and each is its own resource.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165197;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165198;
    public static final int abc_btn_colored_material = 2131165199;
    public static final int abc_btn_default_mtrl_shape = 2131165200;
    public static final int abc_btn_radio_material = 2131165201;
    public static final int abc_btn_radio_material_anim = 2131165202;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165203;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165204;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165205;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165206;
    public static final int abc_cab_background_internal_bg = 2131165207;
    public static final int abc_cab_background_top_material = 2131165208;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165209;
    public static final int abc_control_background_material = 2131165210;
    public static final int abc_dialog_material_background = 2131165211;
    public static final int abc_edit_text_material = 2131165212;
    public static final int abc_ic_ab_back_material = 2131165213;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165214;
    public static final int abc_ic_clear_material = 2131165215;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165216;
    public static final int abc_ic_go_search_api_material = 2131165217;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;
    public static final int abc_ic_menu_overflow_material = 2131165220;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165222;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165223;
    public static final int abc_ic_search_api_material = 2131165224;
    public static final int abc_ic_voice_search_api_material = 2131165225;
    public static final int abc_item_background_holo_dark = 2131165226;
    public static final int abc_item_background_holo_light = 2131165227;
    public static final int abc_list_divider_material = 2131165228;
    public static final int abc_list_divider_mtrl_alpha = 2131165229;
    public static final int abc_list_focused_holo = 2131165230;
    public static final int abc_list_longpressed_holo = 2131165231;
    public static final int abc_list_pressed_holo_dark = 2131165232;
    public static final int abc_list_pressed_holo_light = 2131165233;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165234;
    public static final int abc_list_selector_background_transition_holo_light = 2131165235;
    public static final int abc_list_selector_disabled_holo_dark = 2131165236;
    public static final int abc_list_selector_disabled_holo_light = 2131165237;
    public static final int abc_list_selector_holo_dark = 2131165238;
    public static final int abc_list_selector_holo_light = 2131165239;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165240;
    public static final int abc_popup_background_mtrl_mult = 2131165241;
    public static final int abc_ratingbar_indicator_material = 2131165242;
    public static final int abc_ratingbar_material = 2131165243;
    public static final int abc_ratingbar_small_material = 2131165244;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165245;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165246;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165247;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165248;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165249;
    public static final int abc_seekbar_thumb_material = 2131165250;
    public static final int abc_seekbar_tick_mark_material = 2131165251;
    public static final int abc_seekbar_track_material = 2131165252;
    public static final int abc_spinner_mtrl_am_alpha = 2131165253;
    public static final int abc_spinner_textfield_background_material = 2131165254;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    /**
     * abc_textfield_activated_mtrl_alpha at 2131165265 follows abc_text_cursor_material's
     * 2131165261, skipping three values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165267;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165268;
    public static final int abc_textfield_search_material = 2131165269;
    public static final int abc_vector_test = 2131165270;
    /**
     * avd_hide_password and avd_show_password, 2131165281 and 2131165282, start a new run ten
     * values past abc_vector_test's 2131165270.
     */
    public static final int avd_hide_password = 2131165281;
    public static final int avd_show_password = 2131165282;
    /**
     * The eight btn_checkbox_* and btn_radio_* ids run consecutively from 2131165294 to 2131165301
     * in name order, so each static state sits next to the transition whose name shares its
     * prefix.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165294;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165295;
    public static final int btn_checkbox_unchecked_mtrl = 2131165296;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165297;
    public static final int btn_radio_off_mtrl = 2131165298;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165299;
    public static final int btn_radio_on_mtrl = 2131165300;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165301;
    public static final int design_fab_background = 2131165308;
    public static final int design_ic_visibility = 2131165309;
    public static final int design_ic_visibility_off = 2131165310;
    public static final int design_password_eye = 2131165311;
    public static final int design_snackbar_background = 2131165312;
    public static final int ic_mtrl_checked_circle = 2131165370;
    public static final int ic_mtrl_chip_checked_black = 2131165371;
    public static final int ic_mtrl_chip_checked_circle = 2131165372;
    public static final int ic_mtrl_chip_close_circle = 2131165373;
    public static final int loading_dialog = 2131165384;
    public static final int material_ic_calendar_black_24dp = 2131165388;
    public static final int material_ic_clear_black_24dp = 2131165389;
    public static final int material_ic_edit_black_24dp = 2131165390;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165391;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165394;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165395;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165396;
    public static final int mtrl_dialog_background = 2131165397;
    public static final int mtrl_dropdown_arrow = 2131165398;
    public static final int mtrl_ic_arrow_drop_down = 2131165399;
    public static final int mtrl_ic_arrow_drop_up = 2131165400;
    public static final int mtrl_ic_cancel = 2131165401;
    public static final int mtrl_ic_error = 2131165402;
    public static final int mtrl_popupmenu_background = 2131165404;
    public static final int mtrl_popupmenu_background_dark = 2131165405;
    public static final int mtrl_tabs_default_indicator = 2131165406;
    public static final int navigation_empty_icon = 2131165408;
    public static final int notification_action_background = 2131165409;
    public static final int notification_bg = 2131165410;
    public static final int notification_bg_low = 2131165411;
    public static final int notification_bg_low_normal = 2131165412;
    public static final int notification_bg_low_pressed = 2131165413;
    public static final int notification_bg_normal = 2131165414;
    public static final int notification_bg_normal_pressed = 2131165415;
    public static final int notification_icon_background = 2131165416;
    public static final int notification_template_icon_bg = 2131165417;
    public static final int notification_template_icon_low_bg = 2131165418;
    public static final int notification_tile_bg = 2131165419;
    public static final int notify_panel_notification_icon_bg = 2131165420;
    /**
     * progressbar_dialog_view at 2131165503 follows notify_panel_notification_icon_bg's
     * 2131165420, so the ids in between have no field in this class.
     */
    public static final int progressbar_dialog_view = 2131165503;
    public static final int test_custom_background = 2131165516;
    public static final int tooltip_frame_dark = 2131165517;
    public static final int tooltip_frame_light = 2131165518;
    /**
     * A blank final rather than a literal, so it cannot be a switch case label or annotation
     * value, and other classes read it at run time, which first initializes this class.
     */
    public static final int transparent;

    // Assigned at class init, so this id is not a compile-time constant.
    static {
        // The single required assignment; its value, 2131165519, is one above
        // tooltip_frame_light's 2131165518, and dropping or repeating this line fails compilation.
        transparent = 2131165519;
    }

    /**
     * From here each field takes its value from R.drawable's field of the same name instead of a
     * literal. If R.drawable declares that field as a constant expression, this field is a
     * constant too and is inlined into readers; otherwise it is read at run time. Renaming or
     * removing a field in R.drawable breaks compiling this class.
     */
    public static final int ic_launcher_share = R.drawable.ic_launcher_share;
    public static final int icon_suspended = R.drawable.icon_suspended;
    public static final int pop_yyb_icon_bofang = R.drawable.pop_yyb_icon_bofang;
    public static final int shoucang = R.drawable.shoucang;
    public static final int yyb_icon_shoucang_26_default = R.drawable.yyb_icon_shoucang_26_default;
    public static final int yyb_icon_shoucang_selected = R.drawable.yyb_icon_shoucang_selected;
    public static final int bz_man_1 = R.drawable.bz_man_1;
    public static final int dashu_img = R.drawable.dashu_img;
    public static final int dbh_man_1 = R.drawable.dbh_man_1;
    public static final int dblt_man_1 = R.drawable.dblt_man_1;
    public static final int et_man_1 = R.drawable.et_man_1;
    public static final int et_woman_1 = R.drawable.et_woman_1;
    public static final int ety_1 = R.drawable.ety_1;
    public static final int ganmao_img = R.drawable.ganmao_img;
    public static final int hnzkw_man_1 = R.drawable.hnzkw_man_1;
    /**
     * The trailing underscore is part of the name on both sides, so this field must keep matching
     * R.drawable.icon_pay_ exactly.
     */
    public static final int icon_pay_ = R.drawable.icon_pay_;
    public static final int jajs_man_1 = R.drawable.jajs_man_1;
    public static final int konglin_img = R.drawable.konglin_img;
    public static final int kunshou_img = R.drawable.kunshou_img;
    public static final int li_woman_1 = R.drawable.li_woman_1;
    public static final int luoli_img = R.drawable.luoli_img;
    public static final int qiangdianliu_img = R.drawable.qiangdianliu_img;
    public static final int tjh_man_1 = R.drawable.tjh_man_1;
    public static final int twh_woman_1 = R.drawable.twh_woman_1;
    public static final int vip_xiaopangzi = R.drawable.vip_xiaopangzi;
    public static final int waiguoren_img = R.drawable.waiguoren_img;
    public static final int wr_woman_1 = R.drawable.wr_woman_1;
    public static final int xiaopangzi_img = R.drawable.xiaopangzi_img;
    public static final int xiaowantong_img = R.drawable.xiaowantong_img;
    public static final int yh_woman_1 = R.drawable.yh_woman_1;
    public static final int youzhiyuan_img = R.drawable.youzhiyuan_img;
    public static final int yuansheng_img_s = R.drawable.yuansheng_img_s;
    public static final int yy_woman_1 = R.drawable.yy_woman_1;
    public static final int zhongjinshu_img = R.drawable.zhongjinshu_img;
    public static final int zhongjixie_img = R.drawable.zhongjixie_img;
    public static final int zyts_1 = R.drawable.zyts_1;
    public static final int home_icon_exchange_normal = R.drawable.home_icon_exchange_normal;

    /**
     * A separate block of eight app_icon_* fields resolved the same way, each bound to
     * R.drawable's field of the same name.
     */
    public static final int app_icon_all = R.drawable.app_icon_all;
    public static final int app_icon_douyin = R.drawable.app_icon_douyin;
    public static final int app_icon_elite = R.drawable.app_icon_elite;
    public static final int app_icon_kings = R.drawable.app_icon_kings;
    public static final int app_icon_kuaishou = R.drawable.app_icon_kuaishou;
    public static final int app_icon_qq = R.drawable.app_icon_qq;
    public static final int app_icon_wechat = R.drawable.app_icon_wechat;
    public static final int app_icon_weibo = R.drawable.app_icon_weibo;
}
