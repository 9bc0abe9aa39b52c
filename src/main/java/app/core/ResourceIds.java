/*
 * Collects named int constants for use in place of raw numbers. Each field is static final with a
 * literal value, so Java copies the value into every class that references it. A changed value
 * here only reaches classes that are recompiled afterwards.
 */
package app.core;

/**
 * Final and holding only static fields, so it serves as a namespace of constants rather than a
 * type to extend.
 */
public final class ResourceIds {

    /**
     * Each value in this class is distinct from every other.
     */
    public static final int accessibility_action_clickable_span = 2131361805;
    /**
     * The custom action names are ordered as text, so _10 through _19 sit between _1 and _2, and
     * their values rise by one in that order. As a result the numeric suffix is not an offset:
     * accessibility_custom_action_2 is 2131361818, twelve above _0, not two.
     */
    public static final int accessibility_custom_action_0 = 2131361806;
    public static final int accessibility_custom_action_1 = 2131361807;
    public static final int accessibility_custom_action_10 = 2131361808;
    public static final int accessibility_custom_action_11 = 2131361809;
    public static final int accessibility_custom_action_12 = 2131361810;
    public static final int accessibility_custom_action_13 = 2131361811;
    public static final int accessibility_custom_action_14 = 2131361812;
    public static final int accessibility_custom_action_15 = 2131361813;
    public static final int accessibility_custom_action_16 = 2131361814;
    public static final int accessibility_custom_action_17 = 2131361815;
    public static final int accessibility_custom_action_18 = 2131361816;
    public static final int accessibility_custom_action_19 = 2131361817;
    public static final int accessibility_custom_action_2 = 2131361818;
    public static final int accessibility_custom_action_20 = 2131361819;
    public static final int accessibility_custom_action_21 = 2131361820;
    public static final int accessibility_custom_action_22 = 2131361821;
    public static final int accessibility_custom_action_23 = 2131361822;
    public static final int accessibility_custom_action_24 = 2131361823;
    public static final int accessibility_custom_action_25 = 2131361824;
    public static final int accessibility_custom_action_26 = 2131361825;
    public static final int accessibility_custom_action_27 = 2131361826;
    public static final int accessibility_custom_action_28 = 2131361827;
    public static final int accessibility_custom_action_29 = 2131361828;
    public static final int accessibility_custom_action_3 = 2131361829;
    public static final int accessibility_custom_action_30 = 2131361830;
    public static final int accessibility_custom_action_31 = 2131361831;
    public static final int accessibility_custom_action_4 = 2131361832;
    public static final int accessibility_custom_action_5 = 2131361833;
    public static final int accessibility_custom_action_6 = 2131361834;
    public static final int accessibility_custom_action_7 = 2131361835;
    public static final int accessibility_custom_action_8 = 2131361836;
    public static final int accessibility_custom_action_9 = 2131361837;
    public static final int action_container = 2131361858;
    public static final int action_divider = 2131361864;
    public static final int action_image = 2131361884;
    public static final int action_text = 2131361946;
    public static final int actions = 2131361951;
    public static final int async = 2131362012;
    public static final int blocking = 2131362041;
    public static final int chronometer = 2131362110;
    public static final int dialog_button = 2131362215;

    /**
     * Declaration order does not follow value here: fragment_container_view_tag is 2131362362 but
     * comes before forever at 2131362320.
     */
    public static final int fragment_container_view_tag = 2131362362;
    public static final int forever = 2131362320;
    public static final int icon = 2131362414;
    public static final int icon_group = 2131362425;
    public static final int info = 2131362446;
    public static final int italic = 2131362492;
    /**
     * line1 and line3 differ by only one, so values are not spaced according to the numeric suffix
     * in their names.
     */
    public static final int line1 = 2131362539;
    public static final int line3 = 2131362540;
    public static final int normal = 2131362676;
    /**
     * The notification constants run consecutively from 2131362677 to 2131362679, directly after
     * normal.
     */
    public static final int notification_background = 2131362677;
    public static final int notification_main_column = 2131362678;
    public static final int notification_main_column_container = 2131362679;
    public static final int right_icon = 2131362848;
    public static final int right_side = 2131362849;

    public static final int special_effects_controller_view_tag = 2131362968;
    /**
     * The tag constants are not contiguous. tag_accessibility_pane_title is 2131363019 but
     * tag_screen_reader_focusable is 2131363023, so stepping through a numeric range would hit
     * values with no name here.
     */
    public static final int tag_accessibility_actions = 2131363016;
    public static final int tag_accessibility_clickable_spans = 2131363017;
    public static final int tag_accessibility_heading = 2131363018;
    public static final int tag_accessibility_pane_title = 2131363019;
    public static final int tag_screen_reader_focusable = 2131363023;
    public static final int tag_transition_group = 2131363025;
    public static final int tag_unhandled_key_event_manager = 2131363026;
    public static final int tag_unhandled_key_listeners = 2131363027;
    public static final int text = 2131363072;
    public static final int text2 = 2131363073;
    public static final int time = 2131363101;
    public static final int title = 2131363102;
    /**
     * The three view_tree constants are consecutive. visible_removing_fragment_view_tag follows
     * them and is the largest value in the class.
     */
    public static final int view_tree_lifecycle_owner = 2131363201;
    public static final int view_tree_saved_state_registry_owner = 2131363202;
    public static final int view_tree_view_model_store_owner = 2131363203;
    public static final int visible_removing_fragment_view_tag = 2131363248;
}
