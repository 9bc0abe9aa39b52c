/*
 * Holds TaskFamily's persisted field names, used in queries and in the dotted paths that
 * TaskCategoryFields builds.
 */
package com.bravibex.zalrato.core.model.tasks;

public final class TaskFamilyFields
{
    public static final String NAME = "name";
    public static final String CATEGORY = "category";
    public static final String DELETED = "deleted";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
}
