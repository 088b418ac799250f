/*
 * Holds integer IDs for colour resources as public static final fields on a final class. There are
 * no methods and no mutable state: callers read a field, such as ColorIds.colorPrimary, and pass
 * the int on. The values climb from 2131034112 in the order the fields are listed, so every name
 * has its own number. All fields except black get a compile-time constant initializer. black is a
 * blank final that is assigned once, in the static initializer at the end of the class.
 */
package app.color;

/**
 * 颜色资源 ID
 */
public final class ColorIds {

    /**
     * The lowest value in the class is 2131034112. From here each field is normally one more than
     * the field above it, so _xpopup_dark_color is 2131034113 and _xpopup_light_color is
     * 2131034114. Because these initializers are constant expressions, javac copies the number
     * into every class that reads the field. A caller compiled against an older value keeps that
     * old number until it is recompiled.
     */
    public static final int _xpopup_content_color = 2131034112;
    public static final int _xpopup_dark_color = 2131034113;
    public static final int _xpopup_light_color = 2131034114;
    public static final int _xpopup_list_dark_divider = 2131034115;
    public static final int _xpopup_list_divider = 2131034116;
    public static final int _xpopup_title_color = 2131034117;
    public static final int _xpopup_white_color = 2131034118;
    /**
     * The abc_ fields continue the run without a break, from 2131034119 here to 2131034143 at
     * abc_tint_switch_track. They are plain ints like the rest, so callers do not resolve them
     * through any lookup in this class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    public static final int abc_decor_view_status_guard = 2131034124;
    public static final int abc_decor_view_status_guard_light = 2131034125;
    public static final int abc_hint_foreground_material_dark = 2131034126;
    public static final int abc_hint_foreground_material_light = 2131034127;
    public static final int abc_primary_text_disable_only_material_dark = 2131034128;
    public static final int abc_primary_text_disable_only_material_light = 2131034129;
    public static final int abc_primary_text_material_dark = 2131034130;
    public static final int abc_primary_text_material_light = 2131034131;
    public static final int abc_search_url_text = 2131034132;
    public static final int abc_search_url_text_normal = 2131034133;
    public static final int abc_search_url_text_pressed = 2131034134;
    public static final int abc_search_url_text_selected = 2131034135;
    public static final int abc_secondary_text_material_dark = 2131034136;
    public static final int abc_secondary_text_material_light = 2131034137;
    public static final int abc_tint_btn_checkable = 2131034138;
    public static final int abc_tint_default = 2131034139;
    public static final int abc_tint_edittext = 2131034140;
    public static final int abc_tint_seek_thumb = 2131034141;
    public static final int abc_tint_spinner = 2131034142;
    public static final int abc_tint_switch_track = 2131034143;
    /**
     * Dark and light pairs, such as accent_material_dark and accent_material_light, are separate
     * fields with adjacent but different values (2131034144 and 2131034145). Picking the wrong
     * twin still compiles, so nothing here catches the mistake.
     */
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int androidx_core_ripple_material_light = 2131034146;
    public static final int androidx_core_secondary_text_default_material_light = 2131034147;
    public static final int background_floating_material_dark = 2131034148;
    public static final int background_floating_material_light = 2131034149;
    public static final int background_material_dark = 2131034150;
    public static final int background_material_light = 2131034151;
    /**
     * This field has no initializer, which makes it a blank final that the static block at the
     * bottom must assign exactly once. Because its value is not a constant expression, javac does
     * not inline it into callers. It also cannot be used as a case label in a switch or as an
     * annotation value. Its runtime value, 2131034152, still falls in sequence between
     * background_material_light (2131034151) and bright_foreground_disabled_material_dark
     * (2131034153).
     */
    public static final int black;
    public static final int bright_foreground_disabled_material_dark = 2131034153;
    public static final int bright_foreground_disabled_material_light = 2131034154;
    public static final int bright_foreground_inverse_material_dark = 2131034155;
    public static final int bright_foreground_inverse_material_light = 2131034156;
    public static final int bright_foreground_material_dark = 2131034157;
    public static final int bright_foreground_material_light = 2131034158;
    public static final int button_material_dark = 2131034159;
    public static final int button_material_light = 2131034160;
    public static final int cardview_dark_background = 2131034161;
    public static final int cardview_light_background = 2131034162;
    public static final int cardview_shadow_end_color = 2131034163;
    public static final int cardview_shadow_start_color = 2131034164;
    public static final int checkbox_themeable_attribute_color = 2131034165;
    /**
     * The colorAccent to colorTextWhite fields run from 2131034166 to 2131034182. They sort before
     * the color_ fields because an uppercase letter has a lower character code than an underscore.
     * That explains why colorTextWhite (2131034182) comes just before color_000000 (2131034183).
     */
    public static final int colorAccent = 2131034166;
    public static final int colorAccentDark = 2131034167;
    public static final int colorAccentLight = 2131034168;
    public static final int colorPrimary = 2131034169;
    public static final int colorPrimaryDark = 2131034170;
    public static final int colorTextBlack = 2131034171;
    public static final int colorTextBlackLight = 2131034172;
    public static final int colorTextGold = 2131034173;
    public static final int colorTextGray = 2131034174;
    public static final int colorTextGrayDark = 2131034175;
    public static final int colorTextGrayLight = 2131034176;
    public static final int colorTextGreen = 2131034177;
    public static final int colorTextHint = 2131034178;
    public static final int colorTextOrange = 2131034179;
    public static final int colorTextPink = 2131034180;
    public static final int colorTextRed = 2131034181;
    public static final int colorTextWhite = 2131034182;
    /**
     * The digits after color_ belong only to the name. The stored int is an ID, for example
     * 2131034190 for color_333333, not the colour itself, so passing a field from here where a
     * packed colour int is expected gives an unrelated value. color_000000 (2131034183) and black
     * (2131034152) are also two separate IDs.
     */
    public static final int color_000000 = 2131034183;
    public static final int color_00AF66 = 2131034184;
    public static final int color_050505 = 2131034185;
    public static final int color_0B3B93 = 2131034186;
    public static final int color_0F1D37 = 2131034187;
    public static final int color_202021 = 2131034188;
    public static final int color_2A2A2A = 2131034189;
    public static final int color_333333 = 2131034190;
    public static final int color_353D44 = 2131034191;
    public static final int color_444444 = 2131034192;
    public static final int color_4F5B6B = 2131034193;
    public static final int color_535762 = 2131034194;
    public static final int color_535860 = 2131034195;
    public static final int color_58595B = 2131034196;
    public static final int color_5A5F71 = 2131034197;
    public static final int color_5C6B80 = 2131034198;
    public static final int color_5FD22D = 2131034199;
    public static final int color_638DDA = 2131034200;
    public static final int color_63CC3D = 2131034201;
    public static final int color_666666 = 2131034202;
    public static final int color_6CA0EB = 2131034203;
    public static final int color_6E7684 = 2131034204;
    public static final int color_6F0F0F = 2131034205;
    public static final int color_787C87 = 2131034206;
    public static final int color_798395 = 2131034207;
    public static final int color_7C8192 = 2131034208;
    public static final int color_7D110A = 2131034209;
    public static final int color_7F7F7F = 2131034210;
    public static final int color_838996 = 2131034211;
    public static final int color_8A93A2 = 2131034212;
    public static final int color_8C8E96 = 2131034213;
    public static final int color_929599 = 2131034214;
    public static final int color_9299A5 = 2131034215;
    public static final int color_979797 = 2131034216;
    public static final int color_999999 = 2131034217;
    public static final int color_9E9E9E = 2131034218;
    public static final int color_A3A3A3 = 2131034219;
    public static final int color_A8ADB6 = 2131034220;
    public static final int color_AD4F3C = 2131034221;
    public static final int color_AE0808 = 2131034222;
    public static final int color_B0B0B0 = 2131034223;
    public static final int color_B2100D = 2131034224;
    public static final int color_B7B7B7 = 2131034225;
    public static final int color_B84F03 = 2131034226;
    public static final int color_BBBBBB = 2131034227;
    public static final int color_BCBCBC = 2131034228;
    public static final int color_BE1818 = 2131034229;
    /**
     * The _50 suffix adds a separate field with its own ID. color_BE1818 is 2131034229 and
     * color_BE1818_50 is 2131034230, so the two cannot be swapped for each other.
     */
    public static final int color_BE1818_50 = 2131034230;
    public static final int color_BE185C = 2131034231;
    public static final int color_C00006 = 2131034232;
    public static final int color_C2C3D1 = 2131034233;
    public static final int color_CD2020 = 2131034234;
    public static final int color_D11942 = 2131034235;
    public static final int color_D8D8D8 = 2131034236;
    public static final int color_DBF4E9 = 2131034237;
    public static final int color_DDDDDD = 2131034238;
    public static final int color_DDFFF0 = 2131034239;
    public static final int color_DE8B8B = 2131034240;
    public static final int color_DEDEDE = 2131034241;
    public static final int color_DF332F = 2131034242;
    public static final int color_E02E24 = 2131034243;
    public static final int color_E03535 = 2131034244;
    public static final int color_E08703 = 2131034245;
    public static final int color_E0E0E0 = 2131034246;
    public static final int color_E27F7F = 2131034247;
    public static final int color_E33A36 = 2131034248;
    public static final int color_E4A852 = 2131034249;
    public static final int color_E6E6E6 = 2131034250;
    public static final int color_E81515 = 2131034251;
    public static final int color_EB9E53 = 2131034252;
    public static final int color_EEEEEE = 2131034253;
    public static final int color_F1F1F1 = 2131034254;
    public static final int color_F2F3F5 = 2131034255;
    public static final int color_F3F3F3 = 2131034256;
    public static final int color_F3F3F7 = 2131034257;
    public static final int color_F3F4F5 = 2131034258;
    public static final int color_F5D19D = 2131034259;
    public static final int color_F5F4F7 = 2131034260;
    public static final int color_F5F6F7 = 2131034261;
    public static final int color_F6AE43 = 2131034262;
    public static final int color_F6F6F6 = 2131034263;
    public static final int color_F7F7F7 = 2131034264;
    public static final int color_F7F9FD = 2131034265;
    public static final int color_F8F8F8 = 2131034266;
    public static final int color_F9F9F9 = 2131034267;
    public static final int color_F9FAFD = 2131034268;
    public static final int color_FAFAFA = 2131034269;
    public static final int color_FDE7E7 = 2131034270;
    public static final int color_FEF4D9 = 2131034271;
    public static final int color_FF2A54 = 2131034272;
    public static final int color_FF2B3F = 2131034273;
    public static final int color_FF3B3B = 2131034274;
    public static final int color_FF7008 = 2131034275;
    public static final int color_FF7701 = 2131034276;
    public static final int color_FF8800 = 2131034277;
    public static final int color_FF8989 = 2131034278;
    public static final int color_FFF8EA = 2131034279;
    public static final int color_FFFFFF = 2131034280;
    /**
     * color_FFFFFF (2131034280), color_FFFFFF_50 (2131034281) and color_white (2131034283) are
     * three separate IDs. Code that compares IDs treats them as unequal, whatever colours they
     * resolve to.
     */
    public static final int color_FFFFFF_50 = 2131034281;
    /**
     * color_transparent (2131034282) is a different ID from transparent (2131034498),
     * transparent_40 (2131034499), picture_color_transparent (2131034460) and
     * ttdownloader_transparent (2131034507). Comparing any two of them by value gives false.
     */
    public static final int color_transparent = 2131034282;
    public static final int color_white = 2131034283;
    /**
     * Through this point the sequence has no break. The value is 2131034112 plus the field's
     * position from the top, starting at zero, so default_background_color, the 173rd field, is
     * 2131034112 + 172 = 2131034284.
     */
    public static final int default_background_color = 2131034284;

    /**
     * The three default_ fields that follow take the next three values, 2131034285 to 2131034287.
     */
    public static final int default_progress_color = 2131034285;
    public static final int default_stroke_color = 2131034286;
    public static final int default_text_color = 2131034287;

    /**
     * The design_ fields fill 2131034288 to 2131034325 in one unbroken run. Within that run the
     * design_dark_default_ set (2131034290 to 2131034302) comes before the design_default_ set
     * (2131034303 to 2131034315), because sorting puts the longer prefix first.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034288;

    public static final int design_box_stroke_color = 2131034289;
    public static final int design_dark_default_color_background = 2131034290;
    public static final int design_dark_default_color_error = 2131034291;
    public static final int design_dark_default_color_on_background = 2131034292;
    public static final int design_dark_default_color_on_error = 2131034293;
    public static final int design_dark_default_color_on_primary = 2131034294;
    public static final int design_dark_default_color_on_secondary = 2131034295;
    public static final int design_dark_default_color_on_surface = 2131034296;
    public static final int design_dark_default_color_primary = 2131034297;
    public static final int design_dark_default_color_primary_dark = 2131034298;
    public static final int design_dark_default_color_primary_variant = 2131034299;
    public static final int design_dark_default_color_secondary = 2131034300;
    public static final int design_dark_default_color_secondary_variant = 2131034301;

    public static final int design_dark_default_color_surface = 2131034302;
    /**
     * Each design_default_ field is twelve or thirteen higher than its design_dark_default_ twin.
     * For example, design_dark_default_color_primary is 2131034297 and
     * design_default_color_primary is 2131034310. The gap is not constant because
     * design_default_color_surface follows two variant fields, so a twin cannot be reached by
     * adding a fixed offset.
     */
    public static final int design_default_color_background = 2131034303;
    public static final int design_default_color_error = 2131034304;
    public static final int design_default_color_on_background = 2131034305;
    public static final int design_default_color_on_error = 2131034306;
    public static final int design_default_color_on_primary = 2131034307;
    public static final int design_default_color_on_secondary = 2131034308;
    public static final int design_default_color_on_surface = 2131034309;
    public static final int design_default_color_primary = 2131034310;
    public static final int design_default_color_primary_dark = 2131034311;
    public static final int design_default_color_primary_variant = 2131034312;
    public static final int design_default_color_secondary = 2131034313;

    public static final int design_default_color_secondary_variant = 2131034314;
    public static final int design_default_color_surface = 2131034315;

    public static final int design_error = 2131034316;
    public static final int design_fab_shadow_end_color = 2131034317;

    public static final int design_fab_shadow_mid_color = 2131034318;
    public static final int design_fab_shadow_start_color = 2131034319;
    public static final int design_fab_stroke_end_inner_color = 2131034320;
    public static final int design_fab_stroke_end_outer_color = 2131034321;
    public static final int design_fab_stroke_top_inner_color = 2131034322;
    public static final int design_fab_stroke_top_outer_color = 2131034323;
    public static final int design_icon_tint = 2131034324;

    public static final int design_snackbar_background_color = 2131034325;

    public static final int dim_foreground_disabled_material_dark = 2131034326;

    public static final int dim_foreground_disabled_material_light = 2131034327;
    public static final int dim_foreground_material_dark = 2131034328;
    public static final int dim_foreground_material_light = 2131034329;

    /**
     * The dkplayer_ fields take 2131034330 to 2131034332, right after
     * dim_foreground_material_light (2131034329).
     */
    public static final int dkplayer_background_color = 2131034330;
    public static final int dkplayer_theme_color = 2131034331;
    public static final int dkplayer_theme_color_translucent = 2131034332;
    public static final int error_color_material_dark = 2131034333;
    public static final int error_color_material_light = 2131034334;
    public static final int foreground_material_dark = 2131034335;
    public static final int foreground_material_light = 2131034336;

    public static final int highlighted_text_material_dark = 2131034337;
    public static final int highlighted_text_material_light = 2131034338;
    /**
     * The material_ fields run from 2131034339 to 2131034372 without a break. The numbers in names
     * such as material_grey_100 and material_grey_50 are part of the name, and the fields are
     * ordered by text. That is why material_grey_300 (2131034346) comes before material_grey_50
     * (2131034347).
     */
    public static final int material_blue_grey_800 = 2131034339;
    public static final int material_blue_grey_900 = 2131034340;
    public static final int material_blue_grey_950 = 2131034341;
    public static final int material_cursor_color = 2131034342;
    public static final int material_deep_teal_200 = 2131034343;
    public static final int material_deep_teal_500 = 2131034344;
    public static final int material_grey_100 = 2131034345;
    public static final int material_grey_300 = 2131034346;
    public static final int material_grey_50 = 2131034347;
    public static final int material_grey_600 = 2131034348;
    public static final int material_grey_800 = 2131034349;
    public static final int material_grey_850 = 2131034350;
    public static final int material_grey_900 = 2131034351;
    public static final int material_on_background_disabled = 2131034352;
    public static final int material_on_background_emphasis_high_type = 2131034353;
    public static final int material_on_background_emphasis_medium = 2131034354;
    public static final int material_on_primary_disabled = 2131034355;
    public static final int material_on_primary_emphasis_high_type = 2131034356;
    public static final int material_on_primary_emphasis_medium = 2131034357;
    public static final int material_on_surface_disabled = 2131034358;
    public static final int material_on_surface_emphasis_high_type = 2131034359;
    public static final int material_on_surface_emphasis_medium = 2131034360;
    public static final int material_on_surface_stroke = 2131034361;
    public static final int material_slider_active_tick_marks_color = 2131034362;
    public static final int material_slider_active_track_color = 2131034363;
    public static final int material_slider_halo_color = 2131034364;
    public static final int material_slider_inactive_tick_marks_color = 2131034365;
    public static final int material_slider_inactive_track_color = 2131034366;
    public static final int material_slider_thumb_color = 2131034367;
    public static final int material_timepicker_button_background = 2131034368;
    public static final int material_timepicker_button_stroke = 2131034369;
    public static final int material_timepicker_clock_text_color = 2131034370;

    public static final int material_timepicker_clockface = 2131034371;
    public static final int material_timepicker_modebutton_tint = 2131034372;

    /**
     * The mtrl_ fields fill 2131034373 to 2131034423 in one run. Each _selector field is an ID
     * like any other here, and nothing in this class says what kind of resource sits behind it.
     */
    public static final int mtrl_btn_bg_color_selector = 2131034373;

    public static final int mtrl_btn_ripple_color = 2131034374;

    public static final int mtrl_btn_stroke_color_selector = 2131034375;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034376;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034377;
    public static final int mtrl_btn_text_color_disabled = 2131034378;

    public static final int mtrl_btn_text_color_selector = 2131034379;

    public static final int mtrl_btn_transparent_bg_color = 2131034380;
    public static final int mtrl_calendar_item_stroke_color = 2131034381;
    public static final int mtrl_calendar_selected_range = 2131034382;
    public static final int mtrl_card_view_foreground = 2131034383;
    public static final int mtrl_card_view_ripple = 2131034384;
    public static final int mtrl_chip_background_color = 2131034385;

    public static final int mtrl_chip_close_icon_tint = 2131034386;

    public static final int mtrl_chip_surface_color = 2131034387;

    public static final int mtrl_chip_text_color = 2131034388;

    public static final int mtrl_choice_chip_background_color = 2131034389;
    public static final int mtrl_choice_chip_ripple_color = 2131034390;
    public static final int mtrl_choice_chip_text_color = 2131034391;

    public static final int mtrl_error = 2131034392;
    public static final int mtrl_fab_bg_color_selector = 2131034393;

    public static final int mtrl_fab_icon_text_color_selector = 2131034394;

    public static final int mtrl_fab_ripple_color = 2131034395;
    public static final int mtrl_filled_background_color = 2131034396;
    public static final int mtrl_filled_icon_tint = 2131034397;
    public static final int mtrl_filled_stroke_color = 2131034398;
    public static final int mtrl_indicator_text_color = 2131034399;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131034400;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131034401;

    public static final int mtrl_navigation_bar_item_tint = 2131034402;

    public static final int mtrl_navigation_bar_ripple_color = 2131034403;

    public static final int mtrl_navigation_item_background_color = 2131034404;
    public static final int mtrl_navigation_item_icon_tint = 2131034405;
    public static final int mtrl_navigation_item_text_color = 2131034406;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034407;

    public static final int mtrl_on_surface_ripple_color = 2131034408;

    public static final int mtrl_outlined_icon_tint = 2131034409;
    public static final int mtrl_outlined_stroke_color = 2131034410;

    public static final int mtrl_popupmenu_overlay_color = 2131034411;

    public static final int mtrl_scrim_color = 2131034412;

    public static final int mtrl_tabs_colored_ripple_color = 2131034413;

    public static final int mtrl_tabs_icon_color_selector = 2131034414;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131034415;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131034416;

    public static final int mtrl_tabs_ripple_color = 2131034417;
    public static final int mtrl_text_btn_text_color_selector = 2131034418;

    /**
     * The mtrl_textinput_ fields end the mtrl_ run at 2131034423. notification_action_color_filter
     * then continues at 2131034424 with no break.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131034419;
    public static final int mtrl_textinput_disabled_color = 2131034420;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034421;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034422;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034423;

    public static final int notification_action_color_filter = 2131034424;
    public static final int notification_icon_bg_color = 2131034425;
    public static final int notification_material_background_media_default_color = 2131034426;

    /**
     * The picture_ fields take 2131034427 to 2131034465. Names such as picture_color_20 and
     * picture_color_20c064 are separate fields one apart (2131034427 and 2131034428), so a shared
     * start in the name says nothing about how close or alike their values are.
     */
    public static final int picture_color_20 = 2131034427;

    public static final int picture_color_20c064 = 2131034428;
    public static final int picture_color_394a3e = 2131034429;
    public static final int picture_color_4d = 2131034430;
    public static final int picture_color_4e4d4e = 2131034431;
    public static final int picture_color_529BeA = 2131034432;
    public static final int picture_color_53575e = 2131034433;
    public static final int picture_color_66 = 2131034434;
    public static final int picture_color_70 = 2131034435;
    public static final int picture_color_80 = 2131034436;
    public static final int picture_color_9b = 2131034437;
    public static final int picture_color_a83 = 2131034438;
    public static final int picture_color_aab2bd = 2131034439;
    /**
     * picture_color_ba3 (2131034440) and ucrop_color_ba3 (2131034510) share a suffix but hold
     * different IDs, and neither field refers to the other.
     */
    public static final int picture_color_ba3 = 2131034440;
    public static final int picture_color_bfe85d = 2131034441;
    public static final int picture_color_black = 2131034442;
    public static final int picture_color_blue = 2131034443;
    public static final int picture_color_e = 2131034444;
    public static final int picture_color_e0ff6100 = 2131034445;
    public static final int picture_color_eb = 2131034446;
    /**
     * picture_color_ec (2131034447) is likewise a different ID from ucrop_color_ec (2131034519).
     */
    public static final int picture_color_ec = 2131034447;
    public static final int picture_color_f0 = 2131034448;
    public static final int picture_color_f2 = 2131034449;
    public static final int picture_color_fa = 2131034450;
    public static final int picture_color_fa632d = 2131034451;
    public static final int picture_color_ff572e = 2131034452;
    public static final int picture_color_ffd042 = 2131034453;
    public static final int picture_color_ffe85d = 2131034454;
    public static final int picture_color_grey = 2131034455;
    public static final int picture_color_grey_3e = 2131034456;
    public static final int picture_color_half_grey = 2131034457;
    public static final int picture_color_half_white = 2131034458;
    public static final int picture_color_light_grey = 2131034459;
    public static final int picture_color_transparent = 2131034460;
    public static final int picture_color_transparent_e0db = 2131034461;
    public static final int picture_color_transparent_white = 2131034462;
    public static final int picture_color_white = 2131034463;
    public static final int picture_list_text_color = 2131034464;

    /**
     * The run breaks after this value, 2131034465. The next field, primary_dark_material_dark, is
     * 2131034467, and no field in this class holds 2131034466. Counting positions from the top is
     * off by one from here on, so read each value directly.
     */
    public static final int picture_preview_text_color = 2131034465;

    /**
     * Because of that jump of two, every value from here down to
     * secondary_text_disabled_material_light is 2131034112 plus the field's position plus one. For
     * example, this 400th field is 2131034112 + 399 + 1 = 2131034467.
     */
    public static final int primary_dark_material_dark = 2131034467;

    public static final int primary_dark_material_light = 2131034468;

    public static final int primary_material_dark = 2131034469;

    public static final int primary_material_light = 2131034470;

    public static final int primary_text_default_material_dark = 2131034471;

    public static final int primary_text_default_material_light = 2131034472;
    public static final int primary_text_disabled_material_dark = 2131034473;

    public static final int primary_text_disabled_material_light = 2131034474;

    public static final int purple_200 = 2131034475;

    public static final int purple_500 = 2131034476;

    public static final int purple_700 = 2131034477;

    public static final int radiobutton_themeable_attribute_color = 2131034478;

    public static final int ripple_material_dark = 2131034479;

    public static final int ripple_material_light = 2131034480;

    public static final int secondary_text_default_material_dark = 2131034481;

    public static final int secondary_text_default_material_light = 2131034482;

    public static final int secondary_text_disabled_material_dark = 2131034483;

    /**
     * A second break follows this value, 2131034484. The next field,
     * switch_thumb_disabled_material_dark, is 2131034486, and no field in this class holds
     * 2131034485.
     */
    public static final int secondary_text_disabled_material_light = 2131034484;

    /**
     * After both jumps each value is 2131034112 plus the field's position plus two. For example,
     * switch_thumb_disabled_material_dark is the 429th field, giving 2131034112 + 428 + 2 =
     * 2131034486. The same holds down to white.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034486;

    public static final int switch_thumb_disabled_material_light = 2131034487;

    public static final int switch_thumb_material_dark = 2131034488;

    public static final int switch_thumb_material_light = 2131034489;

    public static final int switch_thumb_normal_material_dark = 2131034490;

    public static final int switch_thumb_normal_material_light = 2131034491;

    /**
     * The purple_ and teal_ fields earlier and here are ordinary IDs. Their numeric suffixes are
     * part of the name and are not related to their values.
     */
    public static final int teal_200 = 2131034492;

    public static final int teal_700 = 2131034493;

    /**
     * The test_mtrl_ fields are public constants like every other field here. Nothing in the class
     * limits them to test code.
     */
    public static final int test_mtrl_calendar_day = 2131034494;
    public static final int test_mtrl_calendar_day_selected = 2131034495;
    public static final int tooltip_background_dark = 2131034496;
    public static final int tooltip_background_light = 2131034497;
    public static final int transparent = 2131034498;
    public static final int transparent_40 = 2131034499;

    /**
     * The tt_appdownloader_ names sort by text, so tt_appdownloader_s13 (2131034503) and
     * tt_appdownloader_s18 (2131034504) come before tt_appdownloader_s4 (2131034505).
     * ttdownloader_transparent (2131034507) follows them because an underscore has a lower
     * character code than a lowercase letter.
     */
    public static final int tt_appdownloader_notification_material_background_color = 2131034500;
    public static final int tt_appdownloader_notification_title_color = 2131034501;
    public static final int tt_appdownloader_s1 = 2131034502;
    public static final int tt_appdownloader_s13 = 2131034503;
    public static final int tt_appdownloader_s18 = 2131034504;
    public static final int tt_appdownloader_s4 = 2131034505;
    public static final int tt_appdownloader_s8 = 2131034506;
    public static final int ttdownloader_transparent = 2131034507;
    /**
     * The ucrop_ fields fill 2131034508 to 2131034534 without a break.
     * ucrop_scale_text_view_selector is the last of them, just before white.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131034508;
    public static final int ucrop_color_active_controls_color = 2131034509;
    public static final int ucrop_color_ba3 = 2131034510;

    /**
     * ucrop_color_black (2131034511) is yet another ID apart from black and picture_color_black
     * (2131034442). Replacing one with another changes which resource a caller asks for.
     */
    public static final int ucrop_color_black = 2131034511;

    public static final int ucrop_color_blaze_orange = 2131034512;

    public static final int ucrop_color_crop_background = 2131034513;

    public static final int ucrop_color_default_crop_frame = 2131034514;

    public static final int ucrop_color_default_crop_grid = 2131034515;

    public static final int ucrop_color_default_dimmed = 2131034516;

    public static final int ucrop_color_default_logo = 2131034517;

    public static final int ucrop_color_ebony_clay = 2131034518;

    public static final int ucrop_color_ec = 2131034519;

    public static final int ucrop_color_heather = 2131034520;

    public static final int ucrop_color_inactive_aspect_ratio = 2131034521;
    public static final int ucrop_color_inactive_controls_color = 2131034522;
    public static final int ucrop_color_progress_wheel_line = 2131034523;
    public static final int ucrop_color_statusbar = 2131034524;
    public static final int ucrop_color_toolbar = 2131034525;
    public static final int ucrop_color_toolbar_widget = 2131034526;
    public static final int ucrop_color_white = 2131034527;
    public static final int ucrop_color_widget = 2131034528;
    public static final int ucrop_color_widget_active = 2131034529;
    public static final int ucrop_color_widget_background = 2131034530;

    public static final int ucrop_color_widget_rotate_angle = 2131034531;
    public static final int ucrop_color_widget_rotate_mid_line = 2131034532;

    public static final int ucrop_color_widget_text = 2131034533;
    public static final int ucrop_scale_text_view_selector = 2131034534;
    /**
     * This is the highest value in the class, 2131034535, so all fields lie from 2131034112 to
     * 2131034535. white (2131034535) is also distinct from color_white (2131034283) and
     * picture_color_white (2131034463).
     */
    public static final int white = 2131034535;

    static {
        // Java requires this assignment because black is a blank static final. Removing it, or
        // assigning black a second time, is a compile error. The value is fixed once ColorIds has
        // been initialized, and reads from any class go through the field at run time instead of
        // being inlined.
        black = 2131034152;
    }

}
