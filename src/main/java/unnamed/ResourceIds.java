/*
 * Holds a flat table of named int constants so that other code can refer to each number by name
 * instead of by its raw value. Every field is public static final with a literal initializer,
 * which makes it a compile-time constant. The Java compiler copies such a constant into each class
 * that reads it, so changing a value here does not reach callers that are already compiled until
 * they are rebuilt. The class has no methods and no instance state. The values strictly ascend in
 * the same order as the alphabetically sorted names, so no two names share a number.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed, and every member is static, so callers read the
 * values through the class name.
 */
public final class ResourceIds {
    /**
     * The abc_ group is one unbroken run. Starting at 2131951628 and adding one per entry reaches
     * 2131951654 at abc_toolbar_collapse_description, which gives 27 values with no gap.
     */
    public static final int abc_action_bar_home_description = 2131951628;
    public static final int abc_action_bar_up_description = 2131951629;
    public static final int abc_action_menu_overflow_description = 2131951630;
    public static final int abc_action_mode_done = 2131951631;
    public static final int abc_activity_chooser_view_see_all = 2131951632;
    public static final int abc_activitychooserview_choose_application = 2131951633;
    public static final int abc_capital_off = 2131951634;
    public static final int abc_capital_on = 2131951635;
    public static final int abc_menu_alt_shortcut_label = 2131951636;
    public static final int abc_menu_ctrl_shortcut_label = 2131951637;
    public static final int abc_menu_delete_shortcut_label = 2131951638;
    public static final int abc_menu_enter_shortcut_label = 2131951639;
    public static final int abc_menu_function_shortcut_label = 2131951640;
    public static final int abc_menu_meta_shortcut_label = 2131951641;
    public static final int abc_menu_shift_shortcut_label = 2131951642;
    public static final int abc_menu_space_shortcut_label = 2131951643;
    public static final int abc_menu_sym_shortcut_label = 2131951644;
    public static final int abc_prepend_shortcut_label = 2131951645;
    public static final int abc_search_hint = 2131951646;
    public static final int abc_searchview_description_clear = 2131951647;
    public static final int abc_searchview_description_query = 2131951648;
    public static final int abc_searchview_description_search = 2131951649;
    public static final int abc_searchview_description_submit = 2131951650;
    public static final int abc_searchview_description_voice = 2131951651;
    public static final int abc_shareactionprovider_share_with = 2131951652;
    public static final int abc_shareactionprovider_share_with_application = 2131951653;
    public static final int abc_toolbar_collapse_description = 2131951654;
    /**
     * The sequence jumps here from 2131951654 to 2131951720, so values are not dense across
     * groups. Nothing in this class derives one entry from a neighbour, and each value should be
     * read as a standalone key rather than computed from adjacent ones.
     */
    public static final int app_name = 2131951720;
    public static final int appbar_scrolling_view_behavior = 2131951722;
    public static final int bottom_sheet_behavior = 2131951746;
    public static final int bottomsheet_action_expand_halfway = 2131951747;
    /**
     * The three character_counter entries take the consecutive values 2131951842, 2131951843 and
     * 2131951844, following their alphabetical order.
     */
    public static final int character_counter_content_description = 2131951842;
    public static final int character_counter_overflowed_content_description = 2131951843;
    public static final int character_counter_pattern = 2131951844;
    public static final int chip_text = 2131951876;
    public static final int clear_text_end_icon_content_description = 2131951917;
    /**
     * The error_ entries skip 2131952146 between error_icon_content_description and
     * error_internal, so even neighbouring names in one group need not be one apart.
     */
    public static final int error_icon_content_description = 2131952145;
    public static final int error_internal = 2131952147;
    public static final int error_network = 2131952148;
    public static final int exposed_dropdown_menu_content_description = 2131952210;
    public static final int fab_transformation_scrim_behavior = 2131952212;
    public static final int fab_transformation_sheet_behavior = 2131952213;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952261;
    public static final int icon_content_description = 2131952275;
    public static final int item_view_role_description = 2131952306;
    public static final int lib_name = 2131952319;
    /**
     * The material_ entries run from 2131952350 through 2131952369, twenty consecutive values in
     * name order. For example, material_slider_range_end (2131952361) comes before
     * material_slider_range_start (2131952362) because "end" sorts before "start".
     */
    public static final int material_clock_display_divider = 2131952350;
    public static final int material_clock_toggle_content_description = 2131952351;
    public static final int material_hour_selection = 2131952352;
    public static final int material_hour_suffix = 2131952353;
    public static final int material_minute_selection = 2131952354;
    public static final int material_minute_suffix = 2131952355;
    public static final int material_motion_easing_accelerated = 2131952356;
    public static final int material_motion_easing_decelerated = 2131952357;
    public static final int material_motion_easing_emphasized = 2131952358;
    public static final int material_motion_easing_linear = 2131952359;
    public static final int material_motion_easing_standard = 2131952360;
    public static final int material_slider_range_end = 2131952361;
    public static final int material_slider_range_start = 2131952362;
    public static final int material_timepicker_am = 2131952363;
    public static final int material_timepicker_clock_mode_description = 2131952364;
    public static final int material_timepicker_hour = 2131952365;
    public static final int material_timepicker_minute = 2131952366;
    public static final int material_timepicker_pm = 2131952367;
    public static final int material_timepicker_select_time = 2131952368;
    public static final int material_timepicker_text_input_mode_description = 2131952369;
    /**
     * The two msg_ values, 2131952410 and 2131952411, are followed by a gap of one before the
     * mtrl_ run begins at 2131952413.
     */
    public static final int msg_alert_cleared = 2131952410;
    public static final int msg_no_alert_showing = 2131952411;
    /**
     * The mtrl_ group is 35 consecutive values from 2131952413 to 2131952447. Within it, the
     * mtrl_picker_ names are ordered character by character, so, for example, a11y_next_month
     * precedes a11y_prev_month.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952413;
    public static final int mtrl_chip_close_icon_content_description = 2131952414;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952415;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952416;
    public static final int mtrl_picker_a11y_next_month = 2131952417;
    public static final int mtrl_picker_a11y_prev_month = 2131952418;
    public static final int mtrl_picker_announce_current_selection = 2131952419;
    public static final int mtrl_picker_cancel = 2131952420;
    public static final int mtrl_picker_confirm = 2131952421;
    public static final int mtrl_picker_date_header_selected = 2131952422;
    public static final int mtrl_picker_date_header_title = 2131952423;
    public static final int mtrl_picker_date_header_unselected = 2131952424;
    public static final int mtrl_picker_day_of_week_column_header = 2131952425;
    public static final int mtrl_picker_invalid_format = 2131952426;
    public static final int mtrl_picker_invalid_format_example = 2131952427;
    public static final int mtrl_picker_invalid_format_use = 2131952428;
    public static final int mtrl_picker_invalid_range = 2131952429;
    public static final int mtrl_picker_navigate_to_year_description = 2131952430;
    public static final int mtrl_picker_out_of_range = 2131952431;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952432;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952433;
    public static final int mtrl_picker_range_header_selected = 2131952434;
    public static final int mtrl_picker_range_header_title = 2131952435;
    public static final int mtrl_picker_range_header_unselected = 2131952436;
    public static final int mtrl_picker_save = 2131952437;
    public static final int mtrl_picker_text_input_date_hint = 2131952438;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952439;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952440;
    public static final int mtrl_picker_text_input_day_abbr = 2131952441;
    public static final int mtrl_picker_text_input_month_abbr = 2131952442;
    public static final int mtrl_picker_text_input_year_abbr = 2131952443;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952444;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952445;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952446;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952447;
    /**
     * The two nav_app_bar_ entries are adjacent (2131952480 and 2131952481) but sit far from both
     * the mtrl_ run before them and the password_ entries after them.
     */
    public static final int nav_app_bar_navigate_up_description = 2131952480;
    public static final int nav_app_bar_open_drawer_description = 2131952481;
    /**
     * password_toggle_content_description and the four path_password_ entries form a run from
     * 2131952636 to 2131952640, again in alphabetical order.
     */
    public static final int password_toggle_content_description = 2131952636;
    public static final int path_password_eye = 2131952637;
    public static final int path_password_eye_mask_strike_through = 2131952638;
    public static final int path_password_eye_mask_visible = 2131952639;
    public static final int path_password_strike_through = 2131952640;
    /**
     * Each of these single entries stands alone, with no neighbouring value in the class.
     */
    public static final int search_menu_title = 2131952922;
    public static final int status_bar_notification_info_overflow = 2131952967;
    /**
     * The warning_ group is not contiguous. warning_okay is 2131953139, warning_retry 2131953141
     * and warning_yes 2131953143, so 2131953140 and 2131953142 are unused here. Any added constant
     * must take a value that no other field already holds. Keeping values ascending alongside the
     * sorted names makes a duplicate easy to spot.
     */
    public static final int warning = 2131953134;
    public static final int warning_cancel = 2131953135;
    public static final int warning_info = 2131953136;
    public static final int warning_network = 2131953137;
    public static final int warning_no = 2131953138;
    public static final int warning_okay = 2131953139;
    public static final int warning_retry = 2131953141;
    /**
     * This is the largest value in the table. Because the values ascend, 2131951628 at
     * abc_action_bar_home_description and 2131953143 here bound every number the class defines.
     */
    public static final int warning_yes = 2131953143;
}
