/*
 * Holds the persisted field names of TaskCategory as string constants for building queries. The
 * nested TASK_FAMILY class forms dotted paths that reach through the taskFamily link into
 * TaskFamily's fields.
 */
package com.bravibex.zalrato.core.model.tasks;

public final class TaskCategoryFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String QUANTITY_TYPE = "quantityType";
    public static final String UNIT_NAME = "unitName";
    public static final String METRICS = "metrics";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
    public static final String DELETED = "deleted";
    public static final String BEHAVIOR_TYPE = "behaviorType";
    public static final String QUANTITY_MANAGEMENT_TYPE = "quantityManagementType";
    public static final String UPDATED_AT = "updatedAt";
    public static final String CREATED_AT = "createdAt";
    public static final String IS_UPDATE_RESTRICTED_TO_CREATORS_GROUP = "isUpdateRestrictedToCreatorsGroup";
    /**
     * Each path is the link name plus a TaskFamilyFields name; for example, NAME is
     * taskFamily.name. A path must follow any rename on either side.
     */
    public static final class TASK_FAMILY {
        public static final String $ = "taskFamily";
        public static final String NAME = $ + "." + TaskFamilyFields.NAME;
        public static final String CATEGORY = $ + "." + TaskFamilyFields.CATEGORY;
        public static final String SYNC_DATE = $ + "." + TaskFamilyFields.SYNC_DATE;
        public static final String DELETED = $ + "." + TaskFamilyFields.DELETED;
        public static final String UNIQUE_ID = $ + "." + TaskFamilyFields.UNIQUE_ID;
        public static final String UPDATE_DATE = $ + "." + TaskFamilyFields.UPDATE_DATE;
    }
}
