/*
 * Holds integer ids for color resources, most of them as a dark and a light variant per name, for
 * the Android resource calls that take a color id. Most are compile-time constants. Eight are
 * blank finals set in the static block, which changes how other classes read them and when class
 * initialization runs.
 */
package app.core;

/**
 * Has only static fields, so code uses it by reading fields, never through an instance or a
 * subclass.
 */
public final class ThemeColors {
    /**
     * Fields that carry an initializer are compile-time constants, so javac copies their values
     * into each class that reads them; changing a value here needs those classes recompiled too.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * This field has no value here and is assigned in the static block, so it is not a constant
     * expression: readers load it at run time, and it cannot serve as a switch case label.
     */
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    /**
     * The six tint ids from here on are also blank finals set in the static block, so they have
     * the same run-time loading as the status guard pair.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    /**
     * Names ending in _dark and _light come in pairs whose ids here differ by one, for example
     * 2131099673 and 2131099674 for the accent pair.
     */
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int androidx_core_ripple_material_light = 2131099675;
    public static final int androidx_core_secondary_text_default_material_light = 2131099676;
    public static final int background_floating_material_dark = 2131099681;
    public static final int background_floating_material_light = 2131099682;
    public static final int background_material_dark = 2131099683;
    public static final int background_material_light = 2131099684;
    public static final int bright_foreground_disabled_material_dark = 2131099688;
    public static final int bright_foreground_disabled_material_light = 2131099689;
    public static final int bright_foreground_inverse_material_dark = 2131099690;
    public static final int bright_foreground_inverse_material_light = 2131099691;
    public static final int bright_foreground_material_dark = 2131099692;
    public static final int bright_foreground_material_light = 2131099693;
    public static final int button_material_dark = 2131099696;
    public static final int button_material_light = 2131099697;
    public static final int dim_foreground_disabled_material_dark = 2131099798;
    public static final int dim_foreground_disabled_material_light = 2131099799;
    public static final int dim_foreground_material_dark = 2131099800;
    public static final int dim_foreground_material_light = 2131099801;
    public static final int error_color_material_dark = 2131099806;
    public static final int error_color_material_light = 2131099807;
    public static final int foreground_material_dark = 2131099814;
    public static final int foreground_material_light = 2131099815;
    public static final int highlighted_text_material_dark = 2131099821;
    public static final int highlighted_text_material_light = 2131099822;
    /**
     * The shade numbers in these names do not follow the order of the ids; grey_50 has a larger id
     * than grey_300.
     */
    public static final int material_blue_grey_800 = 2131099854;
    public static final int material_blue_grey_900 = 2131099855;
    public static final int material_blue_grey_950 = 2131099856;
    public static final int material_deep_teal_200 = 2131099857;
    public static final int material_deep_teal_500 = 2131099858;
    public static final int material_grey_100 = 2131099859;
    public static final int material_grey_300 = 2131099860;
    public static final int material_grey_50 = 2131099861;
    public static final int material_grey_600 = 2131099862;
    public static final int material_grey_800 = 2131099863;
    public static final int material_grey_850 = 2131099864;
    public static final int material_grey_900 = 2131099865;
    public static final int notification_action_color_filter = 2131099937;
    public static final int notification_icon_bg_color = 2131099938;
    public static final int primary_dark_material_dark = 2131099942;
    public static final int primary_dark_material_light = 2131099943;
    public static final int primary_material_dark = 2131099944;
    public static final int primary_material_light = 2131099945;
    public static final int primary_text_default_material_dark = 2131099947;
    public static final int primary_text_default_material_light = 2131099948;
    public static final int primary_text_disabled_material_dark = 2131099949;
    public static final int primary_text_disabled_material_light = 2131099950;
    public static final int ripple_material_dark = 2131099968;
    public static final int ripple_material_light = 2131099969;
    public static final int secondary_text_default_material_dark = 2131099973;
    public static final int secondary_text_default_material_light = 2131099974;
    public static final int secondary_text_disabled_material_dark = 2131099975;
    public static final int secondary_text_disabled_material_light = 2131099976;
    public static final int switch_thumb_disabled_material_dark = 2131099987;
    public static final int switch_thumb_disabled_material_light = 2131099988;
    public static final int switch_thumb_material_dark = 2131099989;
    public static final int switch_thumb_material_light = 2131099990;
    public static final int switch_thumb_normal_material_dark = 2131099991;
    public static final int switch_thumb_normal_material_light = 2131099992;
    public static final int tooltip_background_dark = 2131100009;
    public static final int tooltip_background_light = 2131100010;

    static {
        // The compiler requires each blank static final to be assigned exactly once, so each of
        // the eight fields declared without a value must appear here exactly once.
        abc_decor_view_status_guard = 2131099653;
        abc_decor_view_status_guard_light = 2131099654;
        abc_tint_btn_checkable = 2131099667;
        abc_tint_default = 2131099668;
        abc_tint_edittext = 2131099669;
        abc_tint_seek_thumb = 2131099670;
        abc_tint_spinner = 2131099671;
        abc_tint_switch_track = 2131099672;
    }
}
