/*
 * Holds the Realm field names of Issue, and of the objects it links to, as string constants for
 * building queries, so each name is spelled in one place. Top-level constants name Issue's own
 * scalar fields; each nested class stands for one link field, with $ holding the link's name and
 * every other constant a dotted path through it, so ACTIVITIES.COMMENT is "activities.comment".
 * Issue.hasRecentComments filters issues by such a path, while getCommentActivities applies
 * DELETED directly to activities. The strings must match the model's field names exactly, since
 * Realm checks them only when a query runs.
 */
package com.bravibex.zalrato.core.model;

/**
 * Every value is built only from literals and other constants, so each is a compile-time constant
 * that the compiler inlines at its uses; classes using them must be recompiled after a value
 * changes.
 */
public final class IssueFields {
    /**
     * Each value equals the name of a field declared in Issue; link fields such as layer or
     * activities are reached through the nested classes' $ instead.
     */
    public static final String ID = "id";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String INDEX = "index";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
    /**
     * "deleted" is also the flag's name on FCActivity, so Issue uses this constant in activity
     * queries as well.
     */
    public static final String DELETED = "deleted";
    public static final String PHASE = "phase";
    public static final String TYPE = "type";
    public static final String DISPUTE_STATE = "disputeState";
    public static final String CRITICAL = "critical";
    public static final String CREATED_AT = "createdAt";
    /**
     * Issue.hasPosition treats -1 in either of these as no position, so a query for placed issues
     * must compare both with -1.
     */
    public static final String ORIGIN_X = "originX";
    public static final String ORIGIN_Y = "originY";
    /**
     * The two deadlines that setLimitDate fills according to the target state.
     */
    public static final String FIX_DEADLINE = "fixDeadline";
    public static final String SOLVE_DEADLINE = "solveDeadline";


    /**
     * Paths into the linked Author; NAME resolves to "createdBy.name", for example to find issues
     * by their author's name.
     */
    public static final class CREATED_BY {
        public static final String $ = "createdBy";

        public static final String ID = $ + "." + "id";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String NAME = $ + "." + "name";
        public static final String EMAIL = $ + "." + "email";
        public static final String COMPANY = $ + "." + "company";
        public static final String PHOTO = $ + "." + "photo";
        public static final String PASSWORD = $ + "." + "password";
        public static final String DELETED = $ + "." + "deleted";
        public static final String ACTIVE = $ + "." + "active";
        public static final String TASKS = $ + "." + "tasks";
        public static final String AUTHORIZED_ITEMS = $ + "." + "authorizedItems";
        public static final String GROUPS = $ + "." + "groups";
        public static final String RIGHTS = $ + "." + "rights";
        public static final String ISSUES = $ + "." + "issues";
        public static final String USER_FORM_INPUTS = $ + "." + "userFormInputs";
    }

    /**
     * Paths into the linked Layer. Casing is kept from the target field, so QR_CODE_ID is
     * "layer.QRCodeId" and is matched exactly as written.
     */
    public static final class LAYER {
        public static final String $ = "layer";

        public static final String ID = $ + "." + "id";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String INDEX = $ + "." + "index";
        public static final String DELETED = $ + "." + "deleted";
        public static final String BLUEPRINT = $ + "." + "blueprint";
        public static final String QR_CODE_ID = $ + "." + "QRCodeId";
        public static final String NAME = $ + "." + "name";
        public static final String LENGTH_METERS = $ + "." + "lengthMeters";
        public static final String WIDTH_METERS = $ + "." + "widthMeters";
        /**
         * This one goes through the layer ("layer.layerCollection"), unlike the LAYER_COLLECTION
         * class below, which follows Issue's own layerCollection link.
         */
        public static final String LAYER_COLLECTION = $ + "." + "layerCollection";
    }

    /**
     * Paths through Issue's own layerCollection link; LOCALISATION reaches
     * "layerCollection.localisation".
     */
    public static final class LAYER_COLLECTION {
        public static final String $ = "layerCollection";

        public static final String ID = $ + "." + "id";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String INDEX = $ + "." + "index";
        public static final String DELETED = $ + "." + "deleted";
        public static final String NAME = $ + "." + "name";
        public static final String LAYERS = $ + "." + "layers";
        public static final String LOCALISATION = $ + "." + "localisation";
    }

    /**
     * Paths into each element of the libraryItems list; a condition on such a path matches an
     * issue when at least one linked item satisfies it.
     */
    public static final class LIBRARY_ITEMS {
        public static final String $ = "libraryItems";

        /**
         * Written as $ plus ".field" rather than $, "." and the name, which yields the same shape,
         * e.g. "libraryItems.uniqueId"; C_ORIGIN uses the three-part form.
         */
        public static final String UNIQUE_ID = $ + ".uniqueId";
        public static final String UPDATE_DATE = $ + ".updateDate";
        public static final String SYNC_DATE = $ + ".syncDate";
        public static final String NAME = $ + ".name";
        public static final String OLD_NAME = $ + ".oldName";
        public static final String CHILDREN = $ + ".children";
        public static final String ATTENDEES = $ + ".attendees";
        public static final String DELETED = $ + ".deleted";
        public static final String HIDDEN = $ + ".hidden";
        public static final String TAG = $ + ".tag";
        public static final String TYPE = $ + ".type";
        public static final String PARENT = $ + ".parent";
        public static final String TASKS = $ + ".tasks";
        public static final String ISSUES = $ + ".issues";
        public static final String C_ORIGIN = $ + "." + "cOrigin";
    }

    /**
     * Paths into the linked Localisation; HEIGHT_METERS, for example, is
     * "localisation.heightMeters".
     */
    public static final class LOCALISATION {
        public static final String $ = "localisation";

        public static final String ID = $ + "." + "id";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String INDEX = $ + "." + "index";
        public static final String NAME = $ + "." + "name";
        public static final String CHILDREN = $ + "." + "children";
        public static final String ISSUES = $ + "." + "issues";
        public static final String TASKS = $ + "." + "tasks";
        public static final String START_POSITION_X = $ + "." + "startPositionX";
        public static final String END_POSITION_X = $ + "." + "endPositionX";
        public static final String PARENT = $ + "." + "parent";
        public static final String LAYER_COLLECTIONS = $ + "." + "layerCollections";
        public static final String HEIGHT_METERS = $ + "." + "heightMeters";
        public static final String DELETED = $ + "." + "deleted";
        public static final String EDITABLE = $ + "." + "editable";
        public static final String WEIGHTING = $ + "." + "weighting";
        public static final String USER_FORM_INPUTS = $ + "." + "userFormInputs";
    }

    /**
     * Paths into the activities list of FCActivity objects; hasRecentComments applies COMMENT
     * ("activities.comment") to the issues of each library item.
     */
    public static final class ACTIVITIES {
        public static final String $ = "activities";

        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String ISSUE = $ + "." + "issue";
        public static final String LIBRARY_ITEM = $ + "." + "libraryItem";
        public static final String CREATED_BY = $ + "." + "createdBy";
        public static final String CREATED_AT = $ + "." + "createdAt";
        public static final String TAG = $ + "." + "tag";
        public static final String TYPE = $ + "." + "type";
        public static final String ATTR_TO_CHANGE_NAME = $ + "." + "attrToChangeName";
        public static final String ATTR_TO_CHANGE_VALUE = $ + "." + "attrToChangeValue";
        public static final String FROM_STATE = $ + "." + "fromState";
        public static final String TO_STATE = $ + "." + "toState";
        public static final String STATE = $ + "." + "state";
        public static final String LIMIT_DATE = $ + "." + "limitDate";
        public static final String DURATION = $ + "." + "duration";
        public static final String COMMENT = $ + "." + "comment";
        public static final String IMAGE = $ + "." + "image";
        public static final String DELETED = $ + "." + "deleted";
    }

    /**
     * Same sub-fields as ACTIVITIES because currentState is also an FCActivity, but this follows a
     * single link rather than a list, so TO_STATE is "currentState.toState".
     */
    public static final class CURRENT_STATE {
        public static final String $ = "currentState";

        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String ISSUE = $ + "." + "issue";
        public static final String LIBRARY_ITEM = $ + "." + "libraryItem";
        public static final String CREATED_BY = $ + "." + "createdBy";
        public static final String CREATED_AT = $ + "." + "createdAt";
        public static final String TAG = $ + "." + "tag";
        public static final String TYPE = $ + "." + "type";
        public static final String ATTR_TO_CHANGE_NAME = $ + "." + "attrToChangeName";
        public static final String ATTR_TO_CHANGE_VALUE = $ + "." + "attrToChangeValue";
        public static final String FROM_STATE = $ + "." + "fromState";
        public static final String TO_STATE = $ + "." + "toState";
        public static final String STATE = $ + "." + "state";
        public static final String LIMIT_DATE = $ + "." + "limitDate";
        public static final String DURATION = $ + "." + "duration";
        public static final String COMMENT = $ + "." + "comment";
        public static final String IMAGE = $ + "." + "image";
        public static final String DELETED = $ + "." + "deleted";
    }

    /**
     * Mirrors CURRENT_STATE for the initialState link; LIMIT_DATE, for example, is
     * "initialState.limitDate".
     */
    public static final class INITIAL_STATE {
        public static final String $ = "initialState";

        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String ISSUE = $ + "." + "issue";
        public static final String LIBRARY_ITEM = $ + "." + "libraryItem";
        public static final String CREATED_BY = $ + "." + "createdBy";
        public static final String CREATED_AT = $ + "." + "createdAt";
        public static final String TAG = $ + "." + "tag";
        public static final String TYPE = $ + "." + "type";
        public static final String ATTR_TO_CHANGE_NAME = $ + "." + "attrToChangeName";
        public static final String ATTR_TO_CHANGE_VALUE = $ + "." + "attrToChangeValue";
        public static final String FROM_STATE = $ + "." + "fromState";
        public static final String TO_STATE = $ + "." + "toState";
        public static final String STATE = $ + "." + "state";
        public static final String LIMIT_DATE = $ + "." + "limitDate";
        public static final String DURATION = $ + "." + "duration";
        public static final String COMMENT = $ + "." + "comment";
        public static final String IMAGE = $ + "." + "image";
        public static final String DELETED = $ + "." + "deleted";
    }
}
