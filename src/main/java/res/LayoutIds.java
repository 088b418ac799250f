package res;

import app.main.R;

/**
 * Resource IDs of the application's layouts.
 */
public final class LayoutIds {
    /**
     * Values rise by one in name order, so an entry must keep the exact value the resource build
     * gave it; renumbering one entry breaks every layout lookup that uses the old value.
     */
    public static final int _xpopup_adapter_text = 2131427328;

    /**
     * Each ID must be unique across this class, since a layout inflated by ID resolves to exactly
     * one resource.
     */
    public static final int _xpopup_adapter_text_match = 2131427329;

    public static final int _xpopup_attach_impl_list = 2131427330;

    public static final int _xpopup_attach_popup_view = 2131427331;

    public static final int _xpopup_bottom_impl_list = 2131427332;

    public static final int _xpopup_bottom_popup_view = 2131427333;

    public static final int _xpopup_bubble_attach_popup_view = 2131427334;

    public static final int _xpopup_center_impl_confirm = 2131427335;

    public static final int _xpopup_center_impl_list = 2131427336;

    public static final int _xpopup_center_impl_loading = 2131427337;

    public static final int _xpopup_center_popup_view = 2131427338;

    public static final int _xpopup_divider = 2131427339;

    public static final int _xpopup_drawer_popup_view = 2131427340;

    public static final int _xpopup_fullscreen_popup_view = 2131427341;

    public static final int _xpopup_image_viewer_popup_view = 2131427342;

    public static final int _xpopup_partshadow_popup_view = 2131427343;

    public static final int _xpopup_position_popup_view = 2131427344;

    /**
     * The `abc_` entries continue the same sequence without a break, so their order here follows
     * the values and not a grouping of its own.
     */
    public static final int abc_action_bar_title_item = 2131427345;

    public static final int abc_action_bar_up_container = 2131427346;

    public static final int abc_action_menu_item_layout = 2131427347;

    public static final int abc_action_menu_layout = 2131427348;

    public static final int abc_action_mode_bar = 2131427349;

    public static final int abc_action_mode_close_item_material = 2131427350;

    public static final int abc_activity_chooser_view = 2131427351;

    public static final int abc_activity_chooser_view_list_item = 2131427352;

    public static final int abc_alert_dialog_button_bar_material = 2131427353;

    public static final int abc_alert_dialog_material = 2131427354;

    public static final int abc_alert_dialog_title_material = 2131427355;

    public static final int abc_cascading_menu_item_layout = 2131427356;

    public static final int abc_dialog_title_material = 2131427357;

    public static final int abc_expanded_menu_layout = 2131427358;

    public static final int abc_list_menu_item_checkbox = 2131427359;

    public static final int abc_list_menu_item_icon = 2131427360;

    public static final int abc_list_menu_item_layout = 2131427361;

    public static final int abc_list_menu_item_radio = 2131427362;

    public static final int abc_popup_menu_header_item_layout = 2131427363;

    public static final int abc_popup_menu_item_layout = 2131427364;

    public static final int abc_screen_content_include = 2131427365;

    public static final int abc_screen_simple = 2131427366;

    public static final int abc_screen_simple_overlay_action_mode = 2131427367;

    public static final int abc_screen_toolbar = 2131427368;

    public static final int abc_search_dropdown_item_icons_2line = 2131427369;

    public static final int abc_search_view = 2131427370;

    public static final int abc_select_dialog_material = 2131427371;

    public static final int abc_tooltip = 2131427372;


    /**
     * The value jumps from 2131427372 to 2131427376, so three IDs in between have no field here; a
     * new field must not reuse a value in such a gap.
     */
    public static final int activity_picture_browse = 2131427376;


    /**
     * The gap after 2131427376 reaches 2131427393, so sixteen values in that range belong to no
     * field in this class.
     */
    public static final int base_empty = 2131427393;

    public static final int base_loading = 2131427394;

    public static final int base_retry = 2131427395;


    public static final int big_image_item = 2131427396;


    public static final int brvah_quick_view_load_more = 2131427398;

    public static final int bvp_layout = 2131427399;

    public static final int custom_dialog = 2131427400;

    public static final int default_add_layout = 2131427401;

    public static final int default_close_layout = 2131427402;

    /**
     * No field here holds 2131427403, between `default_close_layout` and this entry.
     */
    public static final int design_bottom_navigation_item = 2131427404;

    public static final int design_bottom_sheet_dialog = 2131427405;

    public static final int design_layout_snackbar = 2131427406;

    public static final int design_layout_snackbar_include = 2131427407;

    public static final int design_layout_tab_icon = 2131427408;

    public static final int design_layout_tab_text = 2131427409;

    public static final int design_menu_item_action_area = 2131427410;

    public static final int design_navigation_item = 2131427411;

    public static final int design_navigation_item_header = 2131427412;

    public static final int design_navigation_item_separator = 2131427413;

    public static final int design_navigation_item_subheader = 2131427414;

    public static final int design_navigation_menu = 2131427415;

    public static final int design_navigation_menu_item = 2131427416;

    public static final int design_text_input_end_icon = 2131427417;

    public static final int design_text_input_start_icon = 2131427418;

    /**
     * This is a blank final with no initializer here, so the static block below must assign it
     * exactly once. Without that assignment the class does not compile.
     */
    public static final int dialog_base_loading;

    /**
     * The sequence resumes at 2131427424, after the value that `dialog_base_loading` receives in
     * the static block.
     */
    public static final int dkplayer_layout_complete_view = 2131427424;

    public static final int dkplayer_layout_error_view = 2131427425;

    public static final int dkplayer_layout_gesture_control_view = 2131427426;

    public static final int dkplayer_layout_live_control_view = 2131427427;

    public static final int dkplayer_layout_prepare_view = 2131427428;

    public static final int dkplayer_layout_standard_controller = 2131427429;

    public static final int dkplayer_layout_title_view = 2131427430;

    public static final int dkplayer_layout_vod_control_view = 2131427431;

    public static final int dt_dialog_time_picker = 2131427433;

    public static final int dt_dialog_week_picker = 2131427434;

    public static final int dt_layout_date_picker = 2131427435;

    public static final int dt_layout_date_picker_globalization = 2131427436;

    public static final int dt_number_picker_material = 2131427437;


    /**
     * A large gap lies before this entry, so the layouts between `dt_number_picker_material` and
     * here have no field in this class.
     */
    public static final int layout_tab = 2131427488;

    public static final int layout_tab_bottom = 2131427489;

    public static final int layout_tab_left = 2131427490;

    public static final int layout_tab_right = 2131427491;

    public static final int layout_tab_segment = 2131427492;

    public static final int layout_tab_top = 2131427493;

    public static final int layout_toast = 2131427494;


    public static final int material_chip_input_combo = 2131427499;

    public static final int material_clock_display = 2131427500;

    public static final int material_clock_display_divider = 2131427501;

    public static final int material_clock_period_toggle = 2131427502;

    public static final int material_clock_period_toggle_land = 2131427503;

    public static final int material_clockface_textview = 2131427504;

    public static final int material_clockface_view = 2131427505;

    public static final int material_radial_view_group = 2131427506;

    public static final int material_textinput_timepicker = 2131427507;

    public static final int material_time_chip = 2131427508;

    public static final int material_time_input = 2131427509;

    public static final int material_timepicker = 2131427510;

    public static final int material_timepicker_dialog = 2131427511;

    public static final int material_timepicker_textinput_display = 2131427512;

    public static final int mtrl_alert_dialog = 2131427513;

    public static final int mtrl_alert_dialog_actions = 2131427514;

    public static final int mtrl_alert_dialog_title = 2131427515;

    public static final int mtrl_alert_select_dialog_item = 2131427516;

    public static final int mtrl_alert_select_dialog_multichoice = 2131427517;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131427518;

    public static final int mtrl_calendar_day = 2131427519;

    public static final int mtrl_calendar_day_of_week = 2131427520;

    public static final int mtrl_calendar_days_of_week = 2131427521;

    public static final int mtrl_calendar_horizontal = 2131427522;

    public static final int mtrl_calendar_month = 2131427523;

    public static final int mtrl_calendar_month_labeled = 2131427524;

    public static final int mtrl_calendar_month_navigation = 2131427525;

    public static final int mtrl_calendar_months = 2131427526;

    public static final int mtrl_calendar_vertical = 2131427527;

    public static final int mtrl_calendar_year = 2131427528;

    public static final int mtrl_layout_snackbar = 2131427529;

    public static final int mtrl_layout_snackbar_include = 2131427530;

    public static final int mtrl_navigation_rail_item = 2131427531;

    public static final int mtrl_picker_actions = 2131427532;

    public static final int mtrl_picker_dialog = 2131427533;

    public static final int mtrl_picker_fullscreen = 2131427534;

    public static final int mtrl_picker_header_dialog = 2131427535;

    public static final int mtrl_picker_header_fullscreen = 2131427536;

    public static final int mtrl_picker_header_selection_text = 2131427537;

    public static final int mtrl_picker_header_title_text = 2131427538;

    public static final int mtrl_picker_header_toggle = 2131427539;

    public static final int mtrl_picker_text_input_date = 2131427540;

    public static final int mtrl_picker_text_input_date_range = 2131427541;


    /**
     * No field here holds 2131427542, the value between this entry and
     * `mtrl_picker_text_input_date_range`.
     */
    public static final int notification_action = 2131427543;

    public static final int notification_action_tombstone = 2131427544;

    public static final int notification_media_action = 2131427545;

    public static final int notification_media_cancel_action = 2131427546;

    public static final int notification_template_big_media = 2131427547;

    public static final int notification_template_big_media_custom = 2131427548;

    public static final int notification_template_big_media_narrow = 2131427549;

    public static final int notification_template_big_media_narrow_custom = 2131427550;

    public static final int notification_template_custom_big = 2131427551;

    public static final int notification_template_icon_group = 2131427552;

    public static final int notification_template_lines_media = 2131427553;

    public static final int notification_template_media = 2131427554;

    public static final int notification_template_media_custom = 2131427555;

    public static final int notification_template_part_chronometer = 2131427556;

    public static final int notification_template_part_time = 2131427557;


    /**
     * This entry follows `notification_template_part_time` directly, at one higher, so the
     * `picture_` block and the notification block form one unbroken run.
     */
    public static final int picture_activity_external_preview = 2131427558;

    public static final int picture_activity_video_play = 2131427559;

    public static final int picture_album_folder_item = 2131427560;

    public static final int picture_alert_dialog = 2131427561;

    public static final int picture_audio_dialog = 2131427562;

    public static final int picture_bottom_bar = 2131427563;

    public static final int picture_browse_item = 2131427564;

    public static final int picture_camera_view = 2131427565;

    public static final int picture_custom_camera = 2131427566;

    public static final int picture_dialog_camera_selected = 2131427567;

    public static final int picture_empty = 2131427568;

    public static final int picture_image_grid_item = 2131427569;

    public static final int picture_image_preview = 2131427570;

    public static final int picture_item_camera = 2131427571;

    public static final int picture_new_bottom_bar = 2131427572;

    public static final int picture_new_title_bar = 2131427573;

    public static final int picture_play_audio = 2131427574;

    public static final int picture_preview = 2131427575;

    public static final int picture_prompt_dialog = 2131427576;

    public static final int picture_selector = 2131427577;

    public static final int picture_title_bar = 2131427578;

    public static final int picture_wechat_preview_gallery = 2131427579;

    public static final int picture_wechat_style_preview = 2131427580;

    public static final int picture_wechat_style_selector = 2131427581;

    public static final int picture_wind_base_dialog = 2131427582;

    public static final int picture_window_folder = 2131427583;


    /**
     * The values skip from 2131427583 to 2131427599, so the fifteen values in between have no
     * field here.
     */
    public static final int select_dialog_item_material = 2131427599;

    public static final int select_dialog_multichoice_material = 2131427600;

    public static final int select_dialog_singlechoice_material = 2131427601;


    public static final int srl_classics_footer = 2131427602;

    public static final int srl_classics_header = 2131427603;


    public static final int support_simple_spinner_dropdown_item = 2131427604;


    /**
     * The `test_` layouts take consecutive values like the other entries, so removing one field
     * does not shift the values of the rest.
     */
    public static final int test_action_chip = 2131427606;

    public static final int test_chip_zero_corner_radius = 2131427607;

    public static final int test_design_checkbox = 2131427608;

    public static final int test_design_radiobutton = 2131427609;

    public static final int test_navigation_bar_item_layout = 2131427610;

    public static final int test_reflow_chipgroup = 2131427611;

    public static final int test_toolbar = 2131427612;

    public static final int test_toolbar_custom_background = 2131427613;

    public static final int test_toolbar_elevation = 2131427614;

    public static final int test_toolbar_surface = 2131427615;


    public static final int text_view_with_line_height_from_appearance = 2131427617;

    public static final int text_view_with_line_height_from_layout = 2131427618;

    public static final int text_view_with_line_height_from_style = 2131427619;

    public static final int text_view_with_theme_line_height = 2131427620;

    public static final int text_view_without_line_height = 2131427621;


    /**
     * This is another blank final. It gets 2131427622 in the static block, a value within the gap
     * between the `text_view_` entries and the `ucrop_` entries.
     */
    public static final int toast_center;


    /**
     * The sequence resumes at 2131427629, so values from 2131427623 to 2131427628 have no field
     * here.
     */
    public static final int ucrop_activity_photobox = 2131427629;

    public static final int ucrop_aspect_ratio = 2131427630;

    public static final int ucrop_controls = 2131427631;

    public static final int ucrop_layout_rotate_wheel = 2131427632;

    public static final int ucrop_layout_scale_wheel = 2131427633;

    public static final int ucrop_picture_gf_adapter_edit_list = 2131427634;

    public static final int ucrop_view = 2131427635;


    /**
     * This is the highest value in the class. A new layout ID must be checked against the whole
     * sequence, not only against this last entry.
     */
    public static final int utils_toast_view = 2131427637;

    // Assigned at class initialization, so these IDs are not inlined as compile-time constants.
    static {
        // This value falls between `design_text_input_start_icon` and
        // `dkplayer_layout_complete_view`, so it keeps the name order of the other IDs even though
        // it is assigned here.
        dialog_base_loading = 2131427419;
        // This value fits into the gap before the `ucrop_` entries, so no other field in the class
        // holds it.
        toast_center = 2131427622;
    }

    public static final int dialog_version_update = R.layout.dialog_version_update;
    public static final int dialog_version_update_tip = R.layout.dialog_version_update_tip;
    public static final int is_complete_pay_pop = R.layout.is_complete_pay_pop;
    public static final int pop_advertising = R.layout.pop_advertising;
    public static final int pop_pay_ok = R.layout.pop_pay_ok;

    public static final int activity_wx_pay = R.layout.activity_wx_pay;
    public static final int agentweb_error_page = R.layout.agentweb_error_page;
    public static final int fragment_common_web = R.layout.fragment_common_web;

    public static final int fragment_about_app = R.layout.fragment_about_app;
    public static final int fragment_fedback = R.layout.fragment_fedback;
    public static final int fragment_sms_login = R.layout.fragment_sms_login;
    public static final int fragment_tutorial = R.layout.fragment_tutorial;
    public static final int pop_environment = R.layout.pop_environment;
    public static final int pop_play_delay = R.layout.pop_play_delay;
    public static final int fragment_item = R.layout.fragment_item;
    public static final int fragment_my_voice_package = R.layout.fragment_my_voice_package;
    public static final int fragment_voice_package = R.layout.fragment_voice_package;
    public static final int fragment_voice_package_item = R.layout.fragment_voice_package_item;
    public static final int head_my_voice_package_ = R.layout.head_my_voice_package_;
    public static final int icon_no_data = R.layout.icon_no_data;
    public static final int item_banner = R.layout.item_banner;
    public static final int item_voice_head = R.layout.item_voice_head;
    public static final int item_voice_list = R.layout.item_voice_list;
    public static final int item_voice_package = R.layout.item_voice_package;
    public static final int item_voice_tab = R.layout.item_voice_tab;
    public static final int pop_my_collection = R.layout.pop_my_collection;
    public static final int pop_voice_package = R.layout.pop_voice_package;
    public static final int activity_voice_message_recognition = R.layout.activity_voice_message_recognition;
    public static final int demo = R.layout.demo;
    public static final int fragment_voicetext = R.layout.fragment_voicetext;
    public static final int activity_tts_basic = R.layout.activity_tts_basic;
    public static final int advertising_number_pop = R.layout.advertising_number_pop;
    public static final int fragment_text = R.layout.fragment_text;
    public static final int text_to_vlice = R.layout.text_to_vlice;

    public static final int item_suspension_left_adapter = R.layout.item_suspension_left_adapter;
    public static final int item_suspension_right_two_adapter = R.layout.item_suspension_right_two_adapter;
    public static final int pop_suspension = R.layout.pop_suspension;
    public static final int pop_suspension_all = R.layout.pop_suspension_all;
}
