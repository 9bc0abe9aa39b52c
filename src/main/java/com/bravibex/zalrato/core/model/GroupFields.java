/*
 * Holds string constants naming model fields, as plain names and as dotted paths through linked
 * objects. The top-level constants reuse the shared names from IUniqueRealmObject and
 * ISyncedObject. Each nested class joins its own $ prefix to a field name with a dot.
 */
package com.bravibex.zalrato.core.model;

/**
 * Collection of model fields with qualified names
 */
public final class GroupFields {

    public static final String ID = IUniqueRealmObject.ID_PROPERTY;
    public static final String UNIQUE_ID = IUniqueRealmObject.UUID_PROPERTY;

    public static final String DELETED = ISyncedObject.DELETED_PROPERTY;
    public static final String SYNC_DATE = ISyncedObject.SYNC_DATE_PROPERTY;
    public static final String UPDATE_DATE = ISyncedObject.UPDATE_DATE_PROPERTY;

    public static final String NAME = "name";

    public static final class AUTHORS {

        /**
         * $ is the prefix for every path in this class, so NAME resolves to "authors.name" and ID
         * to "authors.id".
         */
        public static final String $ = "authors";

        /**
         * Building on the top-level constants keeps these paths equal to the interface property
         * names if one of those changes.
         */
        public static final String ID = $ + "." + GroupFields.ID;
        public static final String UNIQUE_ID = $ + "." + GroupFields.UNIQUE_ID;

        public static final String DELETED = $ + "." + GroupFields.DELETED;
        public static final String SYNC_DATE = $ + "." + GroupFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + GroupFields.UPDATE_DATE;

        public static final String NAME = $ + "." + GroupFields.NAME;
        public static final String PHOTO = $ + ".photo";
        public static final String COMPANY = $ + ".company";
        public static final String EMAIL = $ + ".email";
        public static final String PASSWORD = $ + ".password";
        public static final String ACTIVE = $ + ".active";
        public static final String USER_FORM_INPUTS = $ + ".userFormInputs";

        public static final String RIGHTS = $ + ".rights";

        public static final String GROUPS = $ + ".groups";

        public static final String TASKS = $ + ".tasks";
        public static final String ISSUES = $ + ".issues";
        public static final String AUTHORIZED_ITEMS = $ + ".authorizedItems";

    }

    /**
     * Built the same way as AUTHORS but with only the id fields and phases, e.g. PHASES is
     * "restrictedGroups.phases".
     */
    public static final class RESTRICTED_GROUPS {

        public static final String $ = "restrictedGroups";

        public static final String ID = $ + "." + GroupFields.ID;
        public static final String UNIQUE_ID = $ + "." + GroupFields.UNIQUE_ID;

        public static final String PHASES = $ + ".phases";
    }

    /**
     * These paths start at "rights", e.g. ID is "rights.id", which is a different string from
     * AUTHORS.RIGHTS, "authors.rights".
     */
    public static final class RIGHTS {

        public static final String $ = "rights";

        public static final String ID = $ + "." + GroupFields.ID;
        public static final String UNIQUE_ID = $ + "." + GroupFields.UNIQUE_ID;

        public static final String DELETED = $ + "." + GroupFields.DELETED;
        public static final String SYNC_DATE = $ + "." + GroupFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + GroupFields.UPDATE_DATE;

        public static final String ACTION_NAME = $ + ".actionName";

    }

}
