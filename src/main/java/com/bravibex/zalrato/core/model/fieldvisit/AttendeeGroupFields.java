/*
 * Holds the Realm field-name strings for AttendeeGroup queries, one for each of its six fields,
 * with values that must match the field names exactly.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

public final class AttendeeGroupFields {
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";
    public static final String DELETED = "deleted";
    public static final String SYNC_DATE = "syncDate";
    public static final String NAME = "name";
    public static final String ATTENDEES = "attendees";
}
