/*
 * Holds named integer constants; the twelve notification entries take consecutive values in
 * declaration order.
 */
package app.core;

public final class DrawableIds {
    public static final int abc_vector_test;
    public static final int notification_action_background = 2131231245;
    public static final int notification_bg = 2131231246;
    public static final int notification_bg_low = 2131231247;
    public static final int notification_bg_low_normal = 2131231248;
    public static final int notification_bg_low_pressed = 2131231249;
    public static final int notification_bg_normal = 2131231250;
    public static final int notification_bg_normal_pressed = 2131231251;
    public static final int notification_icon_background = 2131231252;
    public static final int notification_template_icon_bg = 2131231253;
    public static final int notification_template_icon_low_bg = 2131231254;
    public static final int notification_tile_bg = 2131231255;
    public static final int notify_panel_notification_icon_bg = 2131231256;

    static {
        // Because abc_vector_test is assigned here rather than in its declaration, it is not a
        // compile-time constant, so other classes read the field at run time instead of inlining
        // its value.
        abc_vector_test = 2131230808;
    }
}
