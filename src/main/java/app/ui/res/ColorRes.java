/*
 * Maps color resource names to fixed int ids, one public static final field per name, for other
 * code to pass wherever a color or color-selector id is expected. Most fields take a literal in
 * their declaration, so they are compile-time constants that javac copies into every class that
 * reads them. The four default_* fields are blank finals set by the static block at the end. Code
 * that reads those four goes through this class at run time, which first runs its initializer. No
 * code here reads or changes any value after initialization.
 */
package app.ui.res;

/**
 * Declared final so no subclass can add or shadow ids; every member is static, so callers write
 * ColorRes.name and never need an instance.
 */
public final class ColorRes {
    /**
     * Values mostly rise in declaration order but are not contiguous: abc_color_highlight_material
     * is 2131034123 and the next field, abc_hint_foreground_material_dark, is 2131034126, so no id
     * should be derived by adding an offset to another.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    /**
     * Each _dark/_light pair in this class sits one apart with dark first, e.g. 2131034126 then
     * 2131034127, but that is only how the literals were written, so choose the variant by field
     * name rather than by id + 1.
     */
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
     * accent_material_light is 2131034145, and background_floating_material_dark below jumps to
     * 2131034148, another skip of two values inside an otherwise rising run.
     */
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int background_floating_material_dark = 2131034148;
    public static final int background_floating_material_light = 2131034149;
    public static final int background_material_dark = 2131034150;
    public static final int background_material_light = 2131034151;
    /**
     * These declare no value, so the static block must assign each exactly once or the class will
     * not compile; since they are not constant expressions they cannot serve as switch case labels
     * or annotation values, unlike the literal fields around them.
     */
    public static final int default_background_color;
    public static final int default_progress_color;
    public static final int default_stroke_color;
    public static final int default_text_color;
    /**
     * Numbering resumes at 2131034153 after background_material_light's 2131034151, while the
     * default_* ids declared just above belong to a far later range, 2131034284 to 2131034287, so
     * field order here is not value order.
     */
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
     * This id, 2131034288, is one above the last default_* id, 2131034287, so sorting all fields
     * by value would place the four static-block ids directly before this one.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034288;
    public static final int design_box_stroke_color = 2131034289;
    /**
     * The thirteen design_dark_default_color_* ids run 2131034290 to 2131034302, and the thirteen
     * design_default_color_* ids below run 2131034303 to 2131034315 in the same name order, so
     * matching names differ by 13 (background: 2131034290 against 2131034303); callers should
     * still look each one up by name.
     */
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
     * error_color_material_dark is 2131034333, four above dim_foreground_material_light's
     * 2131034329, so this block does not continue the previous run.
     */
    public static final int error_color_material_dark = 2131034333;
    public static final int error_color_material_light = 2131034334;
    public static final int foreground_material_dark = 2131034335;
    public static final int foreground_material_light = 2131034336;
    public static final int highlighted_text_material_dark = 2131034337;
    public static final int highlighted_text_material_light = 2131034338;
    /**
     * Fields are ordered by name as text, not by the number in the name: material_grey_50
     * (2131034347) comes after material_grey_300 (2131034346), and material_deep_teal_200 at
     * 2131034343 skips 2131034342 after material_blue_grey_950.
     */
    public static final int material_blue_grey_800 = 2131034339;
    public static final int material_blue_grey_900 = 2131034340;
    public static final int material_blue_grey_950 = 2131034341;
    public static final int material_deep_teal_200 = 2131034343;
    public static final int material_deep_teal_500 = 2131034344;
    public static final int material_grey_100 = 2131034345;
    public static final int material_grey_300 = 2131034346;
    public static final int material_grey_50 = 2131034347;
    public static final int material_grey_600 = 2131034348;
    public static final int material_grey_800 = 2131034349;
    public static final int material_grey_850 = 2131034350;
    public static final int material_grey_900 = 2131034351;
    /**
     * The sixteen ids from material_on_background_disabled to material_slider_thumb_color are
     * consecutive, 2131034352 to 2131034367, one per line with no gaps.
     */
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
    /**
     * mtrl_btn_bg_color_selector at 2131034373 follows material_slider_thumb_color's 2131034367,
     * leaving a gap of five unused values between the two runs.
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
    /**
     * mtrl_navigation_item_background_color is 2131034404, five past mtrl_indicator_text_color's
     * 2131034399; a further skip of one follows at mtrl_outlined_icon_tint, 2131034409 after
     * 2131034407.
     */
    public static final int mtrl_navigation_item_background_color = 2131034404;
    public static final int mtrl_navigation_item_icon_tint = 2131034405;
    public static final int mtrl_navigation_item_text_color = 2131034406;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034407;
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
    public static final int mtrl_textinput_default_box_stroke_color = 2131034419;
    public static final int mtrl_textinput_disabled_color = 2131034420;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034421;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034422;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034423;
    public static final int notification_action_color_filter = 2131034424;
    public static final int notification_icon_bg_color = 2131034425;
    /**
     * primary_dark_material_dark at 2131034467 comes after notification_icon_bg_color's
     * 2131034425, so the ids in between have no field in this class.
     */
    public static final int primary_dark_material_dark = 2131034467;
    public static final int primary_dark_material_light = 2131034468;
    public static final int primary_material_dark = 2131034469;
    public static final int primary_material_light = 2131034470;
    public static final int primary_text_default_material_dark = 2131034471;
    public static final int primary_text_default_material_light = 2131034472;
    public static final int primary_text_disabled_material_dark = 2131034473;
    public static final int primary_text_disabled_material_light = 2131034474;
    public static final int radiobutton_themeable_attribute_color = 2131034478;
    public static final int ripple_material_dark = 2131034479;
    public static final int ripple_material_light = 2131034480;
    public static final int secondary_text_default_material_dark = 2131034481;
    public static final int secondary_text_default_material_light = 2131034482;
    public static final int secondary_text_disabled_material_dark = 2131034483;
    public static final int secondary_text_disabled_material_light = 2131034484;
    public static final int switch_thumb_disabled_material_dark = 2131034486;
    public static final int switch_thumb_disabled_material_light = 2131034487;
    public static final int switch_thumb_material_dark = 2131034488;
    public static final int switch_thumb_material_light = 2131034489;
    public static final int switch_thumb_normal_material_dark = 2131034490;
    public static final int switch_thumb_normal_material_light = 2131034491;
    public static final int test_mtrl_calendar_day = 2131034494;
    public static final int test_mtrl_calendar_day_selected = 2131034495;
    public static final int tooltip_background_dark = 2131034496;
    public static final int tooltip_background_light = 2131034497;
    /**
     * transparent_40, 2131034499, is the largest value in this class; the four static-block ids
     * are all below it.
     */
    public static final int transparent_40 = 2131034499;

    // Assigned at class init, so these ids are not compile-time constants.
    static {
        // Runs once, when the class is first initialized; the four assignments set consecutive ids
        // 2131034284 to 2131034287 and may be reordered freely because none of them reads another
        // field.
        default_background_color = 2131034284;
        default_progress_color = 2131034285;
        default_stroke_color = 2131034286;
        default_text_color = 2131034287;
    }
}
