/*
 * Gives a fixed set of names int values. Each public static final int field holds one value, and
 * the values rise by exactly one per field in declaration order, from 2131361792 at the first
 * field to 2131363363 at the last. That makes 1572 values with no gap and no repeat. Most fields
 * get their value in the declaration, which makes them compile-time constants that other classes
 * copy into their own class files when compiled. The rest are declared blank and get their value
 * in the static initializer at the end, continuing the same sequence. Only the inline ones can be
 * switch case labels, and reading a blank one first runs the class initializer.
 */
package app.core;

/**
 * The class is final, so no subclass can add or hide fields. It declares no constructor, so Java
 * supplies a public no-argument one, but an instance would carry nothing, since every member is
 * static and is read through the class name.
 */
public final class ViewIds {
    /**
     * Start of the sequence. Every later field holds this value plus its distance in declarations
     * from here, so CTRL, three fields down, is 2131361792 + 3 = 2131361795.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int ESSENTIAL = 2131361796;
    public static final int FREE = 2131361797;
    public static final int FUNCTION = 2131361798;
    public static final int META = 2131361799;
    public static final int SHIFT = 2131361800;
    public static final int SUBSCRIBE_VIEW = 2131361801;
    public static final int SYM = 2131361802;
    public static final int TOP_END = 2131361803;
    public static final int TOP_START = 2131361804;
    /**
     * The digits at the end of these names are not offsets. Because _10 through _19 are declared
     * before _2, action_0 is 2131361806 and action_1 is 2131361807, but action_10 takes 2131361808
     * and action_2 only gets 2131361818.
     */
    public static final int accessibility_action_clickable_span = 2131361805;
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
    public static final int action = 2131361838;
    public static final int action0 = 2131361839;
    /**
     * actionContainer (2131361840) and action_container (2131361858) are separate fields with
     * different values; Java names are case- and underscore-sensitive.
     */
    public static final int actionContainer = 2131361840;
    public static final int actionRemove = 2131361841;
    public static final int action_add = 2131361842;
    public static final int action_add_a_project = 2131361843;
    public static final int action_add_field_visit = 2131361844;
    public static final int action_add_library_item = 2131361845;
    public static final int action_add_timesheet_entry = 2131361846;
    public static final int action_alphabetic_sort = 2131361847;
    public static final int action_bar = 2131361848;
    public static final int action_bar_activity_content = 2131361849;
    public static final int action_bar_container = 2131361850;
    public static final int action_bar_root = 2131361851;
    public static final int action_bar_spinner = 2131361852;
    public static final int action_bar_subtitle = 2131361853;
    public static final int action_bar_title = 2131361854;
    public static final int action_buttons_layout = 2131361855;
    public static final int action_cancel = 2131361856;
    public static final int action_clean_data = 2131361857;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_curl_logging = 2131361860;
    public static final int action_date_range = 2131361861;
    public static final int action_date_single = 2131361862;
    /**
     * Blank final, not a compile-time constant. The static initializer gives it 2131361863,
     * between action_date_single (2131361862) and action_divider (2131361864). Because of that, it
     * cannot be a case label in a switch.
     */
    public static final int action_delete;
    public static final int action_divider = 2131361864;
    public static final int action_done = 2131361865;
    public static final int action_dots = 2131361866;
    public static final int action_drag = 2131361867;
    public static final int action_draw = 2131361868;
    public static final int action_duplicate = 2131361869;
    public static final int action_edit = 2131361870;
    public static final int action_edit_levels = 2131361871;
    public static final int action_edit_library = 2131361872;
    public static final int action_edit_logo = 2131361873;
    public static final int action_edit_model = 2131361874;
    public static final int action_edit_project = 2131361875;
    public static final int action_edit_sections = 2131361876;
    public static final int action_export = 2131361877;
    public static final int action_export_documents = 2131361878;
    public static final int action_extras = 2131361879;
    public static final int action_field_visits = 2131361880;
    public static final int action_force_comment = 2131361881;
    public static final int action_form_diagnostics = 2131361882;
    public static final int action_help = 2131361883;
    public static final int action_image = 2131361884;
    public static final int action_import_pdf = 2131361885;
    public static final int action_import_visits = 2131361886;
    public static final int action_issue_change_layer = 2131361887;
    public static final int action_list_batch_edit = 2131361888;
    public static final int action_localisations_edit = 2131361889;
    public static final int action_lock_form = 2131361890;
    public static final int action_manage_attendees = 2131361891;
    public static final int action_menu_divider = 2131361892;
    public static final int action_menu_presenter = 2131361893;
    public static final int action_meta_add_to_comment = 2131361894;
    public static final int action_meta_comment_submit = 2131361895;
    public static final int action_mode_bar = 2131361896;
    public static final int action_mode_bar_stub = 2131361897;
    public static final int action_mode_close_button = 2131361898;
    public static final int action_model_antialiasing_off = 2131361899;
    public static final int action_model_antialiasing_on = 2131361900;
    public static final int action_model_display_edges = 2131361901;
    public static final int action_model_hide_edges = 2131361902;
    public static final int action_model_reset_camera = 2131361903;
    public static final int action_model_save_camera = 2131361904;
    public static final int action_next = 2131361905;
    public static final int action_pick_image = 2131361906;
    public static final int action_pick_photo = 2131361907;
    public static final int action_project_add = 2131361908;
    public static final int action_project_add_to_group = 2131361909;
    public static final int action_project_delete = 2131361910;
    public static final int action_project_delete_locally = 2131361911;
    public static final int action_project_download = 2131361912;
    public static final int action_project_edit = 2131361913;
    public static final int action_project_group_delete = 2131361914;
    public static final int action_project_group_edit = 2131361915;
    public static final int action_project_group_open = 2131361916;
    public static final int action_project_open = 2131361917;
    public static final int action_project_remove_from_group = 2131361918;
    public static final int action_project_save = 2131361919;
    public static final int action_qrcode = 2131361920;
    public static final int action_qrcode_navigation = 2131361921;
    public static final int action_redo = 2131361922;
    public static final int action_refresh = 2131361923;
    public static final int action_remove_model = 2131361924;
    public static final int action_reports = 2131361925;
    public static final int action_rotate = 2131361926;
    public static final int action_save = 2131361927;
    public static final int action_save_picture = 2131361928;
    public static final int action_scoring = 2131361929;
    public static final int action_search = 2131361930;
    public static final int action_select_all = 2131361931;
    public static final int action_select_metadata = 2131361932;
    public static final int action_send = 2131361933;
    public static final int action_share = 2131361934;
    public static final int action_share_document = 2131361935;
    public static final int action_share_picture = 2131361936;
    public static final int action_show_timesheets = 2131361937;
    public static final int action_skip = 2131361938;
    public static final int action_sort = 2131361939;
    public static final int action_switch_author = 2131361940;
    public static final int action_switch_display = 2131361941;
    public static final int action_synchronize = 2131361942;
    public static final int action_synchronize_dbg = 2131361943;
    public static final int action_take_photo = 2131361944;
    public static final int action_take_picture = 2131361945;
    public static final int action_text = 2131361946;
    public static final int action_undo = 2131361947;
    public static final int action_user_disconnect = 2131361948;
    public static final int action_validate = 2131361949;
    public static final int action_validate_timesheet = 2131361950;
    public static final int actions = 2131361951;
    public static final int actionsListView = 2131361952;
    public static final int activitiesPager = 2131361953;
    public static final int activitiesPagerIndicator = 2131361954;
    public static final int activities_inputButton = 2131361955;
    public static final int activities_inputLayout = 2131361956;
    public static final int activities_inputTextView = 2131361957;
    public static final int activities_list = 2131361958;
    public static final int activityComment = 2131361959;
    public static final int activityDate = 2131361960;
    public static final int activityFlow = 2131361961;
    public static final int activityImage = 2131361962;
    public static final int activityImageMenuTag = 2131361963;
    public static final int activitySubText = 2131361964;
    public static final int activity_3D_capture = 2131361965;
    public static final int activity_actions_container = 2131361966;
    public static final int activity_actions_overflow_button = 2131361967;
    public static final int activity_addDate = 2131361968;
    public static final int activity_annotate = 2131361969;
    public static final int activity_chooser_view_content = 2131361970;
    public static final int activity_comments_history = 2131361971;
    public static final int activity_gallery = 2131361972;
    public static final int activity_photo = 2131361973;
    public static final int activity_plan = 2131361974;
    public static final int add = 2131361975;
    /**
     * Blank; the static initializer sets 2131361976, one above add (2131361975) and one below
     * addAnExport (2131361977). Reading it from another class triggers this class's
     * initialization.
     */
    public static final int addAPicture;
    public static final int addAnExport = 2131361977;
    public static final int addAttendeeManually = 2131361978;
    public static final int addButtonLayout = 2131361979;
    public static final int addButtonTextView = 2131361980;
    public static final int addCollaborators = 2131361981;
    public static final int addCompanyACTV = 2131361982;
    public static final int addCompanyLabel = 2131361983;
    public static final int addExampleACTV = 2131361984;
    public static final int addExampleLabel = 2131361985;
    public static final int addImageActionsContainer = 2131361986;
    public static final int addRecipients = 2131361987;
    public static final int addTradeACTV = 2131361988;
    public static final int addTradeLabel = 2131361989;
    public static final int adjust_height = 2131361990;
    public static final int adjust_width = 2131361991;
    public static final int adminInfoLayout = 2131361992;
    public static final int aimView = 2131361993;
    public static final int alertTitle = 2131361994;
    public static final int all = 2131361995;
    public static final int always = 2131361996;
    public static final int anchor = 2131361997;
    public static final int appBarFragment = 2131361998;
    public static final int appName = 2131361999;
    public static final int app_bar = 2131362000;
    public static final int arrowCompany = 2131362001;
    public static final int arrowDate = 2131362002;
    public static final int arrowDeadline = 2131362003;
    public static final int arrowIcon = 2131362004;
    public static final int arrowIconContainer = 2131362005;
    public static final int arrowReminder = 2131362006;
    public static final int arrowRight = 2131362007;
    public static final int arrowRightCAB = 2131362008;
    public static final int arrowRightRPB = 2131362009;
    public static final int arrowStatus = 2131362010;
    public static final int arrowTime = 2131362011;
    public static final int async = 2131362012;
    /**
     * Blank; its value comes from the static initializer as 2131362013, so the run from async
     * (2131362012) to attendeeCompany (2131362014) stays unbroken.
     */
    public static final int attachedExportsGroup;
    public static final int attendeeCompany = 2131362014;
    public static final int attendeeContainer = 2131362015;
    /**
     * Blank; assigned 2131362016 in the static initializer, sitting between attendeeContainer
     * (2131362015) and attendeeFirstName (2131362017).
     */
    public static final int attendeeEmail;
    public static final int attendeeFirstName = 2131362017;
    public static final int attendeeGroup = 2131362018;
    public static final int attendeeGroupName = 2131362019;
    public static final int attendeeGroupsNewGroup = 2131362020;
    public static final int attendeeLastName = 2131362021;
    /**
     * Blank; receives 2131362022 in the static initializer, right after attendeeLastName's inline
     * 2131362021 and before attendee_phone_number's 2131362023.
     */
    public static final int attendeeName;
    public static final int attendee_phone_number = 2131362023;
    public static final int authorAvatar = 2131362024;
    public static final int authorEmail = 2131362025;
    public static final int authorName = 2131362026;
    public static final int authorPassword = 2131362027;
    public static final int authorResetPassword = 2131362028;
    public static final int auto = 2131362029;
    public static final int back = 2131362030;
    public static final int barChartLeastReactive = 2131362031;
    /**
     * Blank; set to 2131362032 in the static initializer. It differs from barChartLeastReactive
     * (2131362031) in more than case, and the two values never coincide.
     */
    public static final int barchart;
    public static final int barrier = 2131362033;
    public static final int batchAcceptLabel = 2131362034;
    public static final int batchActionAccept = 2131362035;
    public static final int batchActionAcceptLayout = 2131362036;
    public static final int batchListActionsLayout = 2131362037;
    public static final int beginning = 2131362038;
    public static final int bim_element_floating_view = 2131362039;
    public static final int bim_meta_container = 2131362040;
    public static final int blocking = 2131362041;
    public static final int bottom = 2131362042;
    public static final int bottomBar = 2131362043;
    public static final int bottomBarContainerLandscape = 2131362044;
    public static final int bottomBarContainerPortrait = 2131362045;
    /**
     * Blank; the static initializer gives it 2131362046, one more than bottomBarContainerPortrait
     * (2131362045) and one less than bottom_border (2131362047).
     */
    public static final int bottomDivider;
    public static final int bottom_border = 2131362047;
    public static final int btnAbsent = 2131362048;
    /**
     * Blank; assigned 2131362049 later, filling the slot between btnAbsent (2131362048) and
     * btnChangePhotoActions (2131362050).
     */
    public static final int btnAddPhoto;
    public static final int btnChangePhotoActions = 2131362050;
    /**
     * Blank; gets 2131362051 from the static initializer, so btnChooseRecipients, declared next,
     * keeps 2131362052.
     */
    public static final int btnCheckEmail;
    public static final int btnChooseRecipients = 2131362052;
    public static final int btnExcused = 2131362053;
    public static final int btnInviteCollaborators = 2131362054;
    public static final int btnLate = 2131362055;
    public static final int btnLevel1 = 2131362056;
    public static final int btnLevel2 = 2131362057;
    public static final int btnLevel3 = 2131362058;
    public static final int btnPresent = 2131362059;
    public static final int btnPreviewReport = 2131362060;
    /**
     * Blank; set to 2131362061 in the static initializer, between btnPresent's and
     * btnPreviewReport's inline 2131362059–2131362060 and btn_accept at 2131362062.
     */
    public static final int btnSwitchToEmail;
    public static final int btn_accept = 2131362062;
    public static final int btn_refuse = 2131362063;
    public static final int button = 2131362064;
    public static final int buttonFilter = 2131362065;
    public static final int buttonPanel = 2131362066;
    public static final int buttonSwitchEntity = 2131362067;
    public static final int buttonTools = 2131362068;
    public static final int buttonsGroupTitle = 2131362069;
    public static final int buttonsPanel = 2131362070;
    public static final int calendar_grid = 2131362071;
    public static final int calendar_view = 2131362072;
    public static final int camera_layout = 2131362073;
    public static final int cancel_action = 2131362074;
    public static final int cancel_button = 2131362075;
    public static final int categoryName = 2131362076;
    /**
     * Blank; receives 2131362077 in the static initializer. Since it is not a constant variable, a
     * switch on an int cannot use it as a case label, unlike categoryName (2131362076) just above.
     */
    public static final int cbDocument;
    public static final int cellDivider = 2131362078;
    public static final int center = 2131362079;
    public static final int centerCrop = 2131362080;
    public static final int center_horizontal = 2131362081;
    public static final int center_vertical = 2131362082;
    public static final int chains = 2131362083;
    public static final int changePasswordLabel = 2131362084;
    /**
     * Blank; the static initializer writes 2131362085, keeping changePasswordLabel (2131362084)
     * and changeToLabel (2131362086) one step away on each side.
     */
    public static final int changePasswordLayout;
    public static final int changeToLabel = 2131362086;
    /**
     * Blank; assigned 2131362087. Note it is a different field from barchart (2131362032) and from
     * any chart* names below, such as chartDataDescLayout (2131362088).
     */
    public static final int chart;
    public static final int chartDataDescLayout = 2131362088;
    public static final int chartDataDescription = 2131362089;
    public static final int chartDataSpinner = 2131362090;
    public static final int chartDescription = 2131362091;
    public static final int chartInfosLayout = 2131362092;
    public static final int chatAnonymously = 2131362093;
    public static final int check = 2131362094;
    /**
     * checkBok (2131362095), checkBox (2131362096) and checkbox (2131362098) are three distinct
     * fields; picking one by a misremembered spelling still compiles but yields a different value.
     */
    public static final int checkBok = 2131362095;
    public static final int checkBox = 2131362096;
    public static final int checkBoxProject = 2131362097;
    /**
     * Lower-case variant, 2131362098, two above checkBox's 2131362096, with checkBoxProject
     * (2131362097) between them.
     */
    public static final int checkbox = 2131362098;
    public static final int checked = 2131362099;
    /**
     * Blank; the static initializer gives it 2131362100, so childCheckBox, declared next, keeps
     * 2131362101.
     */
    public static final int checkmark;
    public static final int childCheckBox = 2131362101;
    public static final int childName = 2131362102;
    public static final int childrenCount = 2131362103;
    public static final int childrenIcon = 2131362104;
    public static final int chip = 2131362105;
    public static final int chip1 = 2131362106;
    public static final int chip2 = 2131362107;
    public static final int chip3 = 2131362108;
    public static final int chip_group = 2131362109;
    public static final int chronometer = 2131362110;
    public static final int clamp = 2131362111;
    public static final int clearButton = 2131362112;
    public static final int clearCompany = 2131362113;
    public static final int clearDeadline = 2131362114;
    /**
     * Blank; set to 2131362115 in the static initializer, between clearDeadline (2131362114) and
     * clearPhoto (2131362116).
     */
    public static final int clearPassword;
    public static final int clearPhoto = 2131362116;
    public static final int clearProgress = 2131362117;
    public static final int clearReminder = 2131362118;
    public static final int clearSignature = 2131362119;
    public static final int clearStatus = 2131362120;
    public static final int clear_text = 2131362121;
    /**
     * Blank; assigned 2131362122. This field and the next are both blank, and each needs its own
     * single assignment in the static initializer, or compilation fails.
     */
    public static final int clientReference;
    /**
     * Blank; gets 2131362123, one above clientReference (2131362122) and one below
     * clientReferenceLabel's inline 2131362124.
     */
    public static final int clientReferenceInput;
    public static final int clientReferenceLabel = 2131362124;
    public static final int clip_horizontal = 2131362125;
    public static final int clip_vertical = 2131362126;
    public static final int coil_request_manager = 2131362127;
    public static final int collapseActionView = 2131362128;
    public static final int colorButton = 2131362129;
    public static final int colorPickerGridView = 2131362130;
    public static final int colorView = 2131362131;
    public static final int commentSeparator = 2131362132;
    /**
     * Blank; receives 2131362133 in the static initializer. Code that reads it from another class
     * always sees the value stored at run time, not a copy made when that class was compiled.
     */
    public static final int company;
    public static final int companyAndTradeName = 2131362134;
    public static final int companyDivider = 2131362135;
    public static final int companyInput = 2131362136;
    public static final int companyLabel = 2131362137;
    public static final int companyName = 2131362138;
    public static final int compatible = 2131362139;
    public static final int complianceDate = 2131362140;
    public static final int concreteQuantityEdit = 2131362141;
    public static final int concreteQuantityLayout = 2131362142;
    public static final int concreteSelect = 2131362143;
    public static final int configsSpinner = 2131362144;
    /**
     * Blank; set to 2131362145, one above the last field before it (2131362144) and one below
     * confirm_button (2131362146).
     */
    public static final int confirmEmailAddress;
    public static final int confirm_button = 2131362146;
    /**
     * Blank; the static initializer assigns 2131362147, leaving consecutiveNumberingContainer at
     * 2131362148.
     */
    public static final int confirmationPurchase;
    public static final int consecutiveNumberingContainer = 2131362148;
    public static final int consecutiveNumberingDescription = 2131362149;
    public static final int consecutiveNumberingSwitch = 2131362150;
    public static final int consecutiveNumberingTitle = 2131362151;
    public static final int constraintLayout = 2131362152;
    /**
     * Blank; gets 2131362153 later. Many fields below start with "container", and each keeps its
     * own distinct value.
     */
    public static final int container;
    public static final int containerAgenda = 2131362154;
    public static final int containerAnnually = 2131362155;
    public static final int containerBenefits = 2131362156;
    public static final int containerConveneAll = 2131362157;
    public static final int containerDate = 2131362158;
    /**
     * Blank; assigned 2131362159, between containerDate (2131362158) and containerInputs
     * (2131362160).
     */
    public static final int containerEmailVerification;
    public static final int containerInputs = 2131362160;
    /**
     * Blank; receives 2131362161, one above containerInputs (2131362160) and one below
     * containerMonthly (2131362162).
     */
    public static final int containerLogin;
    public static final int containerMonthly = 2131362162;
    /**
     * Blank; the static initializer sets 2131362163. Together with the next field it forms a run
     * of two blank fields, 2131362163 and 2131362164.
     */
    public static final int containerOffers;
    /**
     * Blank; assigned 2131362164, so containerSubscription keeps its inline 2131362165.
     */
    public static final int containerSelectDate;
    public static final int containerSubscription = 2131362165;
    public static final int content = 2131362166;
    public static final int contentPanel = 2131362167;
    /**
     * Blank; set to 2131362168, directly after containerConveneAll, whose inline 2131362157 is
     * eleven positions earlier.
     */
    public static final int conveneAll;
    /**
     * Blank; gets 2131362169, one above conveneAll, so the two blank neighbours differ by one just
     * like inline ones.
     */
    public static final int conveneAllLabel;
    public static final int convenedContainer = 2131362170;
    public static final int convenedNextMeeting = 2131362171;
    public static final int coordinator = 2131362172;
    public static final int createAccountButton = 2131362173;
    /**
     * Blank; the static initializer writes 2131362174, between createAccountButton (2131362173)
     * and createProjectImage (2131362175).
     */
    public static final int createAttendeeManually;
    public static final int createProjectImage = 2131362175;
    public static final int creationDate = 2131362176;
    public static final int criticalDivider = 2131362177;
    public static final int criticalLabel = 2131362178;
    /**
     * Blank; assigned 2131362179. With the next field it takes two consecutive values, 2131362179
     * and 2131362180.
     */
    public static final int currentPlanLabel;
    /**
     * Blank; receives 2131362180, so custom, declared next, holds 2131362181.
     */
    public static final int currentPlanLayout;
    public static final int custom = 2131362181;
    public static final int customPanel = 2131362182;
    public static final int custom_view_layout = 2131362183;
    public static final int cut = 2131362184;
    public static final int dark = 2131362185;
    public static final int date = 2131362186;
    public static final int dateEditText = 2131362187;
    public static final int dateLayout = 2131362188;
    public static final int dateSelect = 2131362189;
    public static final int dateView = 2131362190;
    public static final int date_color = 2131362191;
    public static final int date_picker_actions = 2131362192;
    public static final int day_names_header_row = 2131362193;
    public static final int day_view_adapter_class = 2131362194;
    public static final int days_colors_bar = 2131362195;
    public static final int deadlineDivider = 2131362196;
    public static final int deadlineInput = 2131362197;
    public static final int deadlineLabel = 2131362198;
    public static final int deadlineRemainingDays = 2131362199;
    public static final int deadlineRemainingHours = 2131362200;
    public static final int deadlineRemainingMinutes = 2131362201;
    public static final int deadlineRemainingSeconds = 2131362202;
    public static final int debug_use_dev_UUID = 2131362203;
    public static final int decor_content_parent = 2131362204;
    public static final int defaultGridView = 2131362205;
    public static final int default_activity_button = 2131362206;
    public static final int delete = 2131362207;
    public static final int description = 2131362208;
    public static final int design_bottom_sheet = 2131362209;
    public static final int design_menu_item_action_area = 2131362210;
    public static final int design_menu_item_action_area_stub = 2131362211;
    public static final int design_menu_item_text = 2131362212;
    public static final int design_navigation_view = 2131362213;
    public static final int detailsIcon = 2131362214;
    public static final int dialog_button = 2131362215;
    public static final int dimensions = 2131362216;
    public static final int direct = 2131362217;
    public static final int disableHome = 2131362218;
    public static final int discoverImage = 2131362219;
    public static final int discover_close = 2131362220;
    public static final int discover_discontinue = 2131362221;
    public static final int discover_title = 2131362222;
    public static final int discover_try_button = 2131362223;
    public static final int displayDivider = 2131362224;
    /**
     * Blank; set to 2131362225 in the static initializer, which keeps displayDivider (2131362224)
     * and documentInfoIcon (2131362226) one step away.
     */
    public static final int divider;
    public static final int documentInfoIcon = 2131362226;
    public static final int documentName = 2131362227;
    public static final int dots = 2131362228;
    public static final int drawView = 2131362229;
    public static final int dropdown_menu = 2131362230;
    public static final int editImageActionsContainer = 2131362231;
    public static final int editLayout = 2131362232;
    /**
     * Blank; gets 2131362233, one above editLayout (2131362232) and one below editPlan
     * (2131362234).
     */
    public static final int editModeContainerGroup;
    public static final int editPlan = 2131362234;
    public static final int editText = 2131362235;
    public static final int edit_query = 2131362236;
    public static final int effra_standard_bold = 2131362237;
    public static final int effra_standard_italic = 2131362238;
    public static final int effra_standard_regular = 2131362239;
    public static final int elapsedDays = 2131362240;
    public static final int elementFamily = 2131362241;
    public static final int elementListView = 2131362242;
    public static final int elementName = 2131362243;
    public static final int elementType = 2131362244;
    /**
     * Blank; assigned 2131362245. This field and the next two are all blank, taking 2131362245,
     * 2131362246 and 2131362247 in that order.
     */
    public static final int email;
    /**
     * Blank; receives 2131362246, one above email.
     */
    public static final int emailAddress;
    /**
     * Blank; set to 2131362247, so emptyStateCollaborators keeps its inline 2131362248.
     */
    public static final int emptyList;
    public static final int emptyStateCollaborators = 2131362248;
    public static final int emptyStateExport = 2131362249;
    public static final int emptyStateLayout = 2131362250;
    public static final int emptyStateProjectsVisits = 2131362251;
    public static final int emptyStateRecipients = 2131362252;
    public static final int emptyStateSubtitle = 2131362253;
    public static final int emptyStateTitle = 2131362254;
    public static final int end = 2131362255;
    public static final int end_padder = 2131362256;
    public static final int enterAlways = 2131362257;
    public static final int enterAlwaysCollapsed = 2131362258;
    public static final int entitiesCounterLabel = 2131362259;
    public static final int entitiesList = 2131362260;
    public static final int entitiesListView = 2131362261;
    public static final int entryColorView = 2131362262;
    public static final int entryDivider = 2131362263;
    public static final int entryKey = 2131362264;
    public static final int entrySubtitle = 2131362265;
    public static final int entryTitle = 2131362266;
    public static final int exampleName = 2131362267;
    public static final int existingOperationLabel = 2131362268;
    /**
     * Blank; the static initializer gives it 2131362269, between existingOperationLabel
     * (2131362268) and exitUntilCollapsed (2131362270).
     */
    public static final int existingOperationSection;
    public static final int exitUntilCollapsed = 2131362270;
    public static final int expListView = 2131362271;
    public static final int expandArea = 2131362272;
    public static final int expandCollapseButton = 2131362273;
    public static final int expand_activities_button = 2131362274;
    public static final int expandableListView = 2131362275;
    public static final int expanded_menu = 2131362276;
    public static final int export = 2131362277;
    public static final int exportsButton = 2131362278;
    public static final int exportsLabel = 2131362279;
    public static final int exportsSection = 2131362280;
    public static final int fab = 2131362281;
    /**
     * Blank; assigned 2131362282, one above fab (2131362281) and one below fade (2131362283).
     */
    public static final int fabAddOperation;
    public static final int fade = 2131362283;
    public static final int familySelect = 2131362284;
    public static final int feedback_buttons = 2131362285;
    public static final int feedback_happy_button = 2131362286;
    public static final int feedback_neutral_button = 2131362287;
    public static final int feedback_sad_button = 2131362288;
    public static final int feedback_title = 2131362289;
    public static final int fieldActionButton = 2131362290;
    public static final int fieldContent = 2131362291;
    public static final int fieldErrorView = 2131362292;
    public static final int fieldImage = 2131362293;
    public static final int fieldTitleView = 2131362294;
    public static final int fieldVisitAttendanceSheetList = 2131362295;
    public static final int fieldVisitAttendeesListManager = 2131362296;
    public static final int field_visit_detail_container = 2131362297;
    public static final int field_visit_menu = 2131362298;
    public static final int field_visit_remarks_list = 2131362299;
    public static final int fill = 2131362300;
    /**
     * Blank; gets 2131362301, between fill_vertical-adjacent filled (2131362300) and fillCenter
     * (2131362302).
     */
    public static final int fillAForm;
    public static final int fillCenter = 2131362302;
    public static final int fillEnd = 2131362303;
    public static final int fillStart = 2131362304;
    public static final int fill_horizontal = 2131362305;
    public static final int fill_vertical = 2131362306;
    public static final int filled = 2131362307;
    /**
     * Blank; set to 2131362308 in the static initializer, so filterTitle keeps 2131362309.
     */
    public static final int filterStats;
    public static final int filterTitle = 2131362309;
    /**
     * Blank; receives 2131362310, between filterTitle (2131362309) and filtersSection
     * (2131362311).
     */
    public static final int filtersList;
    public static final int filtersSection = 2131362311;
    /**
     * Blank; assigned 2131362312. It is a separate field from inputFirstName and
     * attendeeFirstName, which hold other values.
     */
    public static final int firstName;
    public static final int fitCenter = 2131362313;
    public static final int fitEnd = 2131362314;
    public static final int fitStart = 2131362315;
    public static final int fitToContents = 2131362316;
    public static final int fitXY = 2131362317;
    public static final int fixed = 2131362318;
    public static final int floating = 2131362319;
    public static final int forever = 2131362320;
    public static final int formCategoriesList = 2131362321;
    public static final int formComplianceLayout = 2131362322;
    public static final int formId = 2131362323;
    public static final int formInfos2Layout = 2131362324;
    public static final int formList = 2131362325;
    public static final int formLockedIcon = 2131362326;
    public static final int formRecyclerView = 2131362327;
    public static final int formRequiredFieldsLayout = 2131362328;
    /**
     * Blank; gets 2131362329, one above formRequiredFieldsLayout (2131362328) and one below
     * formStateView (2131362330).
     */
    public static final int formScrollView;
    public static final int formStateView = 2131362330;
    public static final int formTemplatesList = 2131362331;
    public static final int formView = 2131362332;
    public static final int form_action_add_content = 2131362333;
    public static final int form_author_avatar = 2131362334;
    public static final int form_conform_button = 2131362335;
    public static final int form_container = 2131362336;
    public static final int form_container_scrollView = 2131362337;
    public static final int form_edittext_field = 2131362338;
    public static final int form_field_checkbox = 2131362339;
    public static final int form_field_picker_icon = 2131362340;
    public static final int form_field_textView = 2131362341;
    public static final int form_fields_count = 2131362342;
    public static final int form_input_cell = 2131362343;
    public static final int form_input_cell_sep_bot = 2131362344;
    public static final int form_irrelevant_button = 2131362345;
    public static final int form_login_container = 2131362346;
    public static final int form_manager_container = 2131362347;
    public static final int form_nonconform_button = 2131362348;
    public static final int form_section_footer = 2131362349;
    public static final int form_section_header = 2131362350;
    public static final int form_title = 2131362351;
    public static final int forms = 2131362352;
    public static final int formsButton = 2131362353;
    public static final int formsLabel = 2131362354;
    public static final int forms_overview_progress_label = 2131362355;
    public static final int forms_overview_progress_layout = 2131362356;
    public static final int forms_overview_progress_state_label = 2131362357;
    public static final int forms_overview_progress_wheel = 2131362358;
    public static final int forms_overview_stats_pie_chart = 2131362359;
    public static final int forms_overview_stats_title = 2131362360;
    public static final int fragmentContainer = 2131362361;
    public static final int fragment_container_view_tag = 2131362362;
    public static final int frame = 2131362363;
    public static final int frameImage = 2131362364;
    public static final int fromGalleryButton = 2131362365;
    public static final int front = 2131362366;
    public static final int fv_form_icon = 2131362367;
    public static final int generalInfoLabel = 2131362368;
    public static final int ghost_view = 2131362369;
    public static final int ghost_view_holder = 2131362370;
    public static final int glide_custom_view_target_tag = 2131362371;
    public static final int globalProgressDifferenceLabel = 2131362372;
    public static final int globalProgressExpectedLabel = 2131362373;
    public static final int globalProgressLabel = 2131362374;
    public static final int gone = 2131362375;
    /**
     * groupCheckBox (2131362376) and groupCheckbox, declared next, differ only in the case of one
     * letter and hold adjacent but different values.
     */
    public static final int groupCheckBox = 2131362376;
    /**
     * Blank; set to 2131362377 in the static initializer, one above groupCheckBox's inline
     * 2131362376. Only this lower-case-b spelling has no compile-time value.
     */
    public static final int groupCheckbox;
    /**
     * Blank; assigned 2131362378, so groupDivider keeps its inline 2131362379.
     */
    public static final int groupContainer;
    /**
     * groupDivider (2131362379) and group_divider (2131362385) are different fields six values
     * apart.
     */
    public static final int groupDivider = 2131362379;
    public static final int groupIcon = 2131362380;
    public static final int groupIndicatorLabel = 2131362381;
    public static final int groupLabel = 2131362382;
    /**
     * Blank; the static initializer gives it 2131362383, between groupLabel (2131362382) and
     * groupRights (2131362384).
     */
    public static final int groupName;
    public static final int groupRights = 2131362384;
    public static final int group_divider = 2131362385;
    public static final int groups = 2131362386;
    public static final int groups_list = 2131362387;
    public static final int guideline = 2131362388;
    public static final int guideline2 = 2131362389;
    public static final int guideline3 = 2131362390;
    public static final int guidelineEnd = 2131362391;
    public static final int handleView = 2131362392;
    public static final int has3DIndicator = 2131362393;
    public static final int header = 2131362394;
    public static final int headerConcrete = 2131362395;
    public static final int headerDimensions = 2131362396;
    public static final int headerInstructions = 2131362397;
    public static final int headerLabel = 2131362398;
    public static final int headerPlanification = 2131362399;
    public static final int headerSeparator = 2131362400;
    public static final int headerSpinner = 2131362401;
    public static final int headerWork = 2131362402;
    public static final int heightEdit = 2131362403;
    public static final int heightLayout = 2131362404;
    public static final int hideable = 2131362405;
    public static final int home = 2131362406;
    public static final int homeAsUp = 2131362407;
    public static final int hoursEditText = 2131362408;
    public static final int hoursEditTextLayout = 2131362409;
    public static final int hoursPicker = 2131362410;
    public static final int hoursSelect = 2131362411;
    public static final int howToGenerateReport = 2131362412;
    public static final int ic_timesheet_navigation = 2131362413;
    /**
     * Blank; receives 2131362414. Many icon* fields follow, each with its own inline value,
     * starting with iconContestedRefused at 2131362415.
     */
    public static final int icon;
    public static final int iconContestedRefused = 2131362415;
    public static final int iconExport = 2131362416;
    public static final int iconForm = 2131362417;
    public static final int iconInfo = 2131362418;
    public static final int iconIssue = 2131362419;
    public static final int iconMinutesButton = 2131362420;
    public static final int iconMore = 2131362421;
    public static final int iconProgress = 2131362422;
    public static final int iconSwitchEntity = 2131362423;
    public static final int iconTasks = 2131362424;
    public static final int icon_group = 2131362425;
    public static final int icon_item_status_forms = 2131362426;
    public static final int icon_only = 2131362427;
    public static final int iconsContainer = 2131362428;
    public static final int iconsLayout = 2131362429;
    public static final int ifRoom = 2131362430;
    /**
     * Blank; set to 2131362431, one above ifRoom (2131362430) and one below imageCloseButton
     * (2131362432).
     */
    public static final int image;
    public static final int imageCloseButton = 2131362432;
    public static final int imageContainer = 2131362433;
    /**
     * Blank; gets 2131362434, between imageContainer (2131362433) and imageImportActionsContainer
     * (2131362435).
     */
    public static final int imageHelp;
    public static final int imageImportActionsContainer = 2131362435;
    public static final int imagePlaceholder = 2131362436;
    public static final int imageSpacer = 2131362437;
    public static final int imageTagAfter = 2131362438;
    public static final int imageTagBefore = 2131362439;
    public static final int imageTagValidation = 2131362440;
    public static final int imageView = 2131362441;
    public static final int image_item_forms = 2131362442;
    public static final int image_item_status_forms = 2131362443;
    public static final int inactiveView = 2131362444;
    public static final int index = 2131362445;
    /**
     * Blank; assigned 2131362446. The run of blank fields starting here covers 2131362446 through
     * 2131362451 across six declarations.
     */
    public static final int info;
    /**
     * Blank; receives 2131362447, one above info.
     */
    public static final int infoTitle;
    /**
     * Blank; set to 2131362448, so the next blank field, inputFirstName, gets 2131362449.
     */
    public static final int inputEmail;
    /**
     * Blank; the static initializer writes 2131362449.
     */
    public static final int inputFirstName;
    /**
     * Blank; assigned 2131362450, one below inputLayoutEmail's 2131362451.
     */
    public static final int inputLastName;
    /**
     * Blank; gets 2131362451, which ends the run. inputLayoutFirstName is inline again at
     * 2131362452.
     */
    public static final int inputLayoutEmail;
    public static final int inputLayoutFirstName = 2131362452;
    public static final int inputLayoutLastName = 2131362453;
    /**
     * Blank; set to 2131362454. With the next field it fills 2131362454–2131362455, between
     * inputLayoutLastName (2131362453) and inputLayoutProjectName (2131362456).
     */
    public static final int inputLayoutOrganisation;
    /**
     * Blank; receives 2131362455.
     */
    public static final int inputLayoutPassword;
    public static final int inputLayoutProjectName = 2131362456;
    public static final int inputLayoutRawMaterialTypeElasticity = 2131362457;
    public static final int inputLayoutRawMaterialTypeExposition = 2131362458;
    public static final int inputLayoutRawMaterialTypeName = 2131362459;
    public static final int inputLayoutWorkElementTypeName = 2131362460;
    /**
     * Blank; assigned 2131362461, one above inputLayoutWorkElementTypeName (2131362460). The next
     * two fields are also blank.
     */
    public static final int inputOrganisation;
    /**
     * Blank; the static initializer gives it 2131362462.
     */
    public static final int inputPassword;
    /**
     * Blank; set to 2131362463, so inputRawMaterialTypeElasticity keeps its inline 2131362464.
     */
    public static final int inputProjectName;
    public static final int inputRawMaterialTypeElasticity = 2131362464;
    public static final int inputRawMaterialTypeExposition = 2131362465;
    public static final int inputRawMaterialTypeName = 2131362466;
    public static final int inputWorkElementTypeName = 2131362467;
    public static final int input_layout_team_name = 2131362468;
    public static final int input_team_name = 2131362469;
    public static final int instructionsEdit = 2131362470;
    public static final int instructionsLayout = 2131362471;
    public static final int invisible = 2131362472;
    public static final int inviteCollaboratorsLabel = 2131362473;
    public static final int issue = 2131362474;
    public static final int issueCell = 2131362475;
    public static final int issueCheckBox = 2131362476;
    public static final int issueImage = 2131362477;
    public static final int issueInfosLayout = 2131362478;
    public static final int issueView = 2131362479;
    public static final int issuesButton = 2131362480;
    public static final int issuesLabel = 2131362481;
    public static final int issuesSolvingAvgDurationLabel = 2131362482;
    public static final int issuesSolvingAvgDurationValue = 2131362483;
    public static final int issuesStatesList = 2131362484;
    public static final int issuesToTreatLabel = 2131362485;
    public static final int issuesToTreatValue = 2131362486;
    public static final int issuesTotalLabel = 2131362487;
    public static final int issuesTotalValue = 2131362488;
    public static final int issues_gallery = 2131362489;
    public static final int issues_gallery_layout = 2131362490;
    public static final int issues_gallery_noIssueLabel = 2131362491;
    public static final int italic = 2131362492;
    public static final int itemContainer = 2131362493;
    public static final int itemSwitch = 2131362494;
    public static final int item_touch_helper_previous_elevation = 2131362495;
    public static final int ivActionAddOrDelete = 2131362496;
    public static final int ivComapany = 2131362497;
    public static final int ivDeadline = 2131362498;
    public static final int ivDocument = 2131362499;
    /**
     * Blank; gets 2131362500, between ivDocument (2131362499) and ivIsCritical (2131362501).
     */
    public static final int ivEye;
    public static final int ivIsCritical = 2131362501;
    public static final int ivPhoto = 2131362502;
    public static final int ivPhotoIcon = 2131362503;
    public static final int ivProgress = 2131362504;
    public static final int ivReminder = 2131362505;
    public static final int ivStatus = 2131362506;
    public static final int iv_date_drop_down = 2131362507;
    public static final int iv_zalrato = 2131362508;
    public static final int iv_notifications = 2131362509;
    public static final int iv_project_manager_badge = 2131362510;
    public static final int iv_sync_status_icon = 2131362511;
    /**
     * Blank; assigned 2131362512, one above iv_sync_status_icon (2131362511) and one below key
     * (2131362513).
     */
    public static final int job;
    public static final int key = 2131362513;
    public static final int label = 2131362514;
    public static final int labelMonth = 2131362515;
    public static final int labelPhoto = 2131362516;
    public static final int labeled = 2131362517;
    public static final int labels = 2131362518;
    public static final int largeLabel = 2131362519;
    public static final int lastDivider = 2131362520;
    public static final int lastGeneration = 2131362521;
    /**
     * Blank; receives 2131362522, so lastNameDivider and lastNameLabel keep 2131362523 and
     * 2131362524.
     */
    public static final int lastName;
    public static final int lastNameDivider = 2131362523;
    public static final int lastNameLabel = 2131362524;
    /**
     * Blank; set to 2131362525, directly before layerName at 2131362526.
     */
    public static final int layer;
    public static final int layerName = 2131362526;
    public static final int layoutSettings = 2131362527;
    public static final int layoutWorkflows = 2131362528;
    public static final int layout_cell_work_day_color = 2131362529;
    public static final int left = 2131362530;
    public static final int left_drawer = 2131362531;
    public static final int lengthEdit = 2131362532;
    public static final int lengthLayout = 2131362533;
    public static final int libraryEditionHint = 2131362534;
    public static final int libraryItem = 2131362535;
    public static final int libraryItemEditLayout = 2131362536;
    public static final int libraryItemLayout = 2131362537;
    public static final int light = 2131362538;
    public static final int line1 = 2131362539;
    public static final int line3 = 2131362540;
    public static final int lineButton = 2131362541;
    public static final int lineButtonImage = 2131362542;
    public static final int linearLayout = 2131362543;
    public static final int list = 2131362544;
    public static final int listMode = 2131362545;
    public static final int listView = 2131362546;
    public static final int list_emptyLabel = 2131362547;
    public static final int list_item = 2131362548;
    public static final int list_toolbar = 2131362549;
    public static final int list_view = 2131362550;
    public static final int list_view_layout = 2131362551;
    /**
     * llRawMaterialTypeCellContentView (2131362552) and ll_raw_material_type_cell_content_view
     * (2131362553) name different values one apart, so swapping the spellings changes the result.
     */
    public static final int llRawMaterialTypeCellContentView = 2131362552;
    public static final int ll_raw_material_type_cell_content_view = 2131362553;
    public static final int ll_sync_status_content = 2131362554;
    public static final int ll_team_cell_content_view = 2131362555;
    public static final int ll_work_element_type_cell_content_view = 2131362556;
    /**
     * Blank; gets 2131362557. With the next field it covers 2131362557–2131362558.
     */
    public static final int loadingView;
    /**
     * Blank; assigned 2131362558, leaving localisationNameEditText at 2131362559.
     */
    public static final int localisationContainer;
    public static final int localisationNameEditText = 2131362559;
    public static final int localisationPhotoImageView = 2131362560;
    /**
     * Blank; the static initializer writes 2131362561, between localisationPhotoImageView
     * (2131362560) and loginContainer (2131362562).
     */
    public static final int logOutButton;
    public static final int loginContainer = 2131362562;
    public static final int loginErrorView = 2131362563;
    /**
     * Blank; receives 2131362564. Together with the next field it takes 2131362564 and 2131362565.
     */
    public static final int loginLabel;
    /**
     * Blank; set to 2131362565, so lvSectorsZones keeps 2131362566.
     */
    public static final int loginLabelSubtitle;
    public static final int lvSectorsZones = 2131362566;
    public static final int lv_forms_overview_stats = 2131362567;
    public static final int lv_phases = 2131362568;
    public static final int mailDivider = 2131362569;
    public static final int mailLabel = 2131362570;
    public static final int mainContent = 2131362571;
    public static final int managerButton = 2131362572;
    public static final int managerHint = 2131362573;
    public static final int mapContainer = 2131362574;
    public static final int mapContent = 2131362575;
    /**
     * Blank; assigned 2131362576, one above mapContent (2131362575) and one below
     * mapModelViewSwitcher (2131362577).
     */
    public static final int mapExtractContainer;
    public static final int mapModelViewSwitcher = 2131362577;
    public static final int mapNavigationContainer = 2131362578;
    public static final int mapNavigationFragment = 2131362579;
    public static final int mapRotationButton = 2131362580;
    public static final int mapTopToolbar = 2131362581;
    public static final int map_action_buttons_layout = 2131362582;
    public static final int map_draw_view = 2131362583;
    public static final int map_rotation_buttons_layout = 2131362584;
    public static final int map_view_layout = 2131362585;
    public static final int markerToolbarSeparator = 2131362586;
    public static final int markersCount = 2131362587;
    public static final int masked = 2131362588;
    public static final int material_input = 2131362589;
    public static final int material_input_layout = 2131362590;
    public static final int media_actions = 2131362591;
    public static final int meetingMinutes = 2131362592;
    public static final int meetingMinutesButton = 2131362593;
    public static final int meetingMinutesLabel = 2131362594;
    public static final int menu_camera_skip = 2131362595;
    public static final int menu_export_issues = 2131362596;
    public static final int menu_export_level = 2131362597;
    public static final int menu_export_personnalized = 2131362598;
    public static final int menu_export_zone = 2131362599;
    public static final int menu_search = 2131362600;
    public static final int menu_settings = 2131362601;
    public static final int menu_synchronize = 2131362602;
    public static final int message = 2131362603;
    public static final int metaExpandableListView = 2131362604;
    public static final int middle = 2131362605;
    public static final int migrationHello = 2131362606;
    public static final int migrationIncentive = 2131362607;
    public static final int mini = 2131362608;
    public static final int minutesPicker = 2131362609;
    public static final int mirror = 2131362610;
    public static final int mixed = 2131362611;
    public static final int modelCaptureButton = 2131362612;
    public static final int modelCenterButton = 2131362613;
    public static final int modelContainer = 2131362614;
    public static final int modelInfoButton = 2131362615;
    public static final int modelSuperContainer = 2131362616;
    public static final int modelSwitcherButton2D = 2131362617;
    public static final int modelSwitcherButton3D = 2131362618;
    public static final int month_grid = 2131362619;
    public static final int month_navigation_bar = 2131362620;
    public static final int month_navigation_fragment_toggle = 2131362621;
    public static final int month_navigation_next = 2131362622;
    public static final int month_navigation_previous = 2131362623;
    public static final int month_title = 2131362624;
    public static final int mtrl_calendar_day_selector_frame = 2131362625;
    public static final int mtrl_calendar_days_of_week = 2131362626;
    public static final int mtrl_calendar_frame = 2131362627;
    public static final int mtrl_calendar_main_pane = 2131362628;
    public static final int mtrl_calendar_months = 2131362629;
    public static final int mtrl_calendar_selection_frame = 2131362630;
    public static final int mtrl_calendar_text_input_frame = 2131362631;
    public static final int mtrl_calendar_year_selector_frame = 2131362632;
    public static final int mtrl_card_checked_layer_id = 2131362633;
    public static final int mtrl_child_content_container = 2131362634;
    public static final int mtrl_internal_children_alpha_tag = 2131362635;
    public static final int mtrl_motion_snapshot_view = 2131362636;
    public static final int mtrl_picker_fullscreen = 2131362637;
    public static final int mtrl_picker_header = 2131362638;
    public static final int mtrl_picker_header_selection_text = 2131362639;
    public static final int mtrl_picker_header_title_and_selection = 2131362640;
    public static final int mtrl_picker_header_toggle = 2131362641;
    public static final int mtrl_picker_text_input_date = 2131362642;
    public static final int mtrl_picker_text_input_range_end = 2131362643;
    public static final int mtrl_picker_text_input_range_start = 2131362644;
    public static final int mtrl_picker_title_text = 2131362645;
    public static final int multiply = 2131362646;
    public static final int museo_sans_100 = 2131362647;
    public static final int museo_sans_100_italic = 2131362648;
    public static final int museo_sans_300 = 2131362649;
    public static final int museo_sans_300_italic = 2131362650;
    public static final int museo_sans_500 = 2131362651;
    public static final int museo_sans_500_italic = 2131362652;
    public static final int museo_sans_700 = 2131362653;
    public static final int museo_sans_700_italic = 2131362654;
    public static final int museo_sans_900 = 2131362655;
    public static final int museo_sans_900_italic = 2131362656;
    /**
     * Blank; gets 2131362657, one above the last museo field's 2131362656 and one below
     * nameDivider (2131362658).
     */
    public static final int name;
    public static final int nameDivider = 2131362658;
    /**
     * Blank; the static initializer gives it 2131362659, between nameDivider (2131362658) and
     * nameLabel (2131362660).
     */
    public static final int nameInput;
    public static final int nameLabel = 2131362660;
    public static final int navigationContainer = 2131362661;
    public static final int navigationViewFlipper = 2131362662;
    public static final int navigationViewsLayersContainer = 2131362663;
    public static final int navigationViewsLayersLabel = 2131362664;
    public static final int navigationViewsLayersLayout = 2131362665;
    public static final int navigationViewsLayersListView = 2131362666;
    public static final int navigation_header_container = 2131362667;
    public static final int needHelpSupportLabel = 2131362668;
    public static final int never = 2131362669;
    public static final int newOperationSection = 2131362670;
    /**
     * Blank; set to 2131362671. With the next field it takes 2131362671–2131362672 after
     * newOperationSection (2131362670).
     */
    public static final int nextDate;
    /**
     * Blank; receives 2131362672.
     */
    public static final int nextDateLabel;
    public static final int noScroll = 2131362673;
    public static final int nonConformities = 2131362674;
    public static final int none = 2131362675;
    public static final int normal = 2131362676;
    public static final int notification_background = 2131362677;
    public static final int notification_main_column = 2131362678;
    public static final int notification_main_column_container = 2131362679;
    public static final int objectiveProgressView = 2131362680;
    public static final int off = 2131362681;
    public static final int on = 2131362682;
    public static final int operationArrow = 2131362683;
    /**
     * Blank; assigned 2131362684. Here begins a run of three blank fields, 2131362684 to
     * 2131362686, right after operationArrow (2131362683).
     */
    public static final int operationCheck;
    /**
     * Blank; gets 2131362685.
     */
    public static final int operationContainer;
    /**
     * Blank; set to 2131362686, so operationLabel keeps its inline 2131362687.
     */
    public static final int operationContainerLayout;
    public static final int operationLabel = 2131362687;
    /**
     * Blank; the static initializer writes 2131362688. With the next three fields this run covers
     * 2131362688 through 2131362691.
     */
    public static final int operationName;
    /**
     * Blank; receives 2131362689.
     */
    public static final int orderReference;
    /**
     * Blank; assigned 2131362690.
     */
    public static final int organisationLabel;
    /**
     * Blank; gets 2131362691, one below otherInformationLabel's inline 2131362692.
     */
    public static final int otherInformation;
    public static final int otherInformationLabel = 2131362692;
    public static final int outline = 2131362693;
    public static final int overActionLayout = 2131362694;
    public static final int ownsDeviceLabel = 2131362695;
    public static final int packed = 2131362696;
    /**
     * Blank; set to 2131362697, between packed (2131362696) and pageSecondMessage (2131362698).
     */
    public static final int pageMessage;
    public static final int pageSecondMessage = 2131362698;
    public static final int pageSubtitle = 2131362699;
    public static final int pageTitle = 2131362700;
    public static final int pagerTitle = 2131362701;
    public static final int parallax = 2131362702;
    public static final int parent = 2131362703;
    public static final int parentPanel = 2131362704;
    public static final int parent_matrix = 2131362705;
    public static final int password_toggle = 2131362706;
    public static final int pdfViewpager = 2131362707;
    public static final int peekHeight = 2131362708;
    public static final int percent = 2131362709;
    public static final int performance = 2131362710;
    public static final int permission_missing_button = 2131362711;
    public static final int permission_missing_group = 2131362712;
    public static final int permission_missing_text = 2131362713;
    public static final int phase = 2131362714;
    public static final int phaseArrow = 2131362715;
    /**
     * Blank; the static initializer gives it 2131362716. phaseCheck and phaseCheckBox, declared
     * next, are different fields, taking 2131362716 and 2131362717.
     */
    public static final int phaseCheck;
    /**
     * Blank; receives 2131362717.
     */
    public static final int phaseCheckBox;
    /**
     * Blank; assigned 2131362718, so the next field, phaseContainerLayout, gets 2131362719.
     */
    public static final int phaseContainer;
    /**
     * Blank; set to 2131362719, leaving phaseLabel inline at 2131362720.
     */
    public static final int phaseContainerLayout;
    public static final int phaseLabel = 2131362720;
    /**
     * Blank; gets 2131362721, between phaseLabel (2131362720) and phoneDivider (2131362722).
     */
    public static final int phaseName;
    public static final int phoneDivider = 2131362722;
    public static final int phoneLabel = 2131362723;
    /**
     * Blank; the static initializer writes 2131362724. With the next field it takes
     * 2131362724–2131362725.
     */
    public static final int phoneNumber;
    /**
     * Blank; receives 2131362725, so photoImageView keeps 2131362726.
     */
    public static final int photo;
    public static final int photoImageView = 2131362726;
    public static final int photoLabel = 2131362727;
    public static final int pick = 2131362728;
    public static final int pictureDivider = 2131362729;
    public static final int pieChartMostFrequent = 2131362730;
    public static final int pin = 2131362731;
    /**
     * Blank; assigned 2131362732, between pin (2131362731) and planDescription (2131362733).
     */
    public static final int planArrow;
    public static final int planDescription = 2131362733;
    /**
     * Blank; set to 2131362734, one above planDescription and one below planLabel (2131362735).
     */
    public static final int planDescriptionLabel;
    public static final int planLabel = 2131362735;
    public static final int planNameLabel = 2131362736;
    public static final int planTitleAnnual = 2131362737;
    public static final int planTitleMonth = 2131362738;
    /**
     * Blank; gets 2131362739. Together with the next field it fills 2131362739–2131362740 after
     * planTitleMonth (2131362738).
     */
    public static final int planValueAnnual;
    /**
     * Blank; the static initializer gives it 2131362740.
     */
    public static final int planValueMonth;
    public static final int planning_calendar_view = 2131362741;
    public static final int planning_cell_decorator = 2131362742;
    public static final int planning_date_label = 2131362743;
    public static final int planning_date_layout = 2131362744;
    public static final int planning_next_button = 2131362745;
    public static final int planning_previous_button = 2131362746;
    public static final int planning_view_layout = 2131362747;
    /**
     * Blank; receives 2131362748, between planning_view_layout (2131362747) and pointButton
     * (2131362749).
     */
    public static final int plans;
    public static final int pointButton = 2131362749;
    public static final int pointButtonImage = 2131362750;
    public static final int position = 2131362751;
    public static final int positionLayout = 2131362752;
    public static final int prefabricated = 2131362753;
    public static final int previewIcon = 2131362754;
    public static final int preview_view = 2131362755;
    /**
     * Blank; assigned 2131362756, so progress keeps its inline 2131362757.
     */
    public static final int privacyPolicy;
    public static final int progress = 2131362757;
    public static final int progressBar = 2131362758;
    public static final int progressButton = 2131362759;
    public static final int progressContainer = 2131362760;
    public static final int progressDivider = 2131362761;
    public static final int progressLabel = 2131362762;
    public static final int progressLayout = 2131362763;
    public static final int progressMessage = 2131362764;
    public static final int progressPercentLabel = 2131362765;
    public static final int progressReportIcon = 2131362766;
    /**
     * Blank; set to 2131362767. This field and the next two are blank, covering 2131362767 to
     * 2131362769.
     */
    public static final int progressSaveView;
    /**
     * Blank; gets 2131362768.
     */
    public static final int progressSendView;
    /**
     * Blank; the static initializer writes 2131362769, one below progressText (2131362770).
     */
    public static final int progressStatsPager;
    public static final int progressText = 2131362770;
    /**
     * Blank; receives 2131362771. It is a different field from progressWheel (2131362772) and
     * progressBar (2131362758).
     */
    public static final int progressView;
    public static final int progressWheel = 2131362772;
    public static final int progress_circular = 2131362773;
    public static final int progress_horizontal = 2131362774;
    public static final int projectCellContainer = 2131362775;
    public static final int projectCellDescription = 2131362776;
    public static final int projectCellImage = 2131362777;
    public static final int projectCellName = 2131362778;
    public static final int projectCity = 2131362779;
    public static final int projectContainer = 2131362780;
    /**
     * Blank; assigned 2131362781, between projectContainer (2131362780) and projectDeadlineDate
     * (2131362782).
     */
    public static final int projectContextTitle;
    public static final int projectDeadlineDate = 2131362782;
    public static final int projectDeadlineLabel = 2131362783;
    public static final int projectDeadlineLabelsLayout = 2131362784;
    public static final int projectDeadlineLayout = 2131362785;
    public static final int projectDeadlineRemove = 2131362786;
    public static final int projectDeadlineSet = 2131362787;
    public static final int projectDeadlineTime = 2131362788;
    public static final int projectDownloadLayout = 2131362789;
    /**
     * Blank; set to 2131362790, one above projectDownloadLayout (2131362789).
     */
    public static final int projectImage;
    public static final int projectInfoContainer = 2131362791;
    public static final int projectInformationLabel = 2131362792;
    public static final int projectMore = 2131362793;
    /**
     * Blank; gets 2131362794, between projectMore (2131362793) and projectNotSyncView
     * (2131362795).
     */
    public static final int projectName;
    public static final int projectNotSyncView = 2131362795;
    public static final int projectStateLabel = 2131362796;
    public static final int projectSyncProgressView = 2131362797;
    public static final int project_id = 2131362798;
    public static final int project_swiperefresh = 2131362799;
    public static final int projectsDownload = 2131362800;
    public static final int projectsFragment = 2131362801;
    public static final int projectsLabel = 2131362802;
    public static final int projectsNotInListLabel = 2131362803;
    public static final int projectsVisitsListView = 2131362804;
    public static final int projects_display = 2131362805;
    public static final int projects_emptyView = 2131362806;
    public static final int projects_recyclerView = 2131362807;
    public static final int punchList = 2131362808;
    public static final int radio = 2131362809;
    public static final int radioButton = 2131362810;
    public static final int raw_material_type_check_view = 2131362811;
    public static final int recessEdit = 2131362812;
    public static final int recessLayout = 2131362813;
    /**
     * Blank; the static initializer gives it 2131362814. Like every other blank field here, it
     * cannot be a case label because its value is not a constant expression.
     */
    public static final int recyclerView;
    public static final int recycler_items_forms = 2131362815;
    public static final int relativeLayout = 2131362816;
    public static final int remarkComment = 2131362817;
    public static final int remarkCreationDate = 2131362818;
    public static final int remarkDeadline = 2131362819;
    public static final int remarkDivider = 2131362820;
    public static final int remarkHandle = 2131362821;
    public static final int reminder = 2131362822;
    public static final int reminderDivider = 2131362823;
    public static final int reminderInput = 2131362824;
    public static final int reminderLabel = 2131362825;
    public static final int repeat = 2131362826;
    public static final int reportDispatchIcon = 2131362827;
    public static final int reportDispatchLayout = 2131362828;
    /**
     * Blank; receives 2131362829. It holds a different value from rvReportRecipients (2131362861),
     * despite the similar name.
     */
    public static final int reportRecipientsRecyclerView;
    public static final int reportsArrowIcon = 2131362830;
    public static final int reportsDispatchSubtitle = 2131362831;
    public static final int reportsDispatchTitle = 2131362832;
    /**
     * Blank; assigned 2131362833, between reportsDispatchTitle (2131362832) and reportsIcon
     * (2131362834).
     */
    public static final int reportsExpandableListView;
    public static final int reportsIcon = 2131362834;
    public static final int reportsLayout = 2131362835;
    public static final int reportsSubtitle = 2131362836;
    public static final int reportsTitle = 2131362837;
    public static final int requiredFields = 2131362838;
    public static final int resetLocalisationsFilterBtn = 2131362839;
    /**
     * Blank; set to 2131362840, one below resetPasswordButton (2131362841).
     */
    public static final int resetPassword;
    public static final int resetPasswordButton = 2131362841;
    /**
     * Blank; gets 2131362842, between resetPasswordButton (2131362841) and right (2131362843).
     */
    public static final int restore;
    public static final int right = 2131362843;
    public static final int rightContainer = 2131362844;
    public static final int rightLayout = 2131362845;
    public static final int rightSpacer = 2131362846;
    public static final int rightText = 2131362847;
    public static final int right_icon = 2131362848;
    public static final int right_side = 2131362849;
    public static final int rootLayout = 2131362850;
    public static final int root_library_item = 2131362851;
    public static final int rounded = 2131362852;
    public static final int row_index_key = 2131362853;
    /**
     * Blank; the static initializer writes 2131362854, one below rvInviteCollaborators
     * (2131362855).
     */
    public static final int rvAttachedExports;
    public static final int rvInviteCollaborators = 2131362855;
    /**
     * Blank; receives 2131362856. This field and the next four are blank, running 2131362856
     * through 2131362860.
     */
    public static final int rvItems;
    /**
     * Blank; assigned 2131362857. rvOperation and rvOperations, declared next, are separate fields
     * one value apart.
     */
    public static final int rvOperation;
    /**
     * Blank; set to 2131362858.
     */
    public static final int rvOperations;
    /**
     * Blank; gets 2131362859.
     */
    public static final int rvOrganisations;
    /**
     * Blank; the static initializer gives it 2131362860, so rvReportRecipients keeps its inline
     * 2131362861.
     */
    public static final int rvProjects;
    public static final int rvReportRecipients = 2131362861;
    public static final int rv_advanced_settings_item_list = 2131362862;
    public static final int rv_order_list = 2131362863;
    public static final int rv_phase = 2131362864;
    public static final int rv_settings_item_list = 2131362865;
    public static final int s_ic_gap = 2131362866;
    public static final int save_non_transition_alpha = 2131362867;
    public static final int save_overlay_view = 2131362868;
    public static final int scale = 2131362869;
    public static final int scoringWorkforceInputLayout = 2131362870;
    public static final int scoringWorkforceInputText = 2131362871;
    public static final int screen = 2131362872;
    public static final int scroll = 2131362873;
    public static final int scrollIndicatorDown = 2131362874;
    public static final int scrollIndicatorUp = 2131362875;
    public static final int scrollView = 2131362876;
    public static final int scrollable = 2131362877;
    /**
     * searchButton (2131362878) and search_button (2131362884) are different fields, six values
     * apart.
     */
    public static final int searchButton = 2131362878;
    /**
     * Blank; receives 2131362879, between searchButton (2131362878) and searchTextView
     * (2131362880).
     */
    public static final int searchInput;
    public static final int searchTextView = 2131362880;
    public static final int searchView = 2131362881;
    public static final int search_badge = 2131362882;
    public static final int search_bar = 2131362883;
    public static final int search_button = 2131362884;
    public static final int search_close_btn = 2131362885;
    public static final int search_edit_frame = 2131362886;
    public static final int search_go_btn = 2131362887;
    public static final int search_mag_icon = 2131362888;
    public static final int search_plate = 2131362889;
    public static final int search_src_text = 2131362890;
    public static final int search_voice_btn = 2131362891;
    public static final int secondary_image_desc = 2131362892;
    public static final int sectionImage = 2131362893;
    public static final int sectionTitle = 2131362894;
    /**
     * Blank; assigned 2131362895, one above sectionTitle (2131362894) and one below securityLabel
     * (2131362896).
     */
    public static final int securityContainerGroup;
    public static final int securityLabel = 2131362896;
    /**
     * Blank; set to 2131362897. With the next field it takes 2131362897–2131362898.
     */
    public static final int seeProject;
    /**
     * Blank; gets 2131362898, so selectADate keeps 2131362899.
     */
    public static final int seeProjectLogged;
    public static final int selectADate = 2131362899;
    /**
     * Blank; the static initializer writes 2131362900, between selectADate (2131362899) and
     * selectAnHour (2131362901).
     */
    public static final int selectAllButton;
    public static final int selectAnHour = 2131362901;
    public static final int selectAttendee = 2131362902;
    public static final int selectCollaboratorsMessage = 2131362903;
    public static final int selectUnselectAll = 2131362904;
    public static final int selectVisitsLabel = 2131362905;
    public static final int select_dialog_listview = 2131362906;
    public static final int selected = 2131362907;
    public static final int selectedChildrenCount = 2131362908;
    public static final int selectedColorPreview = 2131362909;
    public static final int selectedFilterTitle = 2131362910;
    public static final int selectedIssuesCount = 2131362911;
    /**
     * Blank; receives 2131362912. It opens a run of three blank fields ending at 2131362914, after
     * selectedIssuesCount (2131362911).
     */
    public static final int selectedOperation;
    /**
     * Blank; assigned 2131362913.
     */
    public static final int selectedPhase;
    /**
     * Blank; set to 2131362914, so selectedReportsLabel keeps its inline 2131362915.
     */
    public static final int selectedReportsCount;
    public static final int selectedReportsLabel = 2131362915;
    /**
     * Blank; gets 2131362916, between selectedReportsLabel (2131362915) and sendButton
     * (2131362917).
     */
    public static final int selectedReportsLayout;
    public static final int sendButton = 2131362917;
    public static final int separator = 2131362918;
    public static final int setting_details_container = 2131362919;
    public static final int settings_advanced = 2131362920;
    public static final int settings_advanced_api_key = 2131362921;
    public static final int settings_advanced_clean_projects = 2131362922;
    public static final int settings_advanced_data_export = 2131362923;
    public static final int settings_advanced_enable_cellular_data = 2131362924;
    public static final int settings_advanced_hide_demo_projects = 2131362925;
    public static final int settings_advanced_log_export = 2131362926;
    public static final int settings_advanced_use_outpost = 2131362927;
    public static final int settings_company_website = 2131362928;
    public static final int settings_dialog_view_flipper = 2131362929;
    public static final int settings_help_center = 2131362930;
    public static final int settings_manage_subscriptions = 2131362931;
    public static final int settings_note = 2131362932;
    public static final int settings_presentation_video = 2131362933;
    public static final int shapeButton = 2131362934;
    public static final int shapeIcon = 2131362935;
    public static final int shapePickerGridView = 2131362936;
    public static final int shape_add_point = 2131362937;
    public static final int shape_arrow = 2131362938;
    public static final int shape_delete = 2131362939;
    public static final int shape_duplicate = 2131362940;
    public static final int shape_edit = 2131362941;
    public static final int shape_free = 2131362942;
    public static final int shape_information = 2131362943;
    public static final int shape_line = 2131362944;
    public static final int shape_oval = 2131362945;
    public static final int shape_rectangle = 2131362946;
    public static final int shape_remove_point = 2131362947;
    public static final int shortcut = 2131362948;
    public static final int showCustom = 2131362949;
    public static final int showHome = 2131362950;
    public static final int showMoreLess = 2131362951;
    /**
     * Blank; the static initializer gives it 2131362952, between showMoreLess (2131362951) and
     * showTitle (2131362953).
     */
    public static final int showPassword;
    public static final int showTitle = 2131362953;
    /**
     * Blank; receives 2131362954, one above showTitle and one below signature (2131362955).
     */
    public static final int signOut;
    public static final int signature = 2131362955;
    public static final int signatureInformation = 2131362956;
    public static final int signatureUserNameEdit = 2131362957;
    public static final int signatureUserNameInput = 2131362958;
    public static final int skipCollapsed = 2131362959;
    public static final int slide = 2131362960;
    public static final int smallLabel = 2131362961;
    public static final int snackbar_action = 2131362962;
    public static final int snackbar_text = 2131362963;
    public static final int snap = 2131362964;
    public static final int snapMargins = 2131362965;
    public static final int space = 2131362966;
    public static final int spacer = 2131362967;
    public static final int special_effects_controller_view_tag = 2131362968;
    public static final int spinnerRawMaterialFamily = 2131362969;
    public static final int split_action_bar = 2131362970;
    public static final int spread = 2131362971;
    public static final int spread_inside = 2131362972;
    public static final int src_atop = 2131362973;
    public static final int src_in = 2131362974;
    public static final int src_over = 2131362975;
    public static final int standard = 2131362976;
    public static final int start = 2131362977;
    public static final int statName = 2131362978;
    public static final int statProgress = 2131362979;
    public static final int statProgressBar = 2131362980;
    public static final int stateName = 2131362981;
    public static final int stats2listview2 = 2131362982;
    public static final int statsPageIndicator = 2131362983;
    public static final int statsViewPager = 2131362984;
    public static final int stats_container = 2131362985;
    public static final int stats_data_spinner = 2131362986;
    public static final int stats_no_statsLabel = 2131362987;
    public static final int stats_title = 2131362988;
    public static final int stats_view_layout = 2131362989;
    public static final int status = 2131362990;
    public static final int statusColor = 2131362991;
    public static final int statusDivider = 2131362992;
    public static final int statusInput = 2131362993;
    public static final int statusLabel = 2131362994;
    public static final int status_bar_latest_event_content = 2131362995;
    public static final int status_item_status_forms = 2131362996;
    public static final int stretch = 2131362997;
    public static final int subLabel = 2131362998;
    public static final int submenuarrow = 2131362999;
    public static final int submit_area = 2131363000;
    /**
     * Blank; assigned 2131363001, the first blank field whose value has crossed 2131363000, held
     * by submit_area just above.
     */
    public static final int subscriptionDescription;
    public static final int subscriptionLayout = 2131363002;
    /**
     * Blank; set to 2131363003, between subscriptionLayout (2131363002) and subtitle (2131363004).
     */
    public static final int subscriptionPlanView;
    public static final int subtitle = 2131363004;
    public static final int surfaceButton = 2131363005;
    public static final int surfaceButtonImage = 2131363006;
    public static final int surfaceEdit = 2131363007;
    public static final int surfaceLayout = 2131363008;
    public static final int swipe_layout = 2131363009;
    public static final int switch_camera = 2131363010;
    public static final int switch_torch = 2131363011;
    public static final int sync_status_view = 2131363012;
    /**
     * Blank; gets 2131363013, so tabMode keeps its inline 2131363014.
     */
    public static final int tabLayout;
    public static final int tabMode = 2131363014;
    public static final int tabs = 2131363015;
    public static final int tag_accessibility_actions = 2131363016;
    public static final int tag_accessibility_clickable_spans = 2131363017;
    public static final int tag_accessibility_heading = 2131363018;
    public static final int tag_accessibility_pane_title = 2131363019;
    public static final int tag_on_apply_window_listener = 2131363020;
    public static final int tag_on_receive_content_listener = 2131363021;
    public static final int tag_on_receive_content_mime_types = 2131363022;
    public static final int tag_screen_reader_focusable = 2131363023;
    public static final int tag_state_description = 2131363024;
    public static final int tag_transition_group = 2131363025;
    public static final int tag_unhandled_key_event_manager = 2131363026;
    public static final int tag_unhandled_key_listeners = 2131363027;
    public static final int tag_window_insets_animation_callback = 2131363028;
    public static final int takePictureButton = 2131363029;
    public static final int take_picture = 2131363030;
    public static final int taskBehaviorType = 2131363031;
    public static final int taskComment = 2131363032;
    public static final int taskContainer = 2131363033;
    public static final int taskCreationLayout = 2131363034;
    public static final int taskDetails = 2131363035;
    public static final int taskDetailsHeader = 2131363036;
    public static final int taskInfosLayout = 2131363037;
    public static final int taskPhoto = 2131363038;
    public static final int taskProgress = 2131363039;
    public static final int taskView = 2131363040;
    public static final int task_achieved_quantity = 2131363041;
    public static final int task_end_date = 2131363042;
    public static final int task_end_date_label = 2131363043;
    public static final int task_planned_quantity = 2131363044;
    public static final int task_quantities_layout = 2131363045;
    public static final int task_quantities_separator = 2131363046;
    public static final int task_quantities_unit = 2131363047;
    public static final int task_quantity_seekbar = 2131363048;
    public static final int task_quantity_seekbar_layout = 2131363049;
    public static final int task_remaining_time = 2131363050;
    public static final int task_start_date = 2131363051;
    public static final int task_start_date_label = 2131363052;
    public static final int task_state_done = 2131363053;
    public static final int task_state_in_progress = 2131363054;
    public static final int task_state_todo = 2131363055;
    public static final int task_states_layout = 2131363056;
    public static final int task_stuck_switch = 2131363057;
    public static final int tasks = 2131363058;
    public static final int tasksButton = 2131363059;
    public static final int tasksLabel = 2131363060;
    public static final int teamEditText = 2131363061;
    public static final int teamSelect = 2131363062;
    public static final int team_check_view = 2131363063;
    public static final int templateName = 2131363064;
    public static final int templatesCount = 2131363065;
    /**
     * Blank; the static initializer writes 2131363066. With the next field it takes
     * 2131363066–2131363067 after templatesCount (2131363065).
     */
    public static final int termsOfUse;
    /**
     * Blank; receives 2131363067.
     */
    public static final int termsOfUseLabel;
    public static final int test_checkbox_android_button_tint = 2131363068;
    public static final int test_checkbox_app_button_tint = 2131363069;
    public static final int test_radiobutton_android_button_tint = 2131363070;
    public static final int test_radiobutton_app_button_tint = 2131363071;
    public static final int text = 2131363072;
    public static final int text2 = 2131363073;
    /**
     * Blank; assigned 2131363074, between text2 (2131363073) and textEnd (2131363075).
     */
    public static final int textDate;
    public static final int textEnd = 2131363075;
    public static final int textImage = 2131363076;
    public static final int textInfo = 2131363077;
    public static final int textSpacerNoButtons = 2131363078;
    public static final int textSpacerNoTitle = 2131363079;
    public static final int textStart = 2131363080;
    public static final int textTrial = 2131363081;
    /**
     * Blank; set to 2131363082, one above textTrial (2131363081) and one below textView2
     * (2131363083).
     */
    public static final int textValue;
    public static final int textView2 = 2131363083;
    public static final int textView4 = 2131363084;
    /**
     * Blank; gets 2131363085. With the next field it covers 2131363085–2131363086.
     */
    public static final int textViewDate;
    /**
     * Blank; the static initializer gives it 2131363086, so text_input_end_icon keeps 2131363087.
     */
    public static final int textViewValue;
    public static final int text_input_end_icon = 2131363087;
    public static final int text_input_start_icon = 2131363088;
    public static final int text_item_forms = 2131363089;
    public static final int text_item_status_forms = 2131363090;
    public static final int textinput_counter = 2131363091;
    public static final int textinput_error = 2131363092;
    public static final int textinput_helper_text = 2131363093;
    public static final int textinput_placeholder = 2131363094;
    public static final int textinput_prefix_text = 2131363095;
    public static final int textinput_suffix_text = 2131363096;
    public static final int thicknessButton = 2131363097;
    public static final int thicknessEdit = 2131363098;
    public static final int thicknessLayout = 2131363099;
    public static final int tileView = 2131363100;
    public static final int time = 2131363101;
    public static final int title = 2131363102;
    public static final int titleDividerNoCustom = 2131363103;
    public static final int titleLayout = 2131363104;
    public static final int titleSeparator = 2131363105;
    public static final int title_template = 2131363106;
    public static final int toastContent = 2131363107;
    public static final int toastIcon = 2131363108;
    public static final int toggleLabel = 2131363109;
    public static final int togglePictureLabel = 2131363110;
    public static final int togglePictureSwitch = 2131363111;
    public static final int toggleSwitch = 2131363112;
    public static final int toggleSwitchCritical = 2131363113;
    public static final int toggleSwitchIssueType = 2131363114;
    /**
     * Blank; receives 2131363115. The next inline field, toolbarContainer, holds 2131363116, and
     * the blank toolbarFragment follows at 2131363117.
     */
    public static final int toolbar;
    public static final int toolbarContainer = 2131363116;
    /**
     * Blank; assigned 2131363117, between toolbarContainer (2131363116) and toolbarLeft
     * (2131363118).
     */
    public static final int toolbarFragment;
    public static final int toolbarLeft = 2131363118;
    public static final int toolbarTitle = 2131363119;
    public static final int toolbarTitleContainer = 2131363120;
    public static final int toolsMenuRecyclerView = 2131363121;
    public static final int toolsPanel = 2131363122;
    public static final int top = 2131363123;
    public static final int topPanel = 2131363124;
    public static final int top_border = 2131363125;
    /**
     * Blank; set to 2131363126. With the next field it fills 2131363126–2131363127 after
     * top_border (2131363125).
     */
    public static final int totalAnnualPlan;
    /**
     * Blank; gets 2131363127.
     */
    public static final int totalMonthlyPlan;
    public static final int touchButton = 2131363128;
    public static final int touchButtonImage = 2131363129;
    public static final int touchInterceptor = 2131363130;
    public static final int touch_outside = 2131363131;
    public static final int tracking = 2131363132;
    public static final int tradeName = 2131363133;
    public static final int transition_current_scene = 2131363134;
    public static final int transition_layout_save = 2131363135;
    public static final int transition_position = 2131363136;
    public static final int transition_scene_layoutid_cache = 2131363137;
    public static final int transition_transform = 2131363138;
    public static final int triangle = 2131363139;
    public static final int tvContent = 2131363140;
    public static final int tvIsCritical = 2131363141;
    public static final int tvRawMaterialTypeName = 2131363142;
    public static final int tv_add_new_consumption = 2131363143;
    public static final int tv_nonconformities = 2131363144;
    public static final int tv_order_date = 2131363145;
    public static final int tv_order_material_name = 2131363146;
    public static final int tv_order_quantity = 2131363147;
    public static final int tv_orders_empty_label = 2131363148;
    public static final int tv_raw_material_family = 2131363149;
    public static final int tv_raw_material_type = 2131363150;
    public static final int tv_required_Fields = 2131363151;
    public static final int tv_sync_failure_msg = 2131363152;
    public static final int tv_sync_failure_title = 2131363153;
    public static final int tv_sync_status_action = 2131363154;
    public static final int tv_sync_status_subtitle = 2131363155;
    public static final int tv_sync_status_title = 2131363156;
    public static final int tv_team_name = 2131363157;
    public static final int tv_template_name = 2131363158;
    public static final int tv_timesheet_end_date = 2131363159;
    public static final int tv_timesheet_start_date = 2131363160;
    public static final int tv_timesheet_title = 2131363161;
    public static final int tv_work_element_family = 2131363162;
    public static final int tv_work_element_family_name = 2131363163;
    public static final int tv_work_element_type_name = 2131363164;
    public static final int txtAttachExport = 2131363165;
    public static final int txtChooseReport = 2131363166;
    /**
     * Blank; the static initializer writes 2131363167, starting a run of three blank fields after
     * txtChooseReport (2131363166).
     */
    public static final int txtDocumentDate;
    /**
     * Blank; receives 2131363168.
     */
    public static final int txtDocumentName;
    /**
     * Blank; assigned 2131363169, so type keeps its inline 2131363170.
     */
    public static final int txtDocumentSize;
    public static final int type = 2131363170;
    public static final int unchecked = 2131363171;
    public static final int underline = 2131363172;
    public static final int uniform = 2131363173;
    public static final int unlabeled = 2131363174;
    public static final int unsyncIndicator = 2131363175;
    public static final int up = 2131363176;
    public static final int useLogo = 2131363177;
    /**
     * Blank; set to 2131363178. It differs from userCheckmark, declared next with inline
     * 2131363179.
     */
    public static final int userCheckBox;
    public static final int userCheckmark = 2131363179;
    /**
     * Blank; gets 2131363180. With the next field it takes 2131363180–2131363181.
     */
    public static final int userContainer;
    /**
     * Blank; the static initializer gives it 2131363181, one below userInfosLayout (2131363182).
     */
    public static final int userEmail;
    public static final int userInfosLayout = 2131363182;
    /**
     * Blank; receives 2131363183. This field and the next two run through 2131363185, ending
     * before userProfileImage (2131363186).
     */
    public static final int userName;
    /**
     * Blank; assigned 2131363184.
     */
    public static final int userPhoto;
    /**
     * Blank; set to 2131363185.
     */
    public static final int userPicture;
    public static final int userProfileImage = 2131363186;
    public static final int usernameEditText = 2131363187;
    public static final int usernameTextInput = 2131363188;
    public static final int value = 2131363189;
    public static final int valueEditText = 2131363190;
    public static final int valueInputLayout = 2131363191;
    public static final int valueSwitch = 2131363192;
    public static final int version = 2131363193;
    public static final int video = 2131363194;
    public static final int viewFlipper = 2131363195;
    public static final int viewHead = 2131363196;
    public static final int viewIssuesIcon = 2131363197;
    public static final int viewIssuesIconContainer = 2131363198;
    public static final int viewPager = 2131363199;
    public static final int view_offset_helper = 2131363200;
    public static final int view_tree_lifecycle_owner = 2131363201;
    public static final int view_tree_saved_state_registry_owner = 2131363202;
    public static final int view_tree_view_model_store_owner = 2131363203;
    public static final int view_type_action_bottom_sheet = 2131363204;
    public static final int view_type_add = 2131363205;
    public static final int view_type_add_2 = 2131363206;
    public static final int view_type_add_3 = 2131363207;
    public static final int view_type_button = 2131363208;
    public static final int view_type_error = 2131363209;
    public static final int view_type_header = 2131363210;
    public static final int view_type_header_2 = 2131363211;
    public static final int view_type_header_action = 2131363212;
    public static final int view_type_header_list = 2131363213;
    public static final int view_type_header_list_light = 2131363214;
    public static final int view_type_header_more = 2131363215;
    public static final int view_type_image_text_add = 2131363216;
    public static final int view_type_image_text_add_light = 2131363217;
    public static final int view_type_image_text_check = 2131363218;
    public static final int view_type_image_text_edit = 2131363219;
    public static final int view_type_image_text_left_add_light = 2131363220;
    public static final int view_type_list = 2131363221;
    public static final int view_type_map = 2131363222;
    public static final int view_type_progress = 2131363223;
    public static final int view_type_radio_button_icon_text = 2131363224;
    public static final int view_type_railway_schedule = 2131363225;
    public static final int view_type_rounded_image_text_add = 2131363226;
    public static final int view_type_rounded_image_text_checked = 2131363227;
    public static final int view_type_rounded_image_text_left_add = 2131363228;
    public static final int view_type_select_cell = 2131363229;
    public static final int view_type_spinner_text_edit = 2131363230;
    public static final int view_type_stats = 2131363231;
    public static final int view_type_text_checkbox = 2131363232;
    public static final int view_type_text_checkbox_left = 2131363233;
    public static final int view_type_text_edit = 2131363234;
    public static final int view_type_text_edit_last_name = 2131363235;
    public static final int view_type_text_edit_multiline = 2131363236;
    public static final int view_type_text_edit_read_only = 2131363237;
    public static final int view_type_text_edit_read_only_link = 2131363238;
    public static final int view_type_text_edit_read_only_multiline = 2131363239;
    public static final int view_type_text_edit_section = 2131363240;
    public static final int view_type_text_image = 2131363241;
    public static final int view_type_text_image_label = 2131363242;
    public static final int view_type_text_switch = 2131363243;
    public static final int view_type_vertical_space = 2131363244;
    public static final int viewsFlipper = 2131363245;
    public static final int viewsLayersListView = 2131363246;
    public static final int visible = 2131363247;
    public static final int visible_removing_fragment_view_tag = 2131363248;
    public static final int visitAttendeeStatus = 2131363249;
    public static final int visitAttendeeStatusText = 2131363250;
    public static final int visit_add_section = 2131363251;
    public static final int visit_add_subsection = 2131363252;
    public static final int visit_attendance_sheet = 2131363253;
    public static final int visit_date = 2131363254;
    public static final int visit_manage_attendees = 2131363255;
    public static final int visit_master_information_title = 2131363256;
    public static final int visit_name = 2131363257;
    public static final int visit_next_date = 2131363258;
    public static final int visit_next_date_clear_button = 2131363259;
    public static final int visit_on_the_agenda = 2131363260;
    public static final int visit_remark_comment = 2131363261;
    public static final int visit_section = 2131363262;
    public static final int visit_sections_group = 2131363263;
    public static final int visit_subject = 2131363264;
    public static final int visit_subsection = 2131363265;
    public static final int wide = 2131363266;
    public static final int widthEdit = 2131363267;
    public static final int widthLayout = 2131363268;
    public static final int width_preview = 2131363269;
    public static final int width_seekbar = 2131363270;
    public static final int withText = 2131363271;
    public static final int withinBounds = 2131363272;
    public static final int workDate = 2131363273;
    public static final int workDay = 2131363274;
    public static final int work_element_type_check_view = 2131363275;
    public static final int workflowActionAccept = 2131363276;
    public static final int workflowActionAcceptLabel = 2131363277;
    public static final int workflowActionAcceptLayout = 2131363278;
    public static final int workflowActionContest = 2131363279;
    public static final int workflowActionContestLabel = 2131363280;
    public static final int workflowActionContestLayout = 2131363281;
    public static final int workflowActionRefuse = 2131363282;
    public static final int workflowActionRefuseLabel = 2131363283;
    public static final int workflowActionRefuseLayout = 2131363284;
    public static final int workflowActionReopen = 2131363285;
    public static final int workflowActionReopenLabel = 2131363286;
    public static final int workflowActionReopenLayout = 2131363287;
    public static final int workflowActionsLayout = 2131363288;
    public static final int workflowLayoutSeparator = 2131363289;
    public static final int workforceEdit = 2131363290;
    public static final int workforceLayout = 2131363291;
    public static final int wrap = 2131363292;
    public static final int wrap_content = 2131363293;
    /**
     * Blank; the last one the static initializer fills, with 2131363294, between wrap_content
     * (2131363293) and zero_corner_chip (2131363295).
     */
    public static final int wrapperLayout;
    public static final int zero_corner_chip = 2131363295;
    public static final int zma_avatar_view = 2131363296;
    public static final int zma_connection_banner_view = 2131363297;
    public static final int zma_conversation_header_view = 2131363298;
    public static final int zma_conversation_screen_conversation = 2131363299;
    public static final int zma_divider_end = 2131363300;
    public static final int zma_divider_start = 2131363301;
    public static final int zma_message_composer_view = 2131363302;
    public static final int zma_message_content = 2131363303;
    public static final int zma_message_divider_text = 2131363304;
    public static final int zma_message_label = 2131363305;
    public static final int zma_message_list = 2131363306;
    public static final int zma_message_list_recycler_view = 2131363307;
    public static final int zma_message_receipt = 2131363308;
    public static final int zma_quick_reply = 2131363309;
    public static final int zma_timestamp_text = 2131363310;
    public static final int zone = 2131363311;
    public static final int zoneInfoButtonMap = 2131363312;
    public static final int zuia_attach_button = 2131363313;
    public static final int zuia_avatar_container = 2131363314;
    public static final int zuia_avatar_image_view = 2131363315;
    public static final int zuia_banner_label = 2131363316;
    public static final int zuia_composer_container = 2131363317;
    public static final int zuia_connection_banner = 2131363318;
    public static final int zuia_conversation_header_toolbar = 2131363319;
    public static final int zuia_error_indicator = 2131363320;
    public static final int zuia_error_text = 2131363321;
    public static final int zuia_field_input = 2131363322;
    public static final int zuia_field_label = 2131363323;
    public static final int zuia_field_layout = 2131363324;
    public static final int zuia_field_option = 2131363325;
    public static final int zuia_file_icon = 2131363326;
    public static final int zuia_file_name = 2131363327;
    public static final int zuia_file_size = 2131363328;
    public static final int zuia_form_fields_container = 2131363329;
    public static final int zuia_form_layout = 2131363330;
    public static final int zuia_form_response_subtitle = 2131363331;
    public static final int zuia_form_response_title = 2131363332;
    public static final int zuia_header_view = 2131363333;
    public static final int zuia_icon_image = 2131363334;
    public static final int zuia_image_view = 2131363335;
    public static final int zuia_item_container = 2131363336;
    public static final int zuia_item_subtitle = 2131363337;
    public static final int zuia_item_title = 2131363338;
    public static final int zuia_label_text = 2131363339;
    public static final int zuia_message_receipt_container = 2131363340;
    public static final int zuia_message_text = 2131363341;
    public static final int zuia_min_left_margin_text_field = 2131363342;
    public static final int zuia_min_left_margin_text_field_barrier = 2131363343;
    public static final int zuia_quick_reply_chip_group = 2131363344;
    public static final int zuia_quick_reply_options_view = 2131363345;
    public static final int zuia_retry_button = 2131363346;
    public static final int zuia_send_button = 2131363347;
    public static final int zuia_submit_button = 2131363348;
    public static final int zuia_text_cell_view = 2131363349;
    public static final int zuia_text_field = 2131363350;
    public static final int zxing_back_button = 2131363351;
    public static final int zxing_barcode_scanner = 2131363352;
    public static final int zxing_barcode_surface = 2131363353;
    public static final int zxing_camera_closed = 2131363354;
    public static final int zxing_camera_error = 2131363355;
    public static final int zxing_decode = 2131363356;
    public static final int zxing_decode_failed = 2131363357;
    public static final int zxing_decode_succeeded = 2131363358;
    public static final int zxing_possible_result_points = 2131363359;
    public static final int zxing_preview_failed = 2131363360;
    public static final int zxing_prewiew_size_ready = 2131363361;
    public static final int zxing_status_view = 2131363362;
    /**
     * Highest value in the sequence. An int tops out at 2147483647, so the values could rise by
     * one per field for another 2147483647 − 2131363363 = 16120284 fields before overflowing.
     */
    public static final int zxing_viewfinder_view = 2131363363;

    static {
        // Runs once, when the class is first initialized, and gives each blank field its only
        // value. Java requires every blank static final to be assigned exactly once here: dropping
        // a line or assigning the same field twice stops compilation. The assignments follow the
        // fields' declaration order, and each value is the one that keeps the one-per-field
        // sequence unbroken.
        action_delete = 2131361863;
        addAPicture = 2131361976;
        attachedExportsGroup = 2131362013;
        attendeeEmail = 2131362016;
        attendeeName = 2131362022;
        barchart = 2131362032;
        bottomDivider = 2131362046;
        btnAddPhoto = 2131362049;
        btnCheckEmail = 2131362051;
        btnSwitchToEmail = 2131362061;
        cbDocument = 2131362077;
        changePasswordLayout = 2131362085;
        chart = 2131362087;
        checkmark = 2131362100;
        clearPassword = 2131362115;
        clientReference = 2131362122;
        clientReferenceInput = 2131362123;
        company = 2131362133;
        confirmEmailAddress = 2131362145;
        confirmationPurchase = 2131362147;
        container = 2131362153;
        containerEmailVerification = 2131362159;
        containerLogin = 2131362161;
        containerOffers = 2131362163;
        containerSelectDate = 2131362164;
        conveneAll = 2131362168;
        conveneAllLabel = 2131362169;
        createAttendeeManually = 2131362174;
        currentPlanLabel = 2131362179;
        currentPlanLayout = 2131362180;
        divider = 2131362225;
        editModeContainerGroup = 2131362233;
        email = 2131362245;
        emailAddress = 2131362246;
        emptyList = 2131362247;
        existingOperationSection = 2131362269;
        fabAddOperation = 2131362282;
        fillAForm = 2131362301;
        filterStats = 2131362308;
        filtersList = 2131362310;
        firstName = 2131362312;
        formScrollView = 2131362329;
        // Assigns only the lower-case-b groupCheckbox. groupCheckBox already has its inline
        // 2131362376 and is not touched here.
        groupCheckbox = 2131362377;
        groupContainer = 2131362378;
        groupName = 2131362383;
        icon = 2131362414;
        image = 2131362431;
        imageHelp = 2131362434;
        info = 2131362446;
        infoTitle = 2131362447;
        inputEmail = 2131362448;
        inputFirstName = 2131362449;
        inputLastName = 2131362450;
        inputLayoutEmail = 2131362451;
        inputLayoutOrganisation = 2131362454;
        inputLayoutPassword = 2131362455;
        inputOrganisation = 2131362461;
        inputPassword = 2131362462;
        inputProjectName = 2131362463;
        ivEye = 2131362500;
        job = 2131362512;
        lastName = 2131362522;
        layer = 2131362525;
        loadingView = 2131362557;
        localisationContainer = 2131362558;
        logOutButton = 2131362561;
        loginLabel = 2131362564;
        loginLabelSubtitle = 2131362565;
        mapExtractContainer = 2131362576;
        name = 2131362657;
        nameInput = 2131362659;
        nextDate = 2131362671;
        nextDateLabel = 2131362672;
        operationCheck = 2131362684;
        operationContainer = 2131362685;
        operationContainerLayout = 2131362686;
        operationName = 2131362688;
        orderReference = 2131362689;
        organisationLabel = 2131362690;
        otherInformation = 2131362691;
        pageMessage = 2131362697;
        phaseCheck = 2131362716;
        phaseCheckBox = 2131362717;
        phaseContainer = 2131362718;
        phaseContainerLayout = 2131362719;
        phaseName = 2131362721;
        phoneNumber = 2131362724;
        photo = 2131362725;
        planArrow = 2131362732;
        planDescriptionLabel = 2131362734;
        planValueAnnual = 2131362739;
        planValueMonth = 2131362740;
        plans = 2131362748;
        privacyPolicy = 2131362756;
        progressSaveView = 2131362767;
        progressSendView = 2131362768;
        progressStatsPager = 2131362769;
        progressView = 2131362771;
        projectContextTitle = 2131362781;
        projectImage = 2131362790;
        projectName = 2131362794;
        // Until this line runs, recyclerView reads as 0 to any code executing during this same
        // initializer, though no such code is present.
        recyclerView = 2131362814;
        reportRecipientsRecyclerView = 2131362829;
        reportsExpandableListView = 2131362833;
        resetPassword = 2131362840;
        restore = 2131362842;
        rvAttachedExports = 2131362854;
        rvItems = 2131362856;
        rvOperation = 2131362857;
        rvOperations = 2131362858;
        rvOrganisations = 2131362859;
        rvProjects = 2131362860;
        searchInput = 2131362879;
        securityContainerGroup = 2131362895;
        seeProject = 2131362897;
        seeProjectLogged = 2131362898;
        selectAllButton = 2131362900;
        selectedOperation = 2131362912;
        selectedPhase = 2131362913;
        selectedReportsCount = 2131362914;
        selectedReportsLayout = 2131362916;
        showPassword = 2131362952;
        signOut = 2131362954;
        subscriptionDescription = 2131363001;
        subscriptionPlanView = 2131363003;
        tabLayout = 2131363013;
        termsOfUse = 2131363066;
        termsOfUseLabel = 2131363067;
        textDate = 2131363074;
        textValue = 2131363082;
        textViewDate = 2131363085;
        textViewValue = 2131363086;
        toolbar = 2131363115;
        toolbarFragment = 2131363117;
        totalAnnualPlan = 2131363126;
        totalMonthlyPlan = 2131363127;
        txtDocumentDate = 2131363167;
        txtDocumentName = 2131363168;
        txtDocumentSize = 2131363169;
        userCheckBox = 2131363178;
        userContainer = 2131363180;
        userEmail = 2131363181;
        userName = 2131363183;
        userPhoto = 2131363184;
        userPicture = 2131363185;
        // Last assignment in the block. After it, every blank field holds its value, and later
        // reads from any class see these numbers.
        wrapperLayout = 2131363294;
    }
}
