/*
 * FormCategory field names for Realm queries, reused by FormFields to build paths through Form's
 * category link.
 */
package com.bravibex.zalrato.core.model;

public final class FormCategoryFields {
    public static final String NAME = "name";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String DELETED = "deleted";

    public static final String FORMS = "forms";
}
