/*
 * Holds one public int constant per named color entry, so code can refer to each color id by name
 * instead of by a bare number. The class has no state and no behaviour: every field is a public
 * static final int set from a literal, and its only constructor is private. Fields are listed in
 * ascending name order and their values rise with that order. The values skip numbers at several
 * points, so one id cannot be reached from a neighbour by adding or subtracting; always use the
 * named field.
 */
package ysn.com.stock;

/**
 * Because the class is final and has only a private constructor, it cannot be subclassed and no
 * instance can be made from outside; it is used solely through its static fields.
 */
public final class R$color {
    /**
     * Each field here is a constant variable under Java rules, so code that reads it has the
     * number inlined when that code is compiled. A changed value therefore does not reach already
     * built callers until they are rebuilt. The fields are also legal as switch case labels. The
     * _dark and _light forms of a name sit side by side with the light value one higher, as with
     * 2131034123 and 2131034124 in this pair.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034123;
    public static final int abc_background_cache_hint_selector_material_light = 2131034124;
    public static final int abc_btn_colored_borderless_text_material = 2131034125;
    public static final int abc_btn_colored_text_material = 2131034126;
    public static final int abc_color_highlight_material = 2131034127;
    public static final int abc_decor_view_status_guard = 2131034128;
    public static final int abc_decor_view_status_guard_light = 2131034129;
    public static final int abc_hint_foreground_material_dark = 2131034130;
    public static final int abc_hint_foreground_material_light = 2131034131;
    public static final int abc_primary_text_disable_only_material_dark = 2131034132;
    public static final int abc_primary_text_disable_only_material_light = 2131034133;
    public static final int abc_primary_text_material_dark = 2131034134;
    public static final int abc_primary_text_material_light = 2131034135;
    public static final int abc_search_url_text = 2131034136;
    public static final int abc_search_url_text_normal = 2131034137;
    public static final int abc_search_url_text_pressed = 2131034138;
    public static final int abc_search_url_text_selected = 2131034139;
    public static final int abc_secondary_text_material_dark = 2131034140;
    public static final int abc_secondary_text_material_light = 2131034141;
    public static final int abc_tint_btn_checkable = 2131034142;
    public static final int abc_tint_default = 2131034143;
    public static final int abc_tint_edittext = 2131034144;
    public static final int abc_tint_seek_thumb = 2131034145;
    public static final int abc_tint_spinner = 2131034146;
    public static final int abc_tint_switch_track = 2131034147;
    public static final int accent_material_dark = 2131034148;
    public static final int accent_material_light = 2131034149;
    /**
     * Values jump here from 2131034149 (accent_material_light) to 2131034154, so the four numbers
     * in between belong to no field of this class.
     */
    public static final int androidx_core_ripple_material_light = 2131034154;
    public static final int androidx_core_secondary_text_default_material_light = 2131034155;
    public static final int background_floating_material_dark = 2131034156;
    public static final int background_floating_material_light = 2131034157;
    public static final int background_material_dark = 2131034158;
    public static final int background_material_light = 2131034159;
    public static final int bright_foreground_disabled_material_dark = 2131034167;
    public static final int bright_foreground_disabled_material_light = 2131034168;
    public static final int bright_foreground_inverse_material_dark = 2131034169;
    public static final int bright_foreground_inverse_material_light = 2131034170;
    public static final int bright_foreground_material_dark = 2131034171;
    public static final int bright_foreground_material_light = 2131034172;
    public static final int button_material_dark = 2131034174;
    public static final int button_material_light = 2131034175;
    /**
     * The capital_ names take eight consecutive values, 2131034187 through 2131034194, after a
     * jump from 2131034175 on the line above.
     */
    public static final int capital_bg = 2131034187;
    public static final int capital_column_line = 2131034188;
    public static final int capital_finance_in_flow = 2131034189;
    public static final int capital_main_in_flow = 2131034190;
    public static final int capital_price = 2131034191;
    public static final int capital_retail_in_flow = 2131034192;
    public static final int capital_row_line = 2131034193;
    public static final int capital_text = 2131034194;
    /**
     * Another jump: 2131034194 is followed by 2131034244.
     */
    public static final int dim_foreground_disabled_material_dark = 2131034244;
    public static final int dim_foreground_disabled_material_light = 2131034245;
    public static final int dim_foreground_material_dark = 2131034246;
    public static final int dim_foreground_material_light = 2131034247;
    public static final int error_color_material_dark = 2131034249;
    public static final int error_color_material_light = 2131034250;
    public static final int foreground_material_dark = 2131034251;
    public static final int foreground_material_light = 2131034252;
    public static final int highlighted_text_material_dark = 2131034257;
    public static final int highlighted_text_material_light = 2131034258;
    /**
     * Values continue to climb with the names even inside one prefix, but 2131034263 is followed
     * by 2131034265 two lines down, skipping one number.
     */
    public static final int material_blue_grey_800 = 2131034261;
    public static final int material_blue_grey_900 = 2131034262;
    public static final int material_blue_grey_950 = 2131034263;
    public static final int material_deep_teal_200 = 2131034265;
    public static final int material_deep_teal_500 = 2131034266;
    public static final int material_grey_100 = 2131034267;
    public static final int material_grey_300 = 2131034268;
    /**
     * Order follows the name as text, not the number inside it: material_grey_50 (2131034269)
     * comes after material_grey_300 (2131034268) because the character 5 sorts after 3, and before
     * material_grey_600 (2131034270).
     */
    public static final int material_grey_50 = 2131034269;
    public static final int material_grey_600 = 2131034270;
    public static final int material_grey_800 = 2131034271;
    public static final int material_grey_850 = 2131034272;
    public static final int material_grey_900 = 2131034273;
    /**
     * The four mini_fen_shi_ names take 2131034295 to 2131034298, after a jump from 2131034273 on
     * the line above.
     */
    public static final int mini_fen_shi_down = 2131034295;
    public static final int mini_fen_shi_equal = 2131034296;
    public static final int mini_fen_shi_gradient_bottom = 2131034297;
    public static final int mini_fen_shi_up = 2131034298;
    public static final int notification_action_color_filter = 2131034351;
    public static final int notification_icon_bg_color = 2131034352;
    public static final int primary_dark_material_dark = 2131034360;
    public static final int primary_dark_material_light = 2131034361;
    public static final int primary_material_dark = 2131034362;
    public static final int primary_material_light = 2131034363;
    public static final int primary_text_default_material_dark = 2131034364;
    public static final int primary_text_default_material_light = 2131034365;
    public static final int primary_text_disabled_material_dark = 2131034366;
    public static final int primary_text_disabled_material_light = 2131034367;
    public static final int ripple_material_dark = 2131034371;
    public static final int ripple_material_light = 2131034372;
    public static final int secondary_text_default_material_dark = 2131034373;
    public static final int secondary_text_default_material_light = 2131034374;
    public static final int secondary_text_disabled_material_dark = 2131034375;
    public static final int secondary_text_disabled_material_light = 2131034376;
    /**
     * The fifteen stock_ names run without a gap from 2131034378 to 2131034392.
     */
    public static final int stock_area_fq = 2131034378;
    public static final int stock_ave_price_line = 2131034379;
    public static final int stock_dotted_column_line = 2131034380;
    public static final int stock_dotted_row_line = 2131034381;
    public static final int stock_green = 2131034382;
    public static final int stock_lin10 = 2131034383;
    public static final int stock_lin20 = 2131034384;
    public static final int stock_lin30 = 2131034385;
    /**
     * Text order again decides placement: stock_lin5 (2131034386) follows stock_lin30
     * (2131034385), because 5 sorts after 3.
     */
    public static final int stock_lin5 = 2131034386;
    public static final int stock_line = 2131034387;
    public static final int stock_middle_round_rect = 2131034388;
    public static final int stock_price_line = 2131034389;
    public static final int stock_red = 2131034390;
    public static final int stock_slide_line = 2131034391;
    public static final int stock_text_title = 2131034392;
    public static final int switch_thumb_disabled_material_dark = 2131034393;
    public static final int switch_thumb_disabled_material_light = 2131034394;
    public static final int switch_thumb_material_dark = 2131034395;
    public static final int switch_thumb_material_light = 2131034396;
    public static final int switch_thumb_normal_material_dark = 2131034397;
    public static final int switch_thumb_normal_material_light = 2131034398;
    public static final int tooltip_background_dark = 2131034401;
    public static final int tooltip_background_light = 2131034402;

    /**
     * The class never calls this constructor itself, and no other code can, so no instance ever
     * exists and the static fields are the only state.
     */
    private R$color() {
    }
}
