/*
 * Field-name constants for Realm queries on RawMaterial. Top-level names cover its own fields, and
 * TYPE holds the link name plus dotted paths through the type link into RawMaterialType's fields.
 * Each string must match the model field name exactly.
 */
package com.bravibex.zalrato.core.model.common;

public final class RawMaterialFields {

    public static final String DELETED = "deleted";
    public static final String QUANTITY = "quantity";
    public static final String SYNC_DATE = "syncDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";

    /**
     * TYPE.$ is the bare link name. Each other entry prefixes a RawMaterialType field with
     * "type.", so a RawMaterial query can filter on its type's values, as TYPE.NAME does for the
     * type's name.
     */
    public static final class TYPE {

        public static final String $ = "type";

        public static final String DELETED = "type.deleted";
        public static final String ELASTICITY = "type.elasticity";
        public static final String EXPOSITION = "type.exposition";
        public static final String FAMILY = "type.family";
        public static final String NAME = "type.name";
        public static final String RAW_MATERIALS = "type.rawMaterials";
        public static final String SYNC_DATE = "type.syncDate";
        public static final String UNIQUE_ID = "type.uniqueId";
        public static final String UPDATE_DATE = "type.updateDate";
    }

}
