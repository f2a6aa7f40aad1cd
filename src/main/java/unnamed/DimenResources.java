/*
 * Holds named int constants: compat_ entries for button insets, padding and corner values, and
 * notification_ entries for icon sizes, margins, text sizes and padding. Each is a static final
 * compile-time constant, so Java copies its value into every class that reads it. A changed value
 * therefore only reaches callers that are recompiled. The class holds no instance state, and code
 * reads these fields directly by name.
 */
package unnamed;

public final class DimenResources {
    public static final int compat_button_inset_horizontal_material = 2131165349;
    public static final int compat_button_inset_vertical_material = 2131165350;
    public static final int compat_button_padding_horizontal_material = 2131165351;
    public static final int compat_button_padding_vertical_material = 2131165352;
    public static final int compat_control_corner_material = 2131165353;
    public static final int compat_notification_large_icon_max_height = 2131165354;
    public static final int compat_notification_large_icon_max_width = 2131165355;
    public static final int notification_action_icon_size = 2131165821;
    public static final int notification_action_text_size = 2131165822;
    public static final int notification_big_circle_margin = 2131165823;
    public static final int notification_content_margin_start = 2131165824;
    public static final int notification_large_icon_height = 2131165825;
    public static final int notification_large_icon_width = 2131165826;
    public static final int notification_main_column_padding_top = 2131165827;
    public static final int notification_media_narrow_margin = 2131165828;
    public static final int notification_right_icon_size = 2131165829;
    public static final int notification_right_side_padding_top = 2131165830;
    public static final int notification_small_icon_background_padding = 2131165831;
    public static final int notification_small_icon_size_as_large = 2131165832;
    public static final int notification_subtext_size = 2131165833;
    public static final int notification_top_pad = 2131165834;
    public static final int notification_top_pad_large_text = 2131165835;
}
