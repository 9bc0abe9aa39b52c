/*
 * String constants that name VisitSection's persisted fields for Realm string-based queries, such
 * as filtering by TYPE or DELETED. Each nested class groups the paths through one link field: its
 * $ constant names the link itself, and its other constants are dotted paths into the linked
 * object's fields. The values must match the field names exactly, because Realm resolves them only
 * when a query runs.
 */
package com.bravibex.zalrato.core.model.fieldvisit;

/**
 * Final and holding only constants, so it is used purely for its static strings.
 */
public final class VisitSectionFields {

	public static final String CREATED_AT = "createdAt";
	/**
	 * Paths through createdBy into the linked Author's fields, including its own list and link
	 * fields.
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
	 * Matches the boolean read by isDeleted; queries on it are how soft-deleted sections are kept
	 * out.
	 */
	public static final String DELETED = "deleted";
	/**
	 * Names the raw int server id field, not the value returned by getId.
	 */
	public static final String ID = "id";
	public static final String INDEX = "index";
	public static final String NAME = "name";
	public static final String PARENT_ID = "parentId";

	public static final String SYNC_DATE = "syncDate";

	/**
	 * Paths through the subsections list. A Realm query on a list path matches a section when any
	 * of its subsections matches, and SUBSECTIONS.SUBSECTIONS reaches only one level further down.
	 */
	public static final class SUBSECTIONS {
		public static final String $ = "subsections";
		public static final String CREATED_AT = "subsections.createdAt";
		public static final String CREATED_BY = "subsections.createdBy";
		public static final String DELETED = "subsections.deleted";
		public static final String ID = "subsections.id";
		public static final String INDEX = "subsections.index";
		public static final String NAME = "subsections.name";
		public static final String PARENT_ID = "subsections.parentId";
		public static final String REMARKS = "subsections.remarks";
		public static final String SUBSECTIONS = "subsections.subsections";
		public static final String SYNC_DATE = "subsections.syncDate";
		public static final String TYPE = "subsections.type";
		public static final String UNIQUE_ID = "subsections.uniqueId";
		public static final String UPDATED_AT = "subsections.updatedAt";
		public static final String UPDATE_DATE = "subsections.updateDate";
		public static final String VISIT = "subsections.visit";
	}
	/**
	 * Holds the int from VisitSectionType, so queries on it compare against those values.
	 */
	public static final String TYPE = "type";

	public static final String UPDATE_DATE = "updateDate";

	public static final String UPDATED_AT = "updatedAt";

	public static final String UNIQUE_ID = "uniqueId";
	/**
	 * Paths through visit into the linked VisitEntity, including its sections list.
	 */
	public static final class VISIT {
		public static final String $ = "visit";
		public static final String ATTACHED_REPORTS_PATHS = "visit.attachedReportsPaths";
		public static final String ATTENDEES = "visit.attendees";
		public static final String CONVENED_ATTENDEES = "visit.convenedAttendees";
		public static final String CREATED_AT = "visit.createdAt";
		public static final String CREATED_BY = "visit.createdBy";
		public static final String DATE = "visit.date";
		public static final String DELETED = "visit.deleted";
		public static final String INDEX = "visit.index";
		public static final String LAST_GENERATION_DATE = "visit.lastGenerationDate";
		public static final String NAME = "visit.name";
		public static final String NEXT_DATE = "visit.nextDate";
		public static final String SECTIONS = "visit.sections";
		public static final String SUBJECT = "visit.subject";
		public static final String SYNC_DATE = "visit.syncDate";
		public static final String UNIQUE_ID = "visit.uniqueId";
		public static final String UPDATED_AT = "visit.updatedAt";
		public static final String UPDATE_DATE = "visit.updateDate";
	}
	/**
	 * The remarks query-result field, listed after the VISIT group rather than in alphabetical
	 * order; SUBSECTIONS.REMARKS is its one-level-down form.
	 */
	public static final String REMARKS = "remarks";

}
