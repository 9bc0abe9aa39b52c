/*
 * String constants naming FormSection's persisted fields for Realm queries. PROPERTIES gives
 * dotted paths into the FormProperty entries of the properties list.
 */
package com.bravibex.zalrato.core.model;

public final class FormSectionFields {
    public static final String ID = "id";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";
    public static final String DELETED = "deleted";
    public static final String HEADER = "header";
    public static final String FOOTER = "footer";
    public static final String FORMS = "forms";

    /**
     * A path through a list link matches a section when any of its properties matches. For
     * example, equalTo(PROPERTIES.TYPE, FormProperty.Type.DATE) finds sections that contain at
     * least one date field. DOCUMENT and DEFAULT_IMAGE_VALUE name the link fields themselves and
     * have no deeper paths here.
     */
    public final static class PROPERTIES {
        public static final String $ = "properties";
        public static final String ID = "properties.id";
        public static final String UNIQUE_ID = "properties.uniqueId";
        public static final String SYNC_DATE = "properties.syncDate";
        public static final String UPDATE_DATE = "properties.updateDate";
        public static final String DELETED = "properties.deleted";
        public static final String CUSTOM_ATTRIBUTES = "properties.customAttributes";
        public static final String DEFAULT_VALUE = "properties.defaultValue";
        public static final String ENABLED = "properties.enabled";
        public static final String NAME = "properties.name";
        public static final String LABEL = "properties.label";
        public static final String PLACEHOLDER = "properties.placeholder";
        public static final String VALIDATION_RULES = "properties.validationRules";
        public static final String TYPE = "properties.type";
        public static final String LINKIFY_ENABLED = "properties.linkifyEnabled";
        public static final String DOCUMENT = "properties.document";
        public static final String FORM_SECTIONS = "properties.formSections";
        public static final String USER_FORM_PROPERTY_VALUES = "properties.userFormPropertyValues";
        public static final String DEFAULT_IMAGE_VALUE = "properties.defaultImageValue";
    }
}
