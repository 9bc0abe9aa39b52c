/*
 * Gives string field names and dotted paths for querying Localisation records. Top-level constants
 * name a localisation's own fields. The nested PARENT and CHILDREN classes put their relation name
 * and a dot before the same names, and LAYER_COLLECTIONS does the same for fields of the linked
 * layer collections. Localisation.delete and markAsDeleted build their task-metric filter from
 * UNIQUE_ID in the same dotted way.
 */
package com.bravibex.zalrato.core.model;

/**
 * LocalisationFields for Realm queries
 */
public final class LocalisationFields {
    /**
     * There are no top-level string constants for parent, children or layerCollections; those
     * relation names live as $ in the nested classes.
     */
    public static final String NAME = "name";

    public static final String ID = "id";
    public static final String INDEX = "index";
    public static final String EDITABLE = "editable";
    public static final String START_POSITION_X = "startPositionX";
    public static final String END_POSITION_X = "endPositionX";
    public static final String HEIGHT_METERS = "heightMeters";
    public static final String WEIGHTING = "weighting";

    /**
     * These match the Localisation fields that hold query results rather than stored lists.
     */
    public static final String ISSUES = "issues";
    public static final String USER_FORM_INPUTS = "userFormInputs";
    public static final String TASKS = "tasks";

    public static final String DELETED = "deleted";

    /**
     * These name the sync fields behind Localisation's ISyncedObject getters.
     */
    public static final String UNIQUE_ID = "uniqueId";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";

    /**
     * Paths one hop through the parent link; for example, PARENT.WEIGHTING is "parent.weighting".
     * Each value joins only compile-time constants, so it is itself a compile-time constant.
     */
    public static final class PARENT {
        public static final String $ = "parent";

        public static final String NAME = $ + "." + LocalisationFields.NAME;

        public static final String ID = $ + "." + LocalisationFields.ID;
        public static final String INDEX = $ + "." + LocalisationFields.INDEX;
        public static final String EDITABLE = $ + "." + LocalisationFields.EDITABLE;
        /**
         * This takes the nested class's $ rather than a top-level string, giving
         * "parent.layerCollections". Java allows the reference even though that class is declared
         * further down.
         */
        public static final String LAYER_COLLECTIONS = $ + "." + LocalisationFields.LAYER_COLLECTIONS.$;
        public static final String START_POSITION_X = $ + "." + LocalisationFields.START_POSITION_X;
        public static final String END_POSITION_X = $ + "." + LocalisationFields.END_POSITION_X;
        public static final String HEIGHT_METERS = $ + "." + LocalisationFields.HEIGHT_METERS;
        public static final String WEIGHTING = $ + "." + LocalisationFields.WEIGHTING;

        public static final String ISSUES = $ + "." + LocalisationFields.ISSUES;
        public static final String USER_FORM_INPUTS = $ + "." + LocalisationFields.USER_FORM_INPUTS;
        public static final String TASKS = $ + "." + LocalisationFields.TASKS;

        public static final String DELETED = $ + "." + LocalisationFields.DELETED;

        public static final String UNIQUE_ID = $ + "." + LocalisationFields.UNIQUE_ID;
        public static final String SYNC_DATE = $ +  "." + LocalisationFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + LocalisationFields.UPDATE_DATE;

        /**
         * Spelled out rather than taken from a base constant, giving the two-hop heads
         * "parent.children" and "parent.parent".
         */
        public static final String CHILDREN = $ + "." + "children";

        public static final String PARENT = $ + "." + "parent";
    }

    /**
     * Same set as PARENT with "children" as the prefix; for example, CHILDREN.HEIGHT_METERS is
     * "children.heightMeters".
     */
    public static final class CHILDREN {
        public static final String $ = "children";

        public static final String NAME = $ + "." + LocalisationFields.NAME;

        public static final String ID = $ + "." + LocalisationFields.ID;
        public static final String INDEX = $ + "." + LocalisationFields.INDEX;
        public static final String EDITABLE = $ + "." + LocalisationFields.EDITABLE;
        /**
         * Resolves to "children.layerCollections".
         */
        public static final String LAYER_COLLECTIONS = $ + "." + LocalisationFields.LAYER_COLLECTIONS.$;
        public static final String START_POSITION_X = $ + "." + LocalisationFields.START_POSITION_X;
        public static final String END_POSITION_X = $ + "." + LocalisationFields.END_POSITION_X;
        public static final String HEIGHT_METERS = $ + "." + LocalisationFields.HEIGHT_METERS;
        public static final String WEIGHTING = $ + "." + LocalisationFields.WEIGHTING;

        public static final String ISSUES = $ + "." + LocalisationFields.ISSUES;
        public static final String USER_FORM_INPUTS = $ + "." + LocalisationFields.USER_FORM_INPUTS;
        public static final String TASKS = $ + "." + LocalisationFields.TASKS;

        public static final String DELETED = $ + "." + LocalisationFields.DELETED;

        public static final String UNIQUE_ID = $ + "." + LocalisationFields.UNIQUE_ID;
        public static final String SYNC_DATE = $ +  "." + LocalisationFields.SYNC_DATE;
        public static final String UPDATE_DATE = $ + "." + LocalisationFields.UPDATE_DATE;

        /**
         * Two-hop heads "children.children" and "children.parent", spelled out like their PARENT
         * counterparts.
         */
        public static final String CHILDREN = $ + "." + "children";

        public static final String PARENT = $ + "." + "parent";
    }

    /**
     * Paths into the layer collections list, built from literal suffixes rather than other
     * constants; for example, LAYER_COLLECTIONS.LAYERS is "layerCollections.layers".
     */
    public static final class LAYER_COLLECTIONS {
        public static final String $ = "layerCollections";

        public static final String ID = $ + "." + "id";
        public static final String INDEX = $ + "." + "index";
        public static final String NAME = $ + "." + "name";
        public static final String LOCALISATION = $ + "." + "localisation";
        public static final String LAYERS = $ + "." + "layers";

        /**
         * The deleted and sync names here use the same suffixes as the top-level constants, so
         * LAYER_COLLECTIONS.UNIQUE_ID is "layerCollections.uniqueId".
         */
        public static final String DELETED = $ + "." + "deleted";

        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
    }
}
