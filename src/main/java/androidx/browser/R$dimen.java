/*
 * Holds int identifiers for dimension resources, one constant per named dimension, read through
 * Android Resources lookups such as getDimensionPixelSize to get the sizes defined in resource
 * files. The class only declares constants; code elsewhere passes a field to a Resources call,
 * which returns the size for the current configuration.
 */
package androidx.browser;

public final class R$dimen {
    /**
     * Values must match the resource table they were issued from; editing a number by hand makes a
     * lookup return another resource or throw Resources.NotFoundException.
     */
    public static final int browser_actions_context_menu_max_width = 2131034187;
    public static final int browser_actions_context_menu_min_padding = 2131034188;
    public static final int compat_button_inset_horizontal_material = 2131034208;
    public static final int compat_button_inset_vertical_material = 2131034209;
    public static final int compat_button_padding_horizontal_material = 2131034210;
    public static final int compat_button_padding_vertical_material = 2131034211;
    public static final int compat_control_corner_material = 2131034212;
    public static final int compat_notification_large_icon_max_height = 2131034213;
    public static final int compat_notification_large_icon_max_width = 2131034214;
    /**
     * Constants are grouped by name prefix, but each is looked up on its own, so their order here
     * has no effect.
     */
    public static final int notification_action_icon_size = 2131034224;
    public static final int notification_action_text_size = 2131034225;
    public static final int notification_big_circle_margin = 2131034226;
    public static final int notification_content_margin_start = 2131034227;
    public static final int notification_large_icon_height = 2131034228;
    public static final int notification_large_icon_width = 2131034229;
    public static final int notification_main_column_padding_top = 2131034230;
    public static final int notification_media_narrow_margin = 2131034231;
    public static final int notification_right_icon_size = 2131034232;
    public static final int notification_right_side_padding_top = 2131034233;
    public static final int notification_small_icon_background_padding = 2131034234;
    public static final int notification_small_icon_size_as_large = 2131034235;
    public static final int notification_subtext_size = 2131034236;
    public static final int notification_top_pad = 2131034237;
    public static final int notification_top_pad_large_text = 2131034238;
}
