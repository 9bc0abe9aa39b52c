/*
 * String constants naming FCActivity's persisted fields and, through nested classes, the fields of
 * the issue, author, image and library item it links to. The top-level names match FCActivity's
 * private fields one for one. Each nested class prefixes its names with the link field name and a
 * dot, so ISSUE.CURRENT_STATE is "issue.currentState" and CREATED_BY.EMAIL is "createdBy.email".
 * Each $ is the bare link name, and the nested classes go only one link deep.
 */
package com.bravibex.zalrato.core.model;

public final class FCActivityFields {

    /**
     * Bare names matching the FCActivity fields of the same spelling; renaming a field there means
     * changing its string here as well.
     */
    public static final String TYPE = "type";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String COMMENT = "comment";
    public static final String CREATED_AT = "createdAt";
    public static final String STATE = "state";
    public static final String DURATION = "duration";
    public static final String LIMIT_DATE  = "limitDate";
    public static final String FROM_STATE  = "fromState";
    public static final String TO_STATE = "toState";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";
    public static final String DELETED = "deleted";
    public static final String TAG = "tag";
    public static final String ATTR_TO_CHANGE_VALUE = "attrToChangeValue";
    /**
     * These two name the pair that the TRACKING builders fill, for example "phase" with the value
     * "3".
     */
    public static final String ATTR_TO_CHANGE_NAME = "attrToChangeName";

    /**
     * Paths through the issue link; some end at further links, such as LOCALISATION, LAYER or
     * ACTIVITIES, whose own fields would need another ".field" segment.
     */
    public static final class  ISSUE {
        private static final String PREFIX = "issue";
        /**
         * $ is "issue", the link name itself, matching FCActivity's issue field.
         */
        public static final String $ = PREFIX;
        public static final String ID          =   PREFIX + ".id";
        public static final String UNIQUE_ID   =   PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED =   PREFIX + ".deleted";
        public static final String CREATED_BY  =   PREFIX + ".createdBy";
        public static final String CREATED_AT = PREFIX + ".createdAt";
        public static final String INITIAL_STATE  =   PREFIX + ".initialState";
        public static final String CURRENT_STATE = PREFIX + ".currentState";
        public static final String FIX_DEADLINE  =   PREFIX + ".fixDeadline";
        public static final String SOLVE_DEADLINE  =   PREFIX + ".solveDeadline";
        public static final String DISPUTE_STATE  =   PREFIX + ".disputeState";
        public static final String PHASE = PREFIX + ".phase";
        public static final String ORIGIN_X  =   PREFIX + ".originX";
        public static final String ORIGIN_Y  =   PREFIX + ".originY";
        public static final String TYPE  =   PREFIX + ".type";
        public static final String INDEX  =   PREFIX + ".index";
        public static final String CRITICAL = PREFIX + ".critical";
        public static final String LOCALISATION  =   PREFIX + ".localisation";
        public static final String LAYER_COLLECTION  =   PREFIX + ".layerCollection";
        public static final String LAYER  =   PREFIX + ".layer";
        public static final String ACTIVITIES   =   PREFIX + ".activities";
        public static final String LIBRARY_ITEMS   =   PREFIX + ".libraryItems";
    }

    /**
     * Paths through the createdBy link; the prefix equals FCActivity's createdBy field name, so
     * these strings change if that field is renamed.
     */
    public static final class  CREATED_BY {
        private static final String PREFIX = "createdBy";
        public static final String $ = PREFIX;
        public static final String ID          =   PREFIX + ".id";
        public static final String UNIQUE_ID   =   PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED   =   PREFIX + ".deleted";
        public static final String EMAIL   =   PREFIX + ".email";
        public static final String PASSWORD = PREFIX + ".password";
        public static final String NAME = PREFIX + ".name";
        public static final String PHOTO = PREFIX + ".photo";
        public static final String ACTIVE = PREFIX + ".active";
        public static final String GROUPS = PREFIX + ".groups";
        public static final String USER_FORM_INPUTS = PREFIX + ".userFormInputs";
        public static final String COMPANY = PREFIX + ".company";
        public static final String RIGHTS = PREFIX + ".rights";
        public static final String AUTHORIZED_ITEMS = PREFIX + ".authorizedItems";
        public static final String ISSUES = PREFIX + ".issues";
        public static final String TASKS = PREFIX + ".tasks";
    }

    /**
     * Paths through the image link, the same ImageResource that FCActivity.delete removes before
     * the activity.
     */
    public static final class  IMAGE {
        private static final String PREFIX = "image";
        public static final String $ = PREFIX;
        public static final String ID          =   PREFIX + ".id";
        public static final String UNIQUE_ID   =   PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED =   PREFIX + ".deleted";
        public static final String URL = PREFIX + ".url";
        public static final String MD5 = PREFIX + ".md5";
        public static final String HEIGHT = PREFIX + ".height";
        public static final String WIDTH = PREFIX + ".width";
        public static final String FILENAME = PREFIX + ".filename";
    }

    /**
     * Paths through the libraryItem link; unlike the other nested classes, this one defines no ID
     * constant and starts at UNIQUE_ID.
     */
    public static final class LIBRARY_ITEM {
        private static final String PREFIX = "libraryItem";
        public static final String $ = PREFIX;
        public static final String UNIQUE_ID   =   PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED =   PREFIX + ".deleted";
        public static final String NAME = PREFIX + ".name";
        public static final String OLD_NAME = PREFIX + ".oldName";
        public static final String TAG = PREFIX + ".tag";
        public static final String C_ORIGIN = PREFIX + ".cOrigin";
        public static final String ATTENDEES = PREFIX + ".attendees";
        public static final String TYPE = PREFIX + ".type";
        public static final String PARENT = PREFIX + ".parent";
        public static final String CHILDREN = PREFIX + ".children";
        public static final String TASKS = PREFIX + ".tasks";
        public static final String ISSUES = PREFIX + ".issues";
        public static final String HIDDEN = PREFIX + ".hidden";
    }
}
