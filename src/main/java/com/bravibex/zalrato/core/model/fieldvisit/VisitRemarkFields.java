/*
 * Gathers string constants that name VisitRemark's persisted fields and dotted paths through its
 * links, so code can use them where a field name is expected instead of writing literals.
 * Top-level constants name the remark's own columns. Each nested class covers one link field: its
 * $ constant is the link itself, and the rest reach into the linked object; for example
 * SECTION.NAME is "section.name", the name of the remark's section. The values must match the
 * field names in VisitRemark and the linked classes, or any lookup built from them will fail.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

/**
 * Final class with only static constants; nothing needs an instance of it.
 */
public final class VisitRemarkFields {
    /**
     * Each value equals the matching field name declared in VisitRemark.
     */
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
    public static final String DELETED = "deleted";
    public static final String INDEX = "index";
    public static final String CREATED_AT = "createdAt";
    public static final String UPDATED_AT = "updatedAt";
    public static final String COMMENT = "comment";
    public static final String STATUS = "status";
    public static final String DEADLINE = "deadline";
    public static final String REMINDER = "reminder";
    public static final String PROGRESS = "progress";

    /**
     * Paths into the Author linked by createdBy, each prefixed with "createdBy."; use $ when the
     * link itself is meant.
     */
    public static final class CREATED_BY {
        public static final String $ = "createdBy";
        public static final String ACTIVE = "createdBy.active";
        public static final String AUTHORIZED_ITEMS = "createdBy.authorizedItems";
        public static final String COMPANY = "createdBy.company";
        public static final String DELETED = "createdBy.deleted";
        public static final String EMAIL = "createdBy.email";
        public static final String GROUPS = "createdBy.groups";
        public static final String ID = "createdBy.id";
        public static final String ISSUES = "createdBy.issues";
        public static final String NAME = "createdBy.name";
        public static final String PASSWORD = "createdBy.password";
        public static final String PHOTO = "createdBy.photo";
        public static final String RIGHTS = "createdBy.rights";
        public static final String SYNC_DATE = "createdBy.syncDate";
        public static final String TASKS = "createdBy.tasks";
        public static final String UNIQUE_ID = "createdBy.uniqueId";
        public static final String UPDATE_DATE = "createdBy.updateDate";
        public static final String USER_FORM_INPUTS = "createdBy.userFormInputs";
    }

    /**
     * Same names as CREATED_BY but prefixed with "updatedBy.", so they reach the last editor
     * rather than the creator.
     */
    public static final class UPDATED_BY {
        public static final String $ = "updatedBy";
        public static final String ACTIVE = "updatedBy.active";
        public static final String AUTHORIZED_ITEMS = "updatedBy.authorizedItems";
        public static final String COMPANY = "updatedBy.company";
        public static final String DELETED = "updatedBy.deleted";
        public static final String EMAIL = "updatedBy.email";
        public static final String GROUPS = "updatedBy.groups";
        public static final String ID = "updatedBy.id";
        public static final String ISSUES = "updatedBy.issues";
        public static final String NAME = "updatedBy.name";
        public static final String PASSWORD = "updatedBy.password";
        public static final String PHOTO = "updatedBy.photo";
        public static final String RIGHTS = "updatedBy.rights";
        public static final String SYNC_DATE = "updatedBy.syncDate";
        public static final String TASKS = "updatedBy.tasks";
        public static final String UNIQUE_ID = "updatedBy.uniqueId";
        public static final String UPDATE_DATE = "updatedBy.updateDate";
        public static final String USER_FORM_INPUTS = "updatedBy.userFormInputs";
    }

    /**
     * Paths into the VisitSection the remark belongs to.
     */
    public static final class SECTION {
        public static final String $ = "section";
        public static final String CREATED_AT = "section.createdAt";
        public static final String CREATED_BY = "section.createdBy";
        public static final String DELETED = "section.deleted";
        public static final String ID = "section.id";
        public static final String INDEX = "section.index";
        public static final String NAME = "section.name";
        public static final String PARENT_ID = "section.parentId";
        public static final String REMARKS = "section.remarks";
        public static final String SUBSECTIONS = "section.subsections";
        public static final String SYNC_DATE = "section.syncDate";
        public static final String TYPE = "section.type";
        public static final String UNIQUE_ID = "section.uniqueId";
        public static final String UPDATED_AT = "section.updatedAt";
        public static final String UPDATE_DATE = "section.updateDate";
        public static final String VISIT = "section.visit";
    }

    /**
     * Paths into the linked MediaResource.
     */
    public static final class MEDIA_RESOURCE {
        public static final String $ = "mediaResource";
        public static final String BYTE_SIZE = "mediaResource.byteSize";
        public static final String DELETED = "mediaResource.deleted";
        public static final String DISPLAY_NAME = "mediaResource.displayName";
        public static final String FILENAME = "mediaResource.filename";
        public static final String ID = "mediaResource.id";
        public static final String MD5 = "mediaResource.md5";
        public static final String MIME_TYPE = "mediaResource.mimeType";
        public static final String RESOURCE_TYPE = "mediaResource.resourceType";
        public static final String SYNC_DATE = "mediaResource.syncDate";
        public static final String UNIQUE_ID = "mediaResource.uniqueId";
        public static final String UPDATE_DATE = "mediaResource.updateDate";
        public static final String URL = "mediaResource.url";
    }

    /**
     * Paths into the LibraryItem held in the remark's company field; CREATED_BY.COMPANY is a
     * different path that leads through the creator instead.
     */
    public static final class COMPANY {
        public static final String $ = "company";
        public static final String ATTENDEES = "company.attendees";
        public static final String CHILDREN = "company.children";
        public static final String C_ORIGIN = "company.cOrigin";
        public static final String DELETED = "company.deleted";
        public static final String HIDDEN = "company.hidden";
        public static final String ISSUES = "company.issues";
        public static final String NAME = "company.name";
        public static final String OLD_NAME = "company.oldName";
        public static final String PARENT = "company.parent";
        public static final String SYNC_DATE = "company.syncDate";
        public static final String TAG = "company.tag";
        public static final String TASKS = "company.tasks";
        public static final String TYPE = "company.type";
        public static final String UNIQUE_ID = "company.uniqueId";
        public static final String UPDATE_DATE = "company.updateDate";
    }
}
