/*
 * Names the persisted fields of VisitAttendee as string constants for Realm queries; for example,
 * VisitEntity.getDiffusionAttendees filters on IN_DIFFUSION_LIST. Each nested class holds dotted
 * paths that go through one link field, so a query on VisitAttendee can test fields of the linked
 * visit or attendee. These strings are only checked when a query runs, so renaming a field without
 * updating them does not stop compilation.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

public final class VisitAttendeeFields {

    public static final String UPDATE_DATE = "updateDate";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String DELETED = "deleted";
    public static final String IN_DIFFUSION_LIST = "inDiffusionList";
    public static final String STATUS = "status";
    public static final String SYNC_DATE = "syncDate";

    /**
     * Each constant is the link name, a dot and the field name, so VISIT.DATE is "visit.date".
     */
    public static final class VISIT {

        /**
         * $ is the name of the link field itself and is the prefix shared by every path in this
         * class.
         */
        public static final String $ = "visit";

        public static final String ATTACHED_REPORTS_PATHS = $ + "." + "attachedReportsPaths";
        public static final String ATTENDEES = $ + "." + "attendees";
        public static final String CONVENED_ATTENDEES = $ + "." + "convenedAttendees";
        public static final String CREATED_AT = $ + "." + "createdAt";
        public static final String CREATED_BY = $ + "." + "createdBy";
        public static final String DATE = $ + "." + "date";
        public static final String DELETED = $ + "." + "deleted";
        public static final String INDEX = $ + "." + "index";
        public static final String LAST_GENERATION_DATE = $ + "." + "lastGenerationDate";
        public static final String NAME = $ + "." + "name";
        public static final String NEXT_DATE = $ + "." + "nextDate";
        public static final String SECTIONS = $ + "." + "sections";
        public static final String SUBJECT = $ + "." + "subject";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATED_AT = $ + "." + "updatedAt";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String SYNC_DATE = $ + "." + "syncDate";

    }

    /**
     * These are paths through the attendee link, built the same way: ATTENDEE.EMAIL is
     * "attendee.email" and ATTENDEE.VISIT_ATTENDEES is "attendee.visitAttendees".
     */
    public static final class ATTENDEE {

        public static final String $ = "attendee";

        public static final String COMPANY = $ + "." + "company";
        public static final String DELETED = $ + "." + "deleted";
        public static final String EMAIL = $ + "." + "email";
        public static final String FIRST_NAME = $ + "." + "firstName";
        public static final String GROUP = $ + "." + "group";
        public static final String LAST_NAME = $ + "." + "lastName";
        public static final String PHONE_NUMBER = $ + "." + "phoneNumber";
        public static final String PHOTO = $ + "." + "photo";
        public static final String UNIQUE_ID = $ + "." + "uniqueId";
        public static final String UPDATE_DATE = $ + "." + "updateDate";
        public static final String VISIT_ATTENDEES = $ + "." + "visitAttendees";
        public static final String SYNC_DATE = $ + "." + "syncDate";

    }

}
