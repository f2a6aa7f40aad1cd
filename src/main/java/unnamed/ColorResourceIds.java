/*
 * Int constants named after color resources. Each one is a compile-time constant that the Java
 * compiler copies into every class that reads it, so a changed value takes effect only in code
 * recompiled against it. Values rise with the string order of the names.
 */
package unnamed;

public final class ColorResourceIds {
    /**
     * In every dark and light pair the dark constant comes first and sits one below its light
     * partner, as in 2131099791 here and 2131099792 below.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099791;
    public static final int abc_background_cache_hint_selector_material_light = 2131099792;
    public static final int abc_btn_colored_borderless_text_material = 2131099793;
    public static final int abc_btn_colored_text_material = 2131099794;
    public static final int abc_color_highlight_material = 2131099795;
    /**
     * The values skip 2131099796 and 2131099797 before this constant, so neighbouring names do not
     * mean neighbouring values, and no ID can be computed from another.
     */
    public static final int abc_hint_foreground_material_dark = 2131099798;
    public static final int abc_hint_foreground_material_light = 2131099799;
    public static final int abc_primary_text_disable_only_material_dark = 2131099800;
    public static final int abc_primary_text_disable_only_material_light = 2131099801;
    public static final int abc_primary_text_material_dark = 2131099802;
    public static final int abc_primary_text_material_light = 2131099803;
    public static final int abc_search_url_text = 2131099804;
    public static final int abc_search_url_text_normal = 2131099805;
    public static final int abc_search_url_text_pressed = 2131099806;
    public static final int abc_search_url_text_selected = 2131099807;
    public static final int abc_secondary_text_material_dark = 2131099808;
    public static final int abc_secondary_text_material_light = 2131099809;
    public static final int abc_tint_btn_checkable = 2131099810;
    public static final int abc_tint_default = 2131099811;
    public static final int abc_tint_edittext = 2131099812;
    public static final int abc_tint_seek_thumb = 2131099813;
    public static final int abc_tint_spinner = 2131099814;
    public static final int abc_tint_switch_track = 2131099815;
    public static final int accent_material_dark = 2131099816;
    public static final int accent_material_light = 2131099817;
    public static final int akamaiCCAcolorDialogBackground = 2131099818;
    public static final int akamaiCCAcolorDialogMessage = 2131099819;
    public static final int akamaiCCAcolorDialogTitle = 2131099820;
    public static final int akamaiCCAcolorPrimary = 2131099821;
    public static final int akamaiCCAcolorProgressBackground = 2131099822;
    public static final int akamaiCCAcolorProgressForeground = 2131099823;
    public static final int akamaiCCAtransparent = 2131099824;
    /**
     * The values jump here from 2131099824 to 2131099838.
     */
    public static final int background_floating_material_dark = 2131099838;
    public static final int background_floating_material_light = 2131099839;
    public static final int background_material_dark = 2131099840;
    public static final int background_material_light = 2131099841;
    public static final int bright_foreground_disabled_material_dark = 2131099849;
    public static final int bright_foreground_disabled_material_light = 2131099850;
    public static final int bright_foreground_inverse_material_dark = 2131099851;
    public static final int bright_foreground_inverse_material_light = 2131099852;
    public static final int bright_foreground_material_dark = 2131099853;
    public static final int bright_foreground_material_light = 2131099854;
    public static final int button_material_dark = 2131099866;
    public static final int button_material_light = 2131099867;
    /**
     * The values jump from 2131099867 to 2131100119, the largest gap in this class.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100119;
    public static final int dim_foreground_disabled_material_light = 2131100120;
    public static final int dim_foreground_material_dark = 2131100121;
    public static final int dim_foreground_material_light = 2131100122;
    public static final int error_color_material_dark = 2131100150;
    public static final int error_color_material_light = 2131100151;
    public static final int foreground_material_dark = 2131100157;
    public static final int foreground_material_light = 2131100158;
    public static final int highlighted_text_material_dark = 2131100185;
    public static final int highlighted_text_material_light = 2131100186;
    public static final int material_blue_grey_800 = 2131100218;
    public static final int material_blue_grey_900 = 2131100219;
    public static final int material_blue_grey_950 = 2131100220;
    public static final int material_deep_teal_200 = 2131100222;
    public static final int material_deep_teal_500 = 2131100223;
    public static final int material_grey_100 = 2131100224;
    public static final int material_grey_300 = 2131100225;
    /**
     * material_grey_50 falls between 300 and 600 because names are ordered as strings, not by the
     * number in them, and "50" sorts after "300".
     */
    public static final int material_grey_50 = 2131100226;
    public static final int material_grey_600 = 2131100227;
    public static final int material_grey_800 = 2131100228;
    public static final int material_grey_850 = 2131100229;
    public static final int material_grey_900 = 2131100230;
    public static final int notification_action_color_filter = 2131100317;
    public static final int notification_icon_bg_color = 2131100318;
    public static final int primary_dark_material_dark = 2131100333;
    public static final int primary_dark_material_light = 2131100334;
    public static final int primary_material_dark = 2131100335;
    public static final int primary_material_light = 2131100336;
    public static final int primary_text_default_material_dark = 2131100337;
    public static final int primary_text_default_material_light = 2131100338;
    public static final int primary_text_disabled_material_dark = 2131100339;
    public static final int primary_text_disabled_material_light = 2131100340;
    public static final int ripple_material_dark = 2131100390;
    public static final int ripple_material_light = 2131100391;
    public static final int secondary_text_default_material_dark = 2131100392;
    public static final int secondary_text_default_material_light = 2131100393;
    public static final int secondary_text_disabled_material_dark = 2131100394;
    public static final int secondary_text_disabled_material_light = 2131100395;
    public static final int switch_thumb_disabled_material_dark = 2131100408;
    public static final int switch_thumb_disabled_material_light = 2131100409;
    public static final int switch_thumb_material_dark = 2131100410;
    public static final int switch_thumb_material_light = 2131100411;
    public static final int switch_thumb_normal_material_dark = 2131100412;
    public static final int switch_thumb_normal_material_light = 2131100413;
    /**
     * The tooltip pair closes the class, with 2131100419 as the highest value.
     */
    public static final int tooltip_background_dark = 2131100418;
    public static final int tooltip_background_light = 2131100419;
}
