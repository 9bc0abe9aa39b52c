/*
 * String constants for LayerCollection's Realm field names, used when building queries so the
 * names are not typed out by hand.
 */
package com.bravibex.zalrato.core.model;

/**
 * Every value must equal a field name on the model. If a field is renamed without updating the
 * string here, queries on it fail at run time instead of at compile time.
 */
public final class LayerCollectionFields {
    public static final String ID = "id";
    public static final String DELETED = "deleted";
    public static final String NAME = "name";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
    public static final String INDEX = "index";

    /**
     * Dotted paths that Realm resolves by following the single localisation link. For example,
     * LOCALISATION.NAME, "localisation.name", selects collections whose localisation has that
     * name. These paths are correct only while they match the Localisation class's field names.
     */
    public static final class LOCALISATION {
        /**
         * $ holds the bare link field name, for conditions on the link itself rather than on a
         * field behind it.
         */
        public static final String $ = "localisation";
        public static final String ID = "localisation.id";
        public static final String DELETED = "localisation.deleted";
        public static final String EDITABLE = "localisation.editable";
        public static final String START_POSITION_X = "localisation.startPositionX";
        public static final String END_POSITION_X = "localisation.endPositionX";
        public static final String PARENT = "localisation.parent";
        public static final String CHILDREN = "localisation.children";
        public static final String LAYER_COLLECTIONS = "localisation.layerCollections";
        public static final String USER_FORM_INPUTS = "localisation.userFormInputs";
        public static final String UNIQUE_ID = "localisation.uniqueId";
        public static final String UPDATE_DATE = "localisation.updateDate";
        public static final String SYNC_DATE = "localisation.syncDate";
        public static final String NAME = "localisation.name";
        public static final String HEIGHT_METERS = "localisation.heightMeters";
        public static final String WEIGHTING = "localisation.weighting";
        public static final String INDEX = "localisation.index";
        public static final String TASKS = "localisation.tasks";
        public static final String ISSUES = "localisation.issues";
    }

    /**
     * layers is a list link, so a condition on one of these paths, such as LAYERS.NAME, is met
     * when at least one layer in the list meets it.
     */
    public static final class LAYERS {
        public static final String $ = "layers";
        public static final String ID = "layers.id";
        public static final String DELETED = "layers.deleted";
        public static final String NAME = "layers.name";
        public static final String LENGTH_METERS = "layers.lengthMeters";
        public static final String WIDTH_METERS = "layers.widthMeters";
        public static final String QR_CODE_ID = "layers.QRCodeId";
        public static final String BLUEPRINT = "layers.blueprint";
        public static final String LAYER_COLLECTION = "layers.layerCollection";
        public static final String UNIQUE_ID = "layers.uniqueId";
        public static final String UPDATE_DATE = "layers.updateDate";
        public static final String SYNC_DATE = "layers.syncDate";
        public static final String INDEX = "layers.index";
    }
}
