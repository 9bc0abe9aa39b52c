/*
 * Lists ImageResource's stored field names as string constants; the id and sync names reuse the
 * interface constants, so they equal the ones in GroupFields.
 */
package com.bravibex.zalrato.core.model;

/**
 * Collection of model field names
 */
public final class ImageResourceFields {

    public static final String ID = IUniqueRealmObject.ID_PROPERTY;
    public static final String UNIQUE_ID = IUniqueRealmObject.UUID_PROPERTY;

    public static final String DELETED = ISyncedObject.DELETED_PROPERTY;
    public static final String SYNC_DATE = ISyncedObject.SYNC_DATE_PROPERTY;
    public static final String UPDATE_DATE = ISyncedObject.UPDATE_DATE_PROPERTY;

    /**
     * Each value equals a private field name in ImageResource, e.g. FILENAME is "filename".
     */
    public static final String FILENAME = "filename";
    public static final String HEIGHT = "height";
    public static final String MD5 = "md5";
    public static final String URL = "url";
    public static final String WIDTH = "width";

}
