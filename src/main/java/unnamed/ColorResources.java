/*
 * Table of int constants, one per named color entry, with values in the 0x7f06xxxx range that rise
 * strictly from one declaration to the next, so no two names share a value. Every constant except
 * stroke_border_gray is a compile-time constant, which javac copies into each class that reads it.
 * stroke_border_gray is set in the static block, so its readers fetch it from this class at run
 * time. The class has no methods and is used only through its static fields.
 */
package unnamed;

public final class ColorResources {
  /**
   * The abc_ run takes 25 consecutive values from 0x7f06008f to 0x7f0600a7, one step per line, in
   * the same order as the names.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06008f;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060090;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060091;

  public static final int abc_btn_colored_text_material = 0x7f060092;

  public static final int abc_color_highlight_material = 0x7f060093;

  public static final int abc_decor_view_status_guard = 0x7f060094;

  public static final int abc_decor_view_status_guard_light = 0x7f060095;

  public static final int abc_hint_foreground_material_dark = 0x7f060096;

  public static final int abc_hint_foreground_material_light = 0x7f060097;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060098;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060099;

  public static final int abc_primary_text_material_dark = 0x7f06009a;

  public static final int abc_primary_text_material_light = 0x7f06009b;

  public static final int abc_search_url_text = 0x7f06009c;

  public static final int abc_search_url_text_normal = 0x7f06009d;

  public static final int abc_search_url_text_pressed = 0x7f06009e;

  public static final int abc_search_url_text_selected = 0x7f06009f;

  public static final int abc_secondary_text_material_dark = 0x7f0600a0;

  public static final int abc_secondary_text_material_light = 0x7f0600a1;

  public static final int abc_tint_btn_checkable = 0x7f0600a2;

  public static final int abc_tint_default = 0x7f0600a3;

  public static final int abc_tint_edittext = 0x7f0600a4;

  public static final int abc_tint_seek_thumb = 0x7f0600a5;

  public static final int abc_tint_spinner = 0x7f0600a6;

  public static final int abc_tint_switch_track = 0x7f0600a7;

  /**
   * After accent_material_light at 0x7f0600a9 the sequence jumps to 0x7f0600b6 for alphagray;
   * jumps like this separate several runs, and the values keep ascending across each of them.
   */
  public static final int accent_material_dark = 0x7f0600a8;

  public static final int accent_material_light = 0x7f0600a9;

  public static final int alphagray = 0x7f0600b6;

  /**
   * The androidx_core pair sits at 0x7f0600b8 and 0x7f0600b9, so 0x7f0600b7 is not assigned to any
   * name in this table.
   */
  public static final int androidx_core_ripple_material_light = 0x7f0600b8;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f0600b9;

  /**
   * The four background_ entries run from 0x7f0600be to 0x7f0600c1 without a break, with dark
   * before light in each pair.
   */
  public static final int background_floating_material_dark = 0x7f0600be;

  public static final int background_floating_material_light = 0x7f0600bf;

  public static final int background_material_dark = 0x7f0600c0;

  public static final int background_material_light = 0x7f0600c1;

  /**
   * The six bright_foreground_ entries are consecutive from 0x7f0600c9 to 0x7f0600ce, following
   * the same dark-then-light pairing.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f0600c9;

  public static final int bright_foreground_disabled_material_light = 0x7f0600ca;

  public static final int bright_foreground_inverse_material_dark = 0x7f0600cb;

  public static final int bright_foreground_inverse_material_light = 0x7f0600cc;

  public static final int bright_foreground_material_dark = 0x7f0600cd;

  public static final int bright_foreground_material_light = 0x7f0600ce;

  public static final int button_material_dark = 0x7f0600da;

  public static final int button_material_light = 0x7f0600db;

  /**
   * dim_foreground_disabled_material_dark at 0x7f0601d7 sits 252 above button_material_light at
   * 0x7f0600db, which is the widest jump in the table.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0601d7;

  public static final int dim_foreground_disabled_material_light = 0x7f0601d8;

  public static final int dim_foreground_material_dark = 0x7f0601d9;

  public static final int dim_foreground_material_light = 0x7f0601da;

  /**
   * The dracula_ run fills 0x7f0601dc to 0x7f0601f2 with no break, 23 entries. Its name suffixes
   * repeat in the zhihu_ run below, which has one extra entry.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f0601dc;

  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0601dd;

  public static final int dracula_album_dropdown_title_text = 0x7f0601de;

  public static final int dracula_album_empty_view = 0x7f0601df;

  public static final int dracula_album_popup_bg = 0x7f0601e0;

  public static final int dracula_bottom_toolbar_apply = 0x7f0601e1;

  public static final int dracula_bottom_toolbar_apply_text = 0x7f0601e2;

  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0601e3;

  public static final int dracula_bottom_toolbar_bg = 0x7f0601e4;

  public static final int dracula_bottom_toolbar_preview = 0x7f0601e5;

  public static final int dracula_bottom_toolbar_preview_text = 0x7f0601e6;

  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0601e7;

  public static final int dracula_capture = 0x7f0601e8;

  public static final int dracula_item_checkCircle_backgroundColor = 0x7f0601e9;

  public static final int dracula_item_checkCircle_borderColor = 0x7f0601ea;

  public static final int dracula_item_placeholder = 0x7f0601eb;

  public static final int dracula_page_bg = 0x7f0601ec;

  public static final int dracula_preview_bottom_toolbar_apply = 0x7f0601ed;

  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0601ee;

  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f0601ef;

  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f0601f0;

  public static final int dracula_primary = 0x7f0601f1;

  public static final int dracula_primary_dark = 0x7f0601f2;

  /**
   * The error_color and exo_ pairs run consecutively from 0x7f0601f6 to 0x7f0601f9, and the
   * foreground_ pair follows at 0x7f0601fd.
   */
  public static final int error_color_material_dark = 0x7f0601f6;

  public static final int error_color_material_light = 0x7f0601f7;

  public static final int exo_edit_mode_background_color = 0x7f0601f8;

  public static final int exo_error_message_background_color = 0x7f0601f9;

  public static final int foreground_material_dark = 0x7f0601fd;

  public static final int foreground_material_light = 0x7f0601fe;

  public static final int highlighted_text_material_dark = 0x7f060219;

  public static final int highlighted_text_material_light = 0x7f06021a;

  /**
   * The material_ run spans 0x7f06023a to 0x7f060246, and the one value it skips is 0x7f06023d,
   * between material_blue_grey_950 and material_deep_teal_200.
   */
  public static final int material_blue_grey_800 = 0x7f06023a;

  public static final int material_blue_grey_900 = 0x7f06023b;

  public static final int material_blue_grey_950 = 0x7f06023c;

  public static final int material_deep_teal_200 = 0x7f06023e;

  public static final int material_deep_teal_500 = 0x7f06023f;

  /**
   * Entries follow the text order of the names, not the numbers inside them: grey_50 comes after
   * grey_300 and before grey_600, and its value 0x7f060242 follows that same text order.
   */
  public static final int material_grey_100 = 0x7f060240;

  public static final int material_grey_300 = 0x7f060241;

  public static final int material_grey_50 = 0x7f060242;

  public static final int material_grey_600 = 0x7f060243;

  public static final int material_grey_800 = 0x7f060244;

  public static final int material_grey_850 = 0x7f060245;

  public static final int material_grey_900 = 0x7f060246;

  public static final int notification_action_color_filter = 0x7f06029d;

  public static final int notification_icon_bg_color = 0x7f06029e;

  public static final int notification_material_background_media_default_color = 0x7f06029f;

  /**
   * The two preview_ entries at 0x7f0602ab and 0x7f0602ac lead straight into the primary_ run,
   * which runs without a break up to 0x7f0602b4.
   */
  public static final int preview_bottom_size = 0x7f0602ab;

  public static final int preview_bottom_toolbar_bg = 0x7f0602ac;

  public static final int primary_dark_material_dark = 0x7f0602ad;

  public static final int primary_dark_material_light = 0x7f0602ae;

  public static final int primary_material_dark = 0x7f0602af;

  public static final int primary_material_light = 0x7f0602b0;

  public static final int primary_text_default_material_dark = 0x7f0602b1;

  public static final int primary_text_default_material_light = 0x7f0602b2;

  public static final int primary_text_disabled_material_dark = 0x7f0602b3;

  public static final int primary_text_disabled_material_light = 0x7f0602b4;

  /**
   * The ps_color_ run holds 43 consecutive values from 0x7f0602b6 to 0x7f0602e0. The hex-looking
   * suffix belongs to the name only: ps_color_0077F6 holds 0x7f0602b6, not 0x0077F6, so no value
   * can be read off a name.
   */
  public static final int ps_color_0077F6 = 0x7f0602b6;

  public static final int ps_color_20 = 0x7f0602b7;

  public static final int ps_color_20c064 = 0x7f0602b8;

  public static final int ps_color_33 = 0x7f0602b9;

  public static final int ps_color_394a3e = 0x7f0602ba;

  public static final int ps_color_4d = 0x7f0602bb;

  public static final int ps_color_4e4d4e = 0x7f0602bc;

  public static final int ps_color_529BeA = 0x7f0602bd;

  public static final int ps_color_53575e = 0x7f0602be;

  public static final int ps_color_66 = 0x7f0602bf;

  public static final int ps_color_70 = 0x7f0602c0;

  public static final int ps_color_80 = 0x7f0602c1;

  public static final int ps_color_8D57FC = 0x7f0602c2;

  public static final int ps_color_99_black = 0x7f0602c3;

  public static final int ps_color_9b = 0x7f0602c4;

  /**
   * The order compares character codes, so uppercase comes before lowercase: ps_color_E4E4E4 at
   * 0x7f0602c5 sits after ps_color_9b and before ps_color_a83.
   */
  public static final int ps_color_E4E4E4 = 0x7f0602c5;

  public static final int ps_color_a83 = 0x7f0602c6;

  public static final int ps_color_aab2bd = 0x7f0602c7;

  public static final int ps_color_ba3 = 0x7f0602c8;

  public static final int ps_color_bd = 0x7f0602c9;

  public static final int ps_color_bfe85d = 0x7f0602ca;

  public static final int ps_color_black = 0x7f0602cb;

  public static final int ps_color_blue = 0x7f0602cc;

  /**
   * A name that is a prefix of another sorts first, so ps_color_e at 0x7f0602cd comes just before
   * ps_color_e0ff6100 at 0x7f0602ce.
   */
  public static final int ps_color_e = 0x7f0602cd;

  public static final int ps_color_e0ff6100 = 0x7f0602ce;

  public static final int ps_color_eb = 0x7f0602cf;

  public static final int ps_color_ec = 0x7f0602d0;

  public static final int ps_color_f0 = 0x7f0602d1;

  public static final int ps_color_f2 = 0x7f0602d2;

  public static final int ps_color_fa = 0x7f0602d3;

  public static final int ps_color_fa632d = 0x7f0602d4;

  public static final int ps_color_ff572e = 0x7f0602d5;

  public static final int ps_color_ffd042 = 0x7f0602d6;

  public static final int ps_color_ffe85d = 0x7f0602d7;

  public static final int ps_color_grey = 0x7f0602d8;

  public static final int ps_color_grey_3e = 0x7f0602d9;

  public static final int ps_color_half_grey = 0x7f0602da;

  public static final int ps_color_half_white = 0x7f0602db;

  public static final int ps_color_light_grey = 0x7f0602dc;

  public static final int ps_color_transparent = 0x7f0602dd;

  public static final int ps_color_transparent_e0db = 0x7f0602de;

  public static final int ps_color_transparent_white = 0x7f0602df;

  public static final int ps_color_white = 0x7f0602e0;

  /**
   * The ripple_ and secondary_text_ entries are consecutive from 0x7f0602e6 to 0x7f0602eb.
   */
  public static final int ripple_material_dark = 0x7f0602e6;

  public static final int ripple_material_light = 0x7f0602e7;

  public static final int secondary_text_default_material_dark = 0x7f0602e8;

  public static final int secondary_text_default_material_light = 0x7f0602e9;

  public static final int secondary_text_disabled_material_dark = 0x7f0602ea;

  public static final int secondary_text_disabled_material_light = 0x7f0602eb;

  /**
   * Declared as a blank final and assigned only in the static block, so it is not a compile-time
   * constant. It cannot label a switch case or fill an annotation argument, and each read goes to
   * this field rather than to a copied value.
   */
  public static final int stroke_border_gray;

  /**
   * The six switch_thumb_ entries run from 0x7f0602f8 to 0x7f0602fd, and 0x7f0602f7, between
   * stroke_border_gray and these, is not assigned to any name here.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0602f8;

  public static final int switch_thumb_disabled_material_light = 0x7f0602f9;

  public static final int switch_thumb_material_dark = 0x7f0602fa;

  public static final int switch_thumb_material_light = 0x7f0602fb;

  public static final int switch_thumb_normal_material_dark = 0x7f0602fc;

  public static final int switch_thumb_normal_material_light = 0x7f0602fd;

  public static final int tooltip_background_dark = 0x7f060302;

  public static final int tooltip_background_light = 0x7f060303;

  public static final int zhihu_album_dropdown_count_text = 0x7f06031b;

  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f06031c;

  public static final int zhihu_album_dropdown_title_text = 0x7f06031d;

  public static final int zhihu_album_empty_view = 0x7f06031e;

  public static final int zhihu_album_popup_bg = 0x7f06031f;

  public static final int zhihu_bottom_toolbar_apply = 0x7f060320;

  public static final int zhihu_bottom_toolbar_apply_text = 0x7f060321;

  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060322;

  public static final int zhihu_bottom_toolbar_bg = 0x7f060323;

  public static final int zhihu_bottom_toolbar_preview = 0x7f060324;

  public static final int zhihu_bottom_toolbar_preview_text = 0x7f060325;

  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060326;

  public static final int zhihu_capture = 0x7f060327;

  /**
   * check_original_radio_disable is the one zhihu_ name with no dracula_ counterpart, and it sits
   * at 0x7f060328, between capture and the item_ entries.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f060328;

  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060329;

  public static final int zhihu_item_checkCircle_borderColor = 0x7f06032a;

  public static final int zhihu_item_placeholder = 0x7f06032b;

  public static final int zhihu_page_bg = 0x7f06032c;

  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f06032d;

  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f06032e;

  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f06032f;

  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f060330;

  public static final int zhihu_primary = 0x7f060331;

  /**
   * At 0x7f060332 this is the highest value in the table, closing a 24-entry run that began at
   * 0x7f06031b.
   */
  public static final int zhihu_primary_dark = 0x7f060332;

  static {
    // The first outside access to stroke_border_gray starts class initialization, so this
    // assignment runs before that read gets the value.
    stroke_border_gray = 0x7f0602f6;
  }
}
