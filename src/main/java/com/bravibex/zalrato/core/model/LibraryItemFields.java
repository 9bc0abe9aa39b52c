/*
 * Holds string constants naming the stored fields of a library item, for use as field names in
 * queries. The nested PARENT and CHILDREN classes put their relation name and a dot before each
 * base name. This gives paths one level into a linked item, such as "parent.name" or
 * "children.deleted".
 */
package com.bravibex.zalrato.core.model;

/**
 * Only static constants. The plain names address the item's own fields, and the nested classes
 * address the same fields on a linked item.
 */
public final class LibraryItemFields {
    public static final String NAME = "name";
    public static final String ATTENDEES = "attendees";
    public static final String TAG = "tag";
    public static final String HIDDEN = "hidden";
    public static final String C_ORIGIN = "cOrigin";
    public static final String TYPE = "type";
    public static final String ISSUES = "issues";
    public static final String TASKS = "tasks";

    /**
     * OLD_NAME and DELETED sit apart from the sync names below, but both nested classes prefix
     * them the same way as the rest.
     */
    public static final String OLD_NAME = "oldName";
    public static final String DELETED = "deleted";

    /**
     * These sync bookkeeping names match the UNIQUE_ID, SYNC_DATE and UPDATE_DATE constants in
     * LocalisationFields.
     */
    public static final String UNIQUE_ID = "uniqueId";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";

    /**
     * $ is the relation name, and each constant below is built as $ + "." + base name, so
     * PARENT.TAG resolves to "parent.tag". Each value joins only compile-time constants, so it is
     * itself a compile-time constant.
     */
    public static final class PARENT {
        public static final String $ = "parent";

        public static final String NAME = $ + "." + LibraryItemFields.NAME;
        public static final String ATTENDEES = $ + "." + LibraryItemFields.ATTENDEES;
        public static final String TAG = $ + "." + LibraryItemFields.TAG;
        public static final String HIDDEN = $ + "." + LibraryItemFields.HIDDEN;
        public static final String C_ORIGIN = $ + "." + LibraryItemFields.C_ORIGIN;
        public static final String TYPE = $ + "." + LibraryItemFields.TYPE;
        public static final String ISSUES = $ + "." + LibraryItemFields.ISSUES;
        public static final String TASKS = $ + "." + LibraryItemFields.TASKS;

        public static final String OLD_NAME = $ + "." + LibraryItemFields.OLD_NAME;
        public static final String DELETED = $ + "." + LibraryItemFields.DELETED;

        public static final String UNIQUE_ID = $ + "." + LibraryItemFields.UNIQUE_ID;
        public static final String SYNC_DATE = $ + "." + LibraryItemFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + LibraryItemFields.UPDATE_DATE;

        /**
         * These two have no base constant and are spelled out, giving the two-hop heads
         * "parent.children" and "parent.parent".
         */
        public static final String CHILDREN = $ + "." + "children";

        public static final String PARENT = $ + "." + "parent";
    }

    /**
     * Mirror of PARENT for the children relation; for example, CHILDREN.ISSUES resolves to
     * "children.issues".
     */
    public static final class CHILDREN {
        public static final String $ = "children";

        public static final String NAME = $ + "." + LibraryItemFields.NAME;
        public static final String ATTENDEES = $ + "." + LibraryItemFields.ATTENDEES;
        public static final String TAG = $ + "." + LibraryItemFields.TAG;
        public static final String HIDDEN = $ + "." + LibraryItemFields.HIDDEN;
        public static final String C_ORIGIN = $ + "." + LibraryItemFields.C_ORIGIN;
        public static final String TYPE = $ + "." + LibraryItemFields.TYPE;
        public static final String ISSUES = $ + "." + LibraryItemFields.ISSUES;
        public static final String TASKS = $ + "." + LibraryItemFields.TASKS;

        public static final String OLD_NAME = $ + "." + LibraryItemFields.OLD_NAME;
        public static final String DELETED = $ + "." + LibraryItemFields.DELETED;

        public static final String UNIQUE_ID = $ + "." + LibraryItemFields.UNIQUE_ID;
        public static final String SYNC_DATE = $ + "." + LibraryItemFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + LibraryItemFields.UPDATE_DATE;

        /**
         * Two-hop heads again, spelled out as "children.children" and "children.parent".
         */
        public static final String CHILDREN = $ + "." + "children";

        public static final String PARENT = $ + "." + "parent";
    }
}
