/*
 * Mirrors view resource ids as public int constants, each assigned from the R.id field with
 * exactly the same name, so ViewIds2.name and R.id.name give the same value. The class has no
 * methods and no mutable state, and every field is fixed once the class is initialized. Because
 * each initializer names an R.id field directly, removing or renaming an id in the resources stops
 * this class from compiling until the matching line here is changed too. Up to wrap_content the
 * fields are in alphabetical order.
 */
package app.core;

/**
 * Declares identifiers of elements using the generic android identifier.
 */
public final class ViewIds2 {
    /**
     * The clickable-span action id stands apart from the numbered custom action ids that follow.
     * It comes first only because of the alphabetical ordering.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * Thirty-two custom accessibility action ids follow, with indices 0 to 31. They are sorted as
     * text, not as numbers, so the order reads 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to
     * 9. A new index belongs at its text position, and finding one by number means scanning the
     * whole run.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    /**
     * Index 2 sits after 19 because of the text ordering. Each field is initialized independently
     * from its own R.id entry, so the order of these lines has no effect at run time.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    /**
     * Index 3 follows 29 for the same reason, and 30 and 31 come right after it, ahead of 4.
     */
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * The seven action_bar ids from here down share a prefix and stay together under the
     * alphabetical ordering. Nearby names such as action_context_bar and action_mode_bar are
     * separate ids, even where they look alike.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Single-word names in this stretch, such as add, auto, back and bottom, are still separate
     * R.id entries. The name is the only thing that ties a constant to its resource, since Java
     * allows just one field per spelling.
     */
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int back = R.id.back;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int button = R.id.button;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cancel_button = R.id.cancel_button;
    public static final int center = R.id.center;
    public static final int check = R.id.check;
    /**
     * checkBox and the checkbox on the next line differ only in letter case. Java treats them as
     * two fields, each copied from its own R.id entry, so using the wrong one compiles without
     * error but refers to a different view id.
     */
    public static final int checkBox = R.id.checkBox;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chip = R.id.chip;
    public static final int chip_group = R.id.chip_group;
    public static final int chronometer = R.id.chronometer;
    public static final int clamp = R.id.clamp;
    /**
     * clearSignature shares its wording with the signature ids further down but sorts under c.
     * Look up related ids by name rather than by position.
     */
    public static final int clearSignature = R.id.clearSignature;
    public static final int clear_text = R.id.clear_text;
    public static final int compatible = R.id.compatible;
    public static final int confirm_button = R.id.confirm_button;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int coordinator = R.id.coordinator;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    /**
     * date_picker_actions is not grouped with the month_ and mtrl_ ids further down, because the
     * file groups ids only by their leading letters.
     */
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int delete = R.id.delete;
    public static final int description = R.id.description;
    /**
     * The four design_ ids run together here. design_menu_item_action_area and its _stub variant
     * are separate ids, each with its own value.
     */
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fill = R.id.fill;
    /**
     * fill, fillCenter, fillEnd and fillStart here, and fitCenter, fitEnd and fitStart below, are
     * distinct ids. Nothing in this class relates their values, so compare them only for equality.
     */
    public static final int fillCenter = R.id.fillCenter;
    public static final int fillEnd = R.id.fillEnd;
    public static final int fillStart = R.id.fillStart;
    public static final int filled = R.id.filled;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fixed = R.id.fixed;
    public static final int forever = R.id.forever;
    public static final int front = R.id.front;
    public static final int ghost_view = R.id.ghost_view;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int iconMore = R.id.iconMore;
    public static final int icon_group = R.id.icon_group;
    /**
     * icon_item_status_forms begins a set of _forms ids spread across the file by their first
     * word. The set also includes image_item_forms, image_item_status_forms, recycler_items_forms,
     * status_item_status_forms, text_item_forms and text_item_status_forms.
     */
    public static final int icon_item_status_forms = R.id.icon_item_status_forms;
    public static final int image = R.id.image;
    public static final int imageCloseButton = R.id.imageCloseButton;
    public static final int imageView = R.id.imageView;
    public static final int image_item_forms = R.id.image_item_forms;
    public static final int image_item_status_forms = R.id.image_item_status_forms;
    public static final int info = R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int label = R.id.label;
    public static final int labeled = R.id.labeled;
    public static final int labels = R.id.labels;
    public static final int largeLabel = R.id.largeLabel;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int masked = R.id.masked;
    /**
     * menu_camera_skip is the only camera-named id inside the alphabetical block. The other
     * camera-named ids, such as switch_camera and camera_layout, sit in the unsorted fields after
     * wrap_content.
     */
    public static final int menu_camera_skip = R.id.menu_camera_skip;
    public static final int message = R.id.message;
    public static final int mini = R.id.mini;
    public static final int mirror = R.id.mirror;
    public static final int mixed = R.id.mixed;
    /**
     * Six month_ ids run from here to month_title. They are separate from the mtrl_calendar_ ids
     * that follow.
     */
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    /**
     * Six mtrl_calendar_ ids come first, then mtrl_card_, mtrl_child_ and mtrl_internal_, then
     * nine mtrl_picker_ ids. The alphabetical rule alone places those three single ids between the
     * two runs.
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    /**
     * The nine mtrl_picker_ ids include three text input ids: one for a date and two for
     * range_start and range_end. Each is its own resource id.
     */
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    /**
     * There are three notification_ ids. notification_main_column_container is listed after
     * notification_main_column because it extends that name.
     */
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int outline = R.id.outline;
    public static final int packed = R.id.packed;
    public static final int parallax = R.id.parallax;

    /**
     * parent, parentPanel and parent_matrix sort in this order. A shorter prefix comes first, and
     * uppercase P comes before the underscore in character order.
     */
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;
    public static final int percent = R.id.percent;
    public static final int performance = R.id.performance;
    /**
     * permission_missing_text has two related ids, permission_missing_button and
     * permission_missing_group, in the unsorted fields at the end of the class. When changing that
     * set, check both places.
     */
    public static final int permission_missing_text = R.id.permission_missing_text;
    public static final int pick = R.id.pick;
    public static final int pin = R.id.pin;
    public static final int progress = R.id.progress;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int radioButton = R.id.radioButton;
    public static final int recycler_items_forms = R.id.recycler_items_forms;
    public static final int repeat = R.id.repeat;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rounded = R.id.rounded;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    /**
     * Ten search_ ids run from search_badge to search_voice_btn. The names mix _btn and _button
     * endings, as in search_close_btn and search_button, so copy each name exactly rather than
     * assuming a pattern.
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondary_image_desc = R.id.secondary_image_desc;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int shortcut = R.id.shortcut;
    /**
     * signature and the three signatureInformation and signatureUserName ids sort before slide.
     * signatureUserNameEdit and signatureUserNameInput are two separate ids.
     */
    public static final int signature = R.id.signature;
    public static final int signatureInformation = R.id.signatureInformation;
    public static final int signatureUserNameEdit = R.id.signatureUserNameEdit;
    public static final int signatureUserNameInput = R.id.signatureUserNameInput;
    public static final int slide = R.id.slide;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    /**
     * src_atop, src_in and src_over sort by the text after src_, so src_atop comes first.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int status_item_status_forms = R.id.status_item_status_forms;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int subtitle = R.id.subtitle;
    public static final int tabMode = R.id.tabMode;
    /**
     * Eight tag_ ids run through tag_unhandled_key_listeners. The tag_accessibility_ entries come
     * first and the tag_unhandled_ entries last.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * text and text2 come before textSpacerNoButtons, then the text_ ids, then the textinput_ ids.
     * The characters sort as 2, then S, then underscore, then lowercase i.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_item_forms = R.id.text_item_forms;
    public static final int text_item_status_forms = R.id.text_item_status_forms;
    /**
     * The three textinput_ ids are separate from text_input_end_icon and text_input_start_icon
     * above. The two spellings differ only by an underscore and refer to different resources.
     */
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    /**
     * tileView, time and title sort by their third letters, which are l, m and t.
     */
    public static final int tileView = R.id.tileView;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int toolbar = R.id.toolbar;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    /**
     * Five transition_ ids follow. transition_scene_layoutid_cache sorts after transition_position
     * because s follows p, and transition_transform comes last.
     */
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    /**
     * usernameEditText and usernameTextInput, like valueEditText and valueInputLayout below, are
     * pairs of separate ids whose names differ only in suffix. Each pair copies two distinct R.id
     * values.
     */
    public static final int usernameEditText = R.id.usernameEditText;
    public static final int usernameTextInput = R.id.usernameTextInput;
    public static final int valueEditText = R.id.valueEditText;
    public static final int valueInputLayout = R.id.valueInputLayout;
    public static final int valueSwitch = R.id.valueSwitch;
    public static final int video = R.id.video;
    public static final int view_offset_helper = R.id.view_offset_helper;
    /**
     * Thirty-seven view_type_ ids run from here to view_type_vertical_space, all in alphabetical
     * order, so variants such as view_type_add, view_type_add_2 and view_type_add_3 stay next to
     * each other. Nothing in this class ties a numbered variant to its base name. A new view_type_
     * id must be declared in the resources and also added here at its sorted position before it
     * can be reached through this class.
     */
    public static final int view_type_action_bottom_sheet = R.id.view_type_action_bottom_sheet;
    public static final int view_type_add = R.id.view_type_add;
    public static final int view_type_add_2 = R.id.view_type_add_2;
    public static final int view_type_add_3 = R.id.view_type_add_3;
    public static final int view_type_button = R.id.view_type_button;
    public static final int view_type_error = R.id.view_type_error;
    /**
     * view_type_header and view_type_header_2 are followed by four longer header ids. As with the
     * add variants, the _2 suffix is only part of the name and says nothing about the value.
     */
    public static final int view_type_header = R.id.view_type_header;
    public static final int view_type_header_2 = R.id.view_type_header_2;
    public static final int view_type_header_action = R.id.view_type_header_action;
    public static final int view_type_header_list = R.id.view_type_header_list;
    public static final int view_type_header_list_light = R.id.view_type_header_list_light;
    public static final int view_type_header_more = R.id.view_type_header_more;
    public static final int view_type_image_text_add = R.id.view_type_image_text_add;
    public static final int view_type_image_text_add_light = R.id.view_type_image_text_add_light;
    public static final int view_type_image_text_check = R.id.view_type_image_text_check;
    public static final int view_type_image_text_edit = R.id.view_type_image_text_edit;
    public static final int view_type_image_text_left_add_light = R.id.view_type_image_text_left_add_light;
    public static final int view_type_progress = R.id.view_type_progress;
    public static final int view_type_radio_button_icon_text = R.id.view_type_radio_button_icon_text;
    public static final int view_type_rounded_image_text_add = R.id.view_type_rounded_image_text_add;
    public static final int view_type_rounded_image_text_checked = R.id.view_type_rounded_image_text_checked;
    public static final int view_type_rounded_image_text_left_add = R.id.view_type_rounded_image_text_left_add;
    public static final int view_type_select_cell = R.id.view_type_select_cell;
    public static final int view_type_spinner_text_edit = R.id.view_type_spinner_text_edit;
    public static final int view_type_text_checkbox = R.id.view_type_text_checkbox;
    public static final int view_type_text_checkbox_left = R.id.view_type_text_checkbox_left;
    /**
     * Seven view_type_text_edit ids follow, from the plain one through last_name, multiline,
     * read_only, read_only_link, read_only_multiline and section. Their names overlap heavily, so
     * copy the exact name when picking one.
     */
    public static final int view_type_text_edit = R.id.view_type_text_edit;
    public static final int view_type_text_edit_last_name = R.id.view_type_text_edit_last_name;
    public static final int view_type_text_edit_multiline = R.id.view_type_text_edit_multiline;
    public static final int view_type_text_edit_read_only = R.id.view_type_text_edit_read_only;
    public static final int view_type_text_edit_read_only_link = R.id.view_type_text_edit_read_only_link;
    public static final int view_type_text_edit_read_only_multiline = R.id.view_type_text_edit_read_only_multiline;
    public static final int view_type_text_edit_section = R.id.view_type_text_edit_section;
    public static final int view_type_text_image = R.id.view_type_text_image;
    public static final int view_type_text_image_label = R.id.view_type_text_image_label;
    public static final int view_type_text_switch = R.id.view_type_text_switch;
    public static final int view_type_vertical_space = R.id.view_type_vertical_space;
    /**
     * visible, wrap and wrap_content close the alphabetical block. wrap_content is the last field
     * in sorted order.
     */
    public static final int visible = R.id.visible;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;

    /**
     * From action_save to the end, the fields are no longer sorted. Ids here can only be found by
     * reading this whole tail, which also holds the permission_missing_ and camera-related ids.
     */
    public static final int action_save = R.id.action_save;

    /**
     * checkBok is a separate field from checkBox and checkbox in the sorted block. Each is copied
     * from its own R.id entry, so the three names cannot be swapped for one another.
     */
    public static final int checkBok = R.id.checkBok;

    /**
     * permission_missing_button and permission_missing_group join permission_missing_text from the
     * sorted block to make up the three permission_missing_ ids of this class.
     */
    public static final int permission_missing_button = R.id.permission_missing_button;

    public static final int permission_missing_group = R.id.permission_missing_group;

    /**
     * take_picture, switch_camera, switch_torch, preview_view and camera_layout form the last run
     * of ids. switch_camera and switch_torch are distinct fields despite their shared switch_
     * prefix.
     */
    public static final int take_picture = R.id.take_picture;

    public static final int switch_camera = R.id.switch_camera;

    public static final int switch_torch = R.id.switch_torch;

    public static final int preview_view = R.id.preview_view;

    public static final int camera_layout = R.id.camera_layout;

}
