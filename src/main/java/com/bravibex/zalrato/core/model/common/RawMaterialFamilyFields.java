/*
 * String names of RawMaterialFamily's stored fields, for building Realm queries; each value must
 * match the field name in RawMaterialFamily exactly.
 */
package com.bravibex.zalrato.core.model.common;

public final class RawMaterialFamilyFields {

    public static final String DELETED = "deleted";
    public static final String MATERIAL_TYPE = "materialType";
    public static final String NAME = "name";
    public static final String SYNC_DATE = "syncDate";
    public static final String TYPES = "types";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";

}
