/*
 * Field name strings for Right, one per stored field, for naming fields in queries.
 */
package com.bravibex.zalrato.core.model;

public final class RightFields {
    public static final String ID = "id";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String ACTION_NAME = "actionName";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
    public static final String DELETED = "deleted";

}
