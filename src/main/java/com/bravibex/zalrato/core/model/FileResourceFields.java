/*
 * Names of FileResource's stored fields for Realm queries; each must match the field name exactly,
 * or the query fails at runtime.
 */
package com.bravibex.zalrato.core.model;

public final class FileResourceFields {
    public static final String ID = "id";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String DELETED = "deleted";

    public static final String URL = "url";
    public static final String FILENAME = "filename";
    public static final String MIME_TYPE = "mimeType";
    public static final String MD5 = "md5";
    public static final String BYTE_SIZE = "byteSize";
}
