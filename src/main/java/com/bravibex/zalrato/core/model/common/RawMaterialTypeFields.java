/*
 * Field-name constants for Realm queries on RawMaterialType. Plain names cover its own fields, and
 * FAMILY holds the family link name with dotted paths into RawMaterialFamily's fields. The names
 * must match the model fields exactly.
 */
package com.bravibex.zalrato.core.model.common;

public final class RawMaterialTypeFields {

    public static final String DELETED = "deleted";
    public static final String ELASTICITY = "elasticity";
    public static final String EXPOSITION = "exposition";
    public static final String NAME = "name";
    public static final String RAW_MATERIALS = "rawMaterials";
    public static final String SYNC_DATE = "syncDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";

    /**
     * FAMILY.$ names the link itself. The dotted entries let a type query filter on its family,
     * for example FAMILY.MATERIAL_TYPE against a MaterialType code such as 1.
     */
    public static final class FAMILY {

        public static final String $ = "family";

        public static final String DELETED = "family.deleted";
        public static final String MATERIAL_TYPE = "family.materialType";
        public static final String NAME = "family.name";
        public static final String SYNC_DATE = "family.syncDate";
        public static final String TYPES = "family.types";
        public static final String UNIQUE_ID = "family.uniqueId";
        public static final String UPDATE_DATE = "family.updateDate";
    }

}
