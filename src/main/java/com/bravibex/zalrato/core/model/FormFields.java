/*
 * Field names for Realm queries on Form; each nested class gives dotted paths through one link,
 * with $ holding the link name itself.
 */
package com.bravibex.zalrato.core.model;

public final class FormFields {
    public static final String ID = "id";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String DELETED = "deleted";

    public static final String TITLE = "title";
    public static final String HIDDEN = "hidden";
    public static final String IS_DATA_GROUP_RESTRICTED = "isDataGroupRestricted";
    public static final String TYPE = "type";

    public static final String USER_INPUTS = "userInputs";

    /**
     * Paths are built from FormCategoryFields, e.g. NAME is "category.name", so renaming a
     * category field carries over here.
     */
    public static final class CATEGORY {
        public static final String $ = "category";
        public static final String NAME = $ + "." + FormCategoryFields.NAME;
        public static final String DELETED = $ + "." + FormCategoryFields.DELETED;
        public static final String SYNC_DATE = $ + "." + FormCategoryFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + FormCategoryFields.UPDATE_DATE;
        public static final String FORMS = $ + "." + FormCategoryFields.FORMS;
        public static final String UNIQUE_ID = $ + "." + FormCategoryFields.UNIQUE_ID;
    }

    /**
     * These paths are literal strings and must be edited by hand if a FormSection field or the
     * sections link is renamed; a query on a to-many path such as "sections.deleted" matches when
     * any section matches.
     */
    public static final class SECTIONS {
        public static final String $ = "sections";
        public static final String DELETED = "sections.deleted";
        public static final String HEADER = "sections.header";
        public static final String FOOTER = "sections.footer";
        public static final String ID = "sections.id";
        public static final String SYNC_DATE = "sections.syncDate";
        public static final String UPDATE_DATE = "sections.updateDate";
        public static final String UNIQUE_ID = "sections.uniqueId";
        public static final String FORMS = "sections.forms";
        public static final String PROPERTIES = "sections.properties";
    }
}
