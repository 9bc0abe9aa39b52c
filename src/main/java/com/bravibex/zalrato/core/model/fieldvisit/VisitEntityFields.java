/*
 * Names the persisted fields of VisitEntity as string constants for Realm queries. The list
 * includes the three child-collection names and the index field. Nested classes hold dotted paths
 * through the createdBy link and the name of the report-path list. Like VisitAttendeeFields, these
 * strings must match the field names exactly, because a mismatch only shows up when a query runs.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

public final class VisitEntityFields {

    public static final String UPDATE_DATE = "updateDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String DELETED = "deleted";
    public static final String CREATED_AT = "createdAt";
    public static final String DATE = "date";
    public static final String LAST_GENERATION_DATE = "lastGenerationDate";
    public static final String NAME = "name";
    public static final String NEXT_DATE = "nextDate";
    public static final String SUBJECT = "subject";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATED_AT = "updatedAt";
    /**
     * ATTENDEES, CONVENED_ATTENDEES and SECTIONS name the RealmResults fields of VisitEntity, not
     * plain values.
     */
    public static final String ATTENDEES = "attendees";
    public static final String CONVENED_ATTENDEES = "convenedAttendees";
    public static final String SECTIONS = "sections";
    public static final String INDEX = "index";

    /**
     * These are paths into the Author linked by createdBy, each built as "createdBy." plus the
     * field name; CREATED_BY.EMAIL, for example, is "createdBy.email".
     */
    public static final class CREATED_BY {

        public static final String $ = "createdBy";

        public static final String ACTIVE = $ + "." + "active";
        public static final String AUTHORIZED_ITEMS = $ + "." + "authorizedItems";
        public static final String COMPANY = $ + "." + "company";
        public static final String DELETED = $ + "." + "deleted";
        public static final String EMAIL = $ + "." + "email";
        public static final String GROUPS = $ + "." + "groups";
        public static final String ID = $ + "." + "id";
        public static final String ISSUES = $ + "." + "issues";
        public static final String NAME = $ + "." + "name";
        public static final String PASSWORD = $ + "." + "password";
        public static final String PHOTO = $ + "." + "photo";
        public static final String RIGHTS = $ + "." + "rights";
        public static final String SYNC_DATE = $ + "." + "syncDate";
        public static final String TASKS = $ + "." + "tasks";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String USER_FORM_INPUTS = $ + "." + "userFormInputs";

    }

    /**
     * This class holds only $, because the field is a list of strings with no sub-fields to build
     * paths to.
     */
    public static final class ATTACHED_REPORTS_PATHS {

        public static final String $ = "attachedReportsPaths";

    }

}
