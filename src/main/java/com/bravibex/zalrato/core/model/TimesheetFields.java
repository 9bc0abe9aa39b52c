/*
 * Holds the field names of Timesheet as string constants for building Realm queries by name. The
 * top-level constants match the stored fields of Timesheet one for one. Each nested class covers
 * one Author link of Timesheet: its $ constant is the link name, and the others are dotted paths
 * that reach a field of the linked object through that link.
 */
package com.bravibex.zalrato.core.model;

/**
 * Only static string constants live here. The compiler does not check them against Timesheet, so
 * renaming a field there means changing the matching string here.
 */
public final class TimesheetFields {
	
	/**
	 * Eight constants, one for each non-link field of Timesheet. None is given for the id, which
	 * Timesheet does not store as a field.
	 */
	public final static String SYNC_DATE = "syncDate";
	public final static String UPDATE_DATE = "updateDate";
	public final static String CREATED_AT = "createdAt";
	public final static String END_DATE = "endDate";
	public final static String START_DATE = "startDate";
	public final static String UPDATED_AT = "updatedAt";
	public final static String UNIQUE_ID = "uniqueId";
	/**
	 * Refers to the deleted flag of the timesheet itself; CREATED_BY.DELETED and the similar
	 * constants refer to the flag on the linked author.
	 */
	public final static String DELETED = "deleted";
	
	/**
	 * Paths through the createdBy link: $ names the link, and each other constant prefixes a field
	 * name with "createdBy.", so CREATED_BY.EMAIL is "createdBy.email".
	 */
	public final static class CREATED_BY {
		public final static String $ = "createdBy";
		public final static String ACTIVE = "createdBy.active";
		public final static String AUTHORIZED_ITEMS = "createdBy.authorizedItems";
		public final static String COMPANY = "createdBy.company";
		public final static String DELETED = "createdBy.deleted";
		public final static String EMAIL = "createdBy.email";
		public final static String GROUPS = "createdBy.groups";
		public final static String ID = "createdBy.id";
		public final static String ISSUES = "createdBy.issues";
		public final static String NAME = "createdBy.name";
		public final static String PASSWORD = "createdBy.password";
		public final static String PHOTO = "createdBy.photo";
		public final static String RIGHTS = "createdBy.rights";
		public final static String SYNC_DATE = "createdBy.syncDate";
		public final static String TASKS = "createdBy.tasks";
		public final static String UNIQUE_ID = "createdBy.uniqueId";
		public final static String UPDATE_DATE = "createdBy.updateDate";
		public final static String USER_FORM_INPUTS = "createdBy.userFormInputs";
	}
	
	/**
	 * Same set of paths as CREATED_BY, prefixed with "reportedFor.", for filtering timesheets by
	 * the author they are reported for.
	 */
	public final static class REPORTED_FOR {
		public final static String $ = "reportedFor";
		public final static String ACTIVE = "reportedFor.active";
		public final static String AUTHORIZED_ITEMS = "reportedFor.authorizedItems";
		public final static String COMPANY = "reportedFor.company";
		public final static String DELETED = "reportedFor.deleted";
		public final static String EMAIL = "reportedFor.email";
		public final static String GROUPS = "reportedFor.groups";
		public final static String ID = "reportedFor.id";
		public final static String ISSUES = "reportedFor.issues";
		public final static String NAME = "reportedFor.name";
		public final static String PASSWORD = "reportedFor.password";
		public final static String PHOTO = "reportedFor.photo";
		public final static String RIGHTS = "reportedFor.rights";
		public final static String SYNC_DATE = "reportedFor.syncDate";
		public final static String TASKS = "reportedFor.tasks";
		public final static String UNIQUE_ID = "reportedFor.uniqueId";
		public final static String UPDATE_DATE = "reportedFor.updateDate";
		public final static String USER_FORM_INPUTS = "reportedFor.userFormInputs";
	}
	
	/**
	 * Same set of paths again, prefixed with "updatedBy.", for filtering on the last author who
	 * changed the timesheet.
	 */
	public final static class UPDATED_BY {
		public final static String $ = "updatedBy";
		public final static String ACTIVE = "updatedBy.active";
		public final static String AUTHORIZED_ITEMS = "updatedBy.authorizedItems";
		public final static String COMPANY = "updatedBy.company";
		public final static String DELETED = "updatedBy.deleted";
		public final static String EMAIL = "updatedBy.email";
		public final static String GROUPS = "updatedBy.groups";
		public final static String ID = "updatedBy.id";
		public final static String ISSUES = "updatedBy.issues";
		public final static String NAME = "updatedBy.name";
		public final static String PASSWORD = "updatedBy.password";
		public final static String PHOTO = "updatedBy.photo";
		public final static String RIGHTS = "updatedBy.rights";
		public final static String SYNC_DATE = "updatedBy.syncDate";
		public final static String TASKS = "updatedBy.tasks";
		public final static String UNIQUE_ID = "updatedBy.uniqueId";
		public final static String UPDATE_DATE = "updatedBy.updateDate";
		public final static String USER_FORM_INPUTS = "updatedBy.userFormInputs";
	}
}
