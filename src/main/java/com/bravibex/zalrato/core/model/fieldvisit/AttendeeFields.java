/*
 * Holds the string names used to refer to Attendee fields in queries. Top-level constants match
 * the Attendee field names exactly. Each nested class is named after a link field: its "$"
 * constant is the link itself, and its other constants are dotted paths through that link into
 * fields of the linked object.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

public final class AttendeeFields {
    /**
     * Each value must match the Java field name in Attendee, because Realm looks fields up by
     * these strings; renaming a field without changing the string here breaks any query that uses
     * the string.
     */
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";
    public static final String DELETED = "deleted";
    public static final String SYNC_DATE = "syncDate";
    /**
     * This names the results field that Attendee.delete cascades over.
     */
    public static final String VISIT_ATTENDEES = "visitAttendees";
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String PHONE_NUMBER = "phoneNumber";

    /**
     * Paths through the company link. For example, COMPANY.NAME, "company.name", filters attendees
     * by the name field of their linked company.
     */
    public static final class COMPANY {
        public static final String $ = "company";
        public static final String NAME = "company.name";
        public static final String OLD_NAME = "company.oldName";
        public static final String DELETED = "company.deleted";
        public static final String PARENT = "company.parent";
        public static final String TAG = "company.tag";
        public static final String TYPE = "company.type";
        public static final String HIDDEN = "company.hidden";
        public static final String CHILDREN = "company.children";
        public static final String ATTENDEES = "company.attendees";
        public static final String C_ORIGIN = "company.cOrigin";
        public static final String UNIQUE_ID = "company.uniqueId";
        public static final String UPDATE_DATE = "company.updateDate";
        public static final String SYNC_DATE = "company.syncDate";
        public static final String TASKS = "company.tasks";
        public static final String ISSUES = "company.issues";
    }

    /**
     * These cover the same six fields as AttendeeGroupFields, each with "group." in front, so they
     * must change along with that class.
     */
    public static final class GROUP {
        public static final String $ = "group";
        public static final String NAME = "group.name";
        public static final String DELETED = "group.deleted";
        public static final String UNIQUE_ID = "group.uniqueId";
        public static final String UPDATE_DATE = "group.updateDate";
        public static final String SYNC_DATE = "group.syncDate";
        public static final String ATTENDEES = "group.attendees";
    }

    /**
     * Paths through the photo link, used to filter or sort attendees by fields of their
     * ImageResource.
     */
    public static final class PHOTO {
        public static final String $ = "photo";
        public static final String URL = "photo.url";
        public static final String FILENAME = "photo.filename";
        public static final String WIDTH = "photo.width";
        public static final String HEIGHT = "photo.height";
        public static final String MD5 = "photo.md5";
        public static final String DELETED = "photo.deleted";
        public static final String UNIQUE_ID = "photo.uniqueId";
        public static final String UPDATE_DATE = "photo.updateDate";
        public static final String SYNC_DATE = "photo.syncDate";
        public static final String ID = "photo.id";
    }
}
