/*
 * Names the BIMElementEntitiesRelation fields as string constants for Realm queries. Top-level
 * constants match the relation's own stored fields. FORMS holds the forms link name in $ and
 * dotted paths that reach into each linked UserFormInput's fields. The strings must match the
 * model field names exactly, since Realm checks them only when a query runs.
 */
package com.bravibex.zalrato.core.model;

public final class BIMElementEntitiesRelationFields {
    public static final String CATEGORY_NAME = "categoryName";
    public static final String CATEGORY_TYPE = "categoryType";
    public static final String CREATED_AT = "createdAt";
    public static final String DELETED = "deleted";
    public static final String FAMILY_NAME = "familyName";
    public static final String SYNC_DATE = "syncDate";
    public static final String TYPE_NAME = "typeName";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String UPDATE_DATE = "updateDate";

    /**
     * A condition on a FORMS path matches a relation when any of its forms satisfies it. For
     * example, equalTo(FORMS.UNIQUE_ID, id) finds every relation that lists the form with that
     * unique id, which is the same test contains runs from inside one relation.
     */
    public static final class FORMS {
        public static final String $ = "forms";
        public static final String ACTIVITY = "forms.activity";
        public static final String AUTHOR = "forms.author";
        public static final String BIM_ELEMENT_RELATION = "forms.bimElementRelation";
        public static final String COMPLIANCY_DATE = "forms.compliancyDate";
        public static final String CREATED_AT = "forms.createdAt";
        public static final String DELETED = "forms.deleted";
        public static final String FORM = "forms.form";
        public static final String ID = "forms.id";
        public static final String INDEX = "forms.index";
        public static final String LAYER = "forms.layer";
        public static final String LAYER_COLLECTION = "forms.layerCollection";
        public static final String LOCALISATION = "forms.localisation";
        public static final String LOCKED = "forms.locked";
        public static final String PHASE = "forms.phase";
        public static final String POINT_X = "forms.pointX";
        public static final String POINT_Y = "forms.pointY";
        public static final String PROPERTY_VALUES = "forms.propertyValues";
        public static final String STATE = "forms.state";
        public static final String SYNC_DATE = "forms.syncDate";
        public static final String TASK = "forms.task";
        public static final String TYPE = "forms.type";
        public static final String UNIQUE_ID = "forms.uniqueId";
        public static final String UPDATED_AT = "forms.updatedAt";
        public static final String UPDATED_BY = "forms.updatedBy";
        public static final String UPDATE_DATE = "forms.updateDate";
    }
}
