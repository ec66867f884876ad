/*
 * Holds one public int constant per named dimension entry, so code can refer to each dimension id
 * by name instead of by a bare number. Every field is a public static final int set from a
 * literal, there is no behaviour, and the only constructor is private. Values rise with the
 * alphabetical order of the names, from 2131099662 at the top to 2131100093 at the bottom. The
 * values skip numbers between several groups, so ids must be taken from the named fields and not
 * derived from one another by arithmetic.
 */
package ysn.com.stock;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside; it is reached only through its static fields.
 */
public final class R$dimen {
    /**
     * As constant variables, these fields are inlined into any code compiled against them. A
     * changed value here reaches existing callers only after they are rebuilt. They can also be
     * used as switch case labels. This first field carries the lowest value in the class,
     * 2131099662, and the abc_ run climbs by one per name through 2131099742.
     */
    public static final int abc_action_bar_content_inset_material = 2131099662;
    public static final int abc_action_bar_content_inset_with_nav = 2131099663;
    public static final int abc_action_bar_default_height_material = 2131099664;
    public static final int abc_action_bar_default_padding_end_material = 2131099665;
    public static final int abc_action_bar_default_padding_start_material = 2131099666;
    public static final int abc_action_bar_elevation_material = 2131099667;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099668;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099669;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099670;
    public static final int abc_action_bar_stacked_max_height = 2131099671;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099672;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099673;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099674;
    public static final int abc_action_button_min_height_material = 2131099675;
    public static final int abc_action_button_min_width_material = 2131099676;
    public static final int abc_action_button_min_width_overflow_material = 2131099677;
    public static final int abc_alert_dialog_button_bar_height = 2131099678;
    public static final int abc_alert_dialog_button_dimen = 2131099679;
    public static final int abc_button_inset_horizontal_material = 2131099680;
    public static final int abc_button_inset_vertical_material = 2131099681;
    public static final int abc_button_padding_horizontal_material = 2131099682;
    public static final int abc_button_padding_vertical_material = 2131099683;
    public static final int abc_cascading_menus_min_smallest_width = 2131099684;
    public static final int abc_config_prefDialogWidth = 2131099685;
    public static final int abc_control_corner_material = 2131099686;
    public static final int abc_control_inset_material = 2131099687;
    public static final int abc_control_padding_material = 2131099688;
    public static final int abc_dialog_corner_radius_material = 2131099689;
    public static final int abc_dialog_fixed_height_major = 2131099690;
    public static final int abc_dialog_fixed_height_minor = 2131099691;
    public static final int abc_dialog_fixed_width_major = 2131099692;
    public static final int abc_dialog_fixed_width_minor = 2131099693;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099694;
    public static final int abc_dialog_list_padding_top_no_title = 2131099695;
    public static final int abc_dialog_min_width_major = 2131099696;
    public static final int abc_dialog_min_width_minor = 2131099697;
    public static final int abc_dialog_padding_material = 2131099698;
    public static final int abc_dialog_padding_top_material = 2131099699;
    public static final int abc_dialog_title_divider_material = 2131099700;
    public static final int abc_disabled_alpha_material_dark = 2131099701;
    public static final int abc_disabled_alpha_material_light = 2131099702;
    public static final int abc_dropdownitem_icon_width = 2131099703;
    public static final int abc_dropdownitem_text_padding_left = 2131099704;
    public static final int abc_dropdownitem_text_padding_right = 2131099705;
    public static final int abc_edit_text_inset_bottom_material = 2131099706;
    public static final int abc_edit_text_inset_horizontal_material = 2131099707;
    public static final int abc_edit_text_inset_top_material = 2131099708;
    public static final int abc_floating_window_z = 2131099709;
    public static final int abc_list_item_height_large_material = 2131099710;
    public static final int abc_list_item_height_material = 2131099711;
    public static final int abc_list_item_height_small_material = 2131099712;
    public static final int abc_list_item_padding_horizontal_material = 2131099713;
    public static final int abc_panel_menu_list_width = 2131099714;
    public static final int abc_progress_bar_height_material = 2131099715;
    public static final int abc_search_view_preferred_height = 2131099716;
    public static final int abc_search_view_preferred_width = 2131099717;
    public static final int abc_seekbar_track_background_height_material = 2131099718;
    public static final int abc_seekbar_track_progress_height_material = 2131099719;
    public static final int abc_select_dialog_padding_start_material = 2131099720;
    public static final int abc_star_big = 2131099721;
    public static final int abc_star_medium = 2131099722;
    public static final int abc_star_small = 2131099723;
    public static final int abc_switch_padding = 2131099724;
    /**
     * Within the text size names, a name that is a prefix of another sorts first. For example,
     * abc_text_size_title_material (2131099741) comes just before
     * abc_text_size_title_material_toolbar (2131099742).
     */
    public static final int abc_text_size_body_1_material = 2131099725;
    public static final int abc_text_size_body_2_material = 2131099726;
    public static final int abc_text_size_button_material = 2131099727;
    public static final int abc_text_size_caption_material = 2131099728;
    public static final int abc_text_size_display_1_material = 2131099729;
    public static final int abc_text_size_display_2_material = 2131099730;
    public static final int abc_text_size_display_3_material = 2131099731;
    public static final int abc_text_size_display_4_material = 2131099732;
    public static final int abc_text_size_headline_material = 2131099733;
    public static final int abc_text_size_large_material = 2131099734;
    public static final int abc_text_size_medium_material = 2131099735;
    public static final int abc_text_size_menu_header_material = 2131099736;
    public static final int abc_text_size_menu_material = 2131099737;
    public static final int abc_text_size_small_material = 2131099738;
    public static final int abc_text_size_subhead_material = 2131099739;
    /**
     * Placement follows the whole name as text: subtitle_material_toolbar (2131099740) sorts ahead
     * of title_material because s comes before t, even though the toolbar forms are not adjacent.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131099740;
    public static final int abc_text_size_title_material = 2131099741;
    public static final int abc_text_size_title_material_toolbar = 2131099742;
    /**
     * Values jump from 2131099742 to 2131099749, so the six numbers in between belong to no field
     * here; the seven compat_ names then run from 2131099749 to 2131099755.
     */
    public static final int compat_button_inset_horizontal_material = 2131099749;
    public static final int compat_button_inset_vertical_material = 2131099750;
    public static final int compat_button_padding_horizontal_material = 2131099751;
    public static final int compat_button_padding_vertical_material = 2131099752;
    public static final int compat_control_corner_material = 2131099753;
    public static final int compat_notification_large_icon_max_height = 2131099754;
    public static final int compat_notification_large_icon_max_width = 2131099755;
    /**
     * A larger jump: from 2131099755 to 2131099805, a difference of 50.
     */
    public static final int disabled_alpha_material_dark = 2131099805;
    public static final int disabled_alpha_material_light = 2131099806;
    /**
     * The three highlight_alpha_ variants sort colored, dark, light by their suffix text and take
     * 2131099813 to 2131099815 in that order.
     */
    public static final int highlight_alpha_material_colored = 2131099813;
    public static final int highlight_alpha_material_dark = 2131099814;
    public static final int highlight_alpha_material_light = 2131099815;
    /**
     * The hint_ names continue directly after the highlight_ names, with no gap, up to 2131099819.
     */
    public static final int hint_alpha_material_dark = 2131099816;
    public static final int hint_alpha_material_light = 2131099817;
    public static final int hint_pressed_alpha_material_dark = 2131099818;
    public static final int hint_pressed_alpha_material_light = 2131099819;
    /**
     * Values jump from 2131099819 to 2131100053, a difference of 234. The fifteen notification_
     * names then run without a gap through 2131100067.
     */
    public static final int notification_action_icon_size = 2131100053;
    public static final int notification_action_text_size = 2131100054;
    public static final int notification_big_circle_margin = 2131100055;
    public static final int notification_content_margin_start = 2131100056;
    public static final int notification_large_icon_height = 2131100057;
    public static final int notification_large_icon_width = 2131100058;
    public static final int notification_main_column_padding_top = 2131100059;
    public static final int notification_media_narrow_margin = 2131100060;
    public static final int notification_right_icon_size = 2131100061;
    public static final int notification_right_side_padding_top = 2131100062;
    public static final int notification_small_icon_background_padding = 2131100063;
    public static final int notification_small_icon_size_as_large = 2131100064;
    /**
     * notification_subtext_size sorts after notification_small_icon_size_as_large because u comes
     * after m at the third letter of the last word.
     */
    public static final int notification_subtext_size = 2131100065;
    public static final int notification_top_pad = 2131100066;
    public static final int notification_top_pad_large_text = 2131100067;
    /**
     * After another jump, from 2131100067 to 2131100086, the eight tooltip_ names run through
     * 2131100093, the highest value in the class.
     */
    public static final int tooltip_corner_radius = 2131100086;
    public static final int tooltip_horizontal_padding = 2131100087;
    public static final int tooltip_margin = 2131100088;
    public static final int tooltip_precise_anchor_extra_offset = 2131100089;
    public static final int tooltip_precise_anchor_threshold = 2131100090;
    public static final int tooltip_vertical_padding = 2131100091;
    public static final int tooltip_y_offset_non_touch = 2131100092;
    public static final int tooltip_y_offset_touch = 2131100093;

    /**
     * Nothing calls this constructor, inside or outside the class, so the class is never
     * instantiated and holds no instance state.
     */
    private R$dimen() {
    }
}
