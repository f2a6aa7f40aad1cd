/*
 * Declares named int constants, one public static final field per drawable name, for code that
 * refers to drawables by number. Within the file the values rise in step with the names'
 * alphabetical order, but they are not contiguous, so a value cannot be worked out from a field's
 * position. Three fields are blank finals assigned in the static initializer instead of at their
 * declaration, which changes how other classes compile against them.
 */
package unnamed;

public final class DrawableResources {
  /**
   * The abc_ values run upward by one from 2131230743 to 2131230805; because these fields are
   * compile-time constants, their numbers are copied into the classes that use them, so changing a
   * value here means recompiling those users.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230743;

  public static final int abc_action_bar_item_background_material = 2131230744;

  public static final int abc_btn_borderless_material = 2131230745;

  public static final int abc_btn_check_material = 2131230746;

  public static final int abc_btn_check_material_anim = 2131230747;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230748;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230749;

  public static final int abc_btn_colored_material = 2131230750;

  public static final int abc_btn_default_mtrl_shape = 2131230751;

  public static final int abc_btn_radio_material = 2131230752;

  public static final int abc_btn_radio_material_anim = 2131230753;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230754;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230755;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230756;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230757;

  public static final int abc_cab_background_internal_bg = 2131230758;

  public static final int abc_cab_background_top_material = 2131230759;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230760;

  public static final int abc_control_background_material = 2131230761;

  public static final int abc_dialog_material_background = 2131230762;

  public static final int abc_edit_text_material = 2131230763;

  public static final int abc_ic_ab_back_material = 2131230764;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230765;

  public static final int abc_ic_clear_material = 2131230766;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230767;

  public static final int abc_ic_go_search_api_material = 2131230768;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230769;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230770;

  public static final int abc_ic_menu_overflow_material = 2131230771;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230772;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230773;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230774;

  public static final int abc_ic_search_api_material = 2131230775;

  public static final int abc_ic_voice_search_api_material = 2131230776;

  public static final int abc_item_background_holo_dark = 2131230777;

  public static final int abc_item_background_holo_light = 2131230778;

  public static final int abc_list_divider_material = 2131230779;

  public static final int abc_list_divider_mtrl_alpha = 2131230780;

  public static final int abc_list_focused_holo = 2131230781;

  public static final int abc_list_longpressed_holo = 2131230782;

  public static final int abc_list_pressed_holo_dark = 2131230783;

  public static final int abc_list_pressed_holo_light = 2131230784;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230785;

  public static final int abc_list_selector_background_transition_holo_light = 2131230786;

  public static final int abc_list_selector_disabled_holo_dark = 2131230787;

  public static final int abc_list_selector_disabled_holo_light = 2131230788;

  public static final int abc_list_selector_holo_dark = 2131230789;

  public static final int abc_list_selector_holo_light = 2131230790;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;

  public static final int abc_popup_background_mtrl_mult = 2131230792;

  public static final int abc_ratingbar_indicator_material = 2131230793;

  public static final int abc_ratingbar_material = 2131230794;

  public static final int abc_ratingbar_small_material = 2131230795;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230800;

  public static final int abc_seekbar_thumb_material = 2131230801;

  public static final int abc_seekbar_tick_mark_material = 2131230802;

  public static final int abc_seekbar_track_material = 2131230803;

  public static final int abc_spinner_mtrl_am_alpha = 2131230804;

  public static final int abc_spinner_textfield_background_material = 2131230805;

  /**
   * The sequence jumps from 2131230805 straight to 2131230808 here, so 2131230806 and 2131230807
   * have no constant in this class.
   */
  public static final int abc_switch_thumb_material = 2131230808;

  public static final int abc_switch_track_mtrl_alpha = 2131230809;

  public static final int abc_tab_indicator_material = 2131230810;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230811;

  public static final int abc_text_cursor_material = 2131230812;

  /**
   * Another gap: after abc_text_cursor_material at 2131230812, the values 2131230813 to 2131230815
   * are skipped.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230816;

  public static final int abc_textfield_default_mtrl_alpha = 2131230817;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230818;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230819;

  public static final int abc_textfield_search_material = 2131230820;

  public static final int abc_vector_test = 2131230821;

  /**
   * The btn_ group starts at 2131230910, well past the last abc_ value of 2131230821, and its
   * eight values are consecutive up to 2131230917.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230910;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230911;

  public static final int btn_checkbox_unchecked_mtrl = 2131230912;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230913;

  public static final int btn_radio_off_mtrl = 2131230914;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230915;

  public static final int btn_radio_on_mtrl = 2131230916;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230917;

  /**
   * The com_facebook_ entries span 2131230950 to 2131230961 and mix values set at declaration with
   * values set in the static block; counting both kinds, 2131230957 to 2131230959 are still unused
   * here.
   */
  public static final int com_facebook_auth_dialog_background = 2131230950;

  public static final int com_facebook_auth_dialog_cancel_background = 2131230951;

  public static final int com_facebook_auth_dialog_header_background = 2131230952;

  public static final int com_facebook_button_background = 2131230953;

  /**
   * Blank final: Java requires the static initializer below to assign it exactly once, and it
   * receives 2131230954 there.
   */
  public static final int com_facebook_button_icon;

  public static final int com_facebook_button_like_background = 2131230955;

  public static final int com_facebook_button_like_icon_selected;

  public static final int com_facebook_close;

  public static final int com_facebook_favicon_blue = 2131230961;

  /**
   * The twelve notification_ and notify_ values are consecutive, from 2131231187 to 2131231198.
   */
  public static final int notification_action_background = 2131231187;

  public static final int notification_bg = 2131231188;

  public static final int notification_bg_low = 2131231189;

  public static final int notification_bg_low_normal = 2131231190;

  public static final int notification_bg_low_pressed = 2131231191;

  public static final int notification_bg_normal = 2131231192;

  public static final int notification_bg_normal_pressed = 2131231193;

  public static final int notification_icon_background = 2131231194;

  public static final int notification_template_icon_bg = 2131231195;

  public static final int notification_template_icon_low_bg = 2131231196;

  public static final int notification_tile_bg = 2131231197;

  public static final int notify_panel_notification_icon_bg = 2131231198;

  /**
   * The two tooltip_ values, 2131231348 and 2131231349, are the highest in the class.
   */
  public static final int tooltip_frame_dark = 2131231348;

  public static final int tooltip_frame_light = 2131231349;

  static {
    // Because these three fields are assigned here rather than at declaration, they are not
    // compile-time constants: other classes read them at runtime, which triggers this class's
    // initialization, and cannot use them as switch case labels.
    com_facebook_button_icon = 2131230954;
    com_facebook_button_like_icon_selected = 2131230956;
    com_facebook_close = 2131230960;
  }
}
