/*
 * Fixed string names for the fields of TaskMetric and for one-level dotted paths through its
 * links. The eleven top-level constants match TaskMetric's eleven non-link fields by value. The
 * five nested classes match its five link fields (category, layer, layerCollection, localisation
 * and taskFamily), with each $ holding the link name and each sibling adding a dot and a field of
 * the linked object.
 */
package com.bravibex.zalrato.core.model.tasks;

/**
 * The strings are not derived from TaskMetric, so renaming a field there leaves the matching value
 * here unchanged; the two have to be edited together.
 */
public final class TaskMetricFields {

    public static final String DELETED = "deleted";

    /**
     * ENDS_AT and STARTS_AT name the two bounds that expectedQuantityAtDate compares a date
     * against.
     */
    public static final String ENDS_AT = "endsAt";

    public static final String EXPECTED_QUANTITY = "expectedQuantity";

    public static final String HOURS = "hours";

    public static final String ID = "id";

    public static final String RAW_MATERIAL_QUANTITY = "rawMaterialQuantity";

    public static final String STARTS_AT = "startsAt";

    public static final String SYNC_DATE = "syncDate";

    public static final String UNIQUE_ID = "uniqueId";

    public static final String UPDATE_DATE = "updateDate";

    public static final String WEIGHTING = "weighting";

    /**
     * Same sixteen names and values as TaskFields.CATEGORY, kept as a separate copy.
     */
    public static final class CATEGORY {

        public static final String $ = "category";

        public static final String BEHAVIOR_TYPE = "category.behaviorType";

        public static final String CREATED_AT = "category.createdAt";

        public static final String DELETED = "category.deleted";

        public static final String ID = "category.id";

        public static final String IS_UPDATE_RESTRICTED_TO_CREATORS_GROUP = "category.isUpdateRestrictedToCreatorsGroup";

        public static final String METRICS = "category.metrics";

        public static final String NAME = "category.name";

        public static final String QUANTITY_MANAGEMENT_TYPE = "category.quantityManagementType";

        public static final String QUANTITY_TYPE = "category.quantityType";

        public static final String SYNC_DATE = "category.syncDate";

        public static final String TASK_FAMILY = "category.taskFamily";

        public static final String UNIQUE_ID = "category.uniqueId";

        public static final String UNIT_NAME = "category.unitName";

        public static final String UPDATED_AT = "category.updatedAt";

        public static final String UPDATE_DATE = "category.updateDate";

    }

    /**
     * Same thirteen values as TaskFields.LAYER; QR_CODE_ID is layer.QRCodeId with three capitals.
     */
    public static final class LAYER {

        public static final String $ = "layer";

        public static final String BLUEPRINT = "layer.blueprint";

        public static final String DELETED = "layer.deleted";

        public static final String ID = "layer.id";

        public static final String INDEX = "layer.index";

        public static final String LAYER_COLLECTION = "layer.layerCollection";

        public static final String LENGTH_METERS = "layer.lengthMeters";

        public static final String NAME = "layer.name";

        public static final String QR_CODE_ID = "layer.QRCodeId";

        public static final String SYNC_DATE = "layer.syncDate";

        public static final String UNIQUE_ID = "layer.uniqueId";

        public static final String UPDATE_DATE = "layer.updateDate";

        public static final String WIDTH_METERS = "layer.widthMeters";

    }

    /**
     * Starts from TaskMetric's own layerCollection link, while LAYER.LAYER_COLLECTION reaches a
     * collection through the layer link instead.
     */
    public static final class LAYER_COLLECTION {

        public static final String $ = "layerCollection";

        public static final String DELETED = "layerCollection.deleted";

        public static final String ID = "layerCollection.id";

        public static final String INDEX = "layerCollection.index";

        public static final String LAYERS = "layerCollection.layers";

        public static final String LOCALISATION = "layerCollection.localisation";

        public static final String NAME = "layerCollection.name";

        public static final String SYNC_DATE = "layerCollection.syncDate";

        public static final String UNIQUE_ID = "layerCollection.uniqueId";

        public static final String UPDATE_DATE = "layerCollection.updateDate";

    }

    /**
     * Same nineteen values as TaskFields.LOCALISATION; positions are given only along X.
     */
    public static final class LOCALISATION {

        public static final String $ = "localisation";

        public static final String CHILDREN = "localisation.children";

        public static final String DELETED = "localisation.deleted";

        public static final String EDITABLE = "localisation.editable";

        public static final String END_POSITION_X = "localisation.endPositionX";

        public static final String HEIGHT_METERS = "localisation.heightMeters";

        public static final String ID = "localisation.id";

        public static final String INDEX = "localisation.index";

        public static final String ISSUES = "localisation.issues";

        public static final String LAYER_COLLECTIONS = "localisation.layerCollections";

        public static final String NAME = "localisation.name";

        public static final String PARENT = "localisation.parent";

        public static final String START_POSITION_X = "localisation.startPositionX";

        public static final String SYNC_DATE = "localisation.syncDate";

        public static final String TASKS = "localisation.tasks";

        public static final String UNIQUE_ID = "localisation.uniqueId";

        public static final String UPDATE_DATE = "localisation.updateDate";

        public static final String USER_FORM_INPUTS = "localisation.userFormInputs";

        public static final String WEIGHTING = "localisation.weighting";

    }

    /**
     * The only nested class here with no counterpart in TaskFields; it declares no ID path, only
     * UNIQUE_ID.
     */
    public static final class TASK_FAMILY {

        public static final String $ = "taskFamily";

        /**
         * taskFamily.category goes from the family to a category, the reverse of
         * CATEGORY.TASK_FAMILY (category.taskFamily). TaskMetric also holds category and
         * taskFamily directly, and nothing in these paths makes them refer to the same pair.
         */
        public static final String CATEGORY = "taskFamily.category";

        public static final String DELETED = "taskFamily.deleted";

        public static final String NAME = "taskFamily.name";

        /**
         * Every nested class in this file declares DELETED, SYNC_DATE, UNIQUE_ID and UPDATE_DATE,
         * so these four paths exist for every link here.
         */
        public static final String SYNC_DATE = "taskFamily.syncDate";

        public static final String UNIQUE_ID = "taskFamily.uniqueId";

        public static final String UPDATE_DATE = "taskFamily.updateDate";

    }

}
