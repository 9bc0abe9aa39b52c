/*
 * Field-name strings for Operation. The snake_case values such as operation_name and
 * client_internal_reference must match Operation's field names exactly, so a field rename needs
 * the same change here.
 */
package com.bravibex.zalrato.core.model;

public final class OperationFields {
	public static final String ID = "id";
	public static final String UPDATE_DATE = "updateDate";
	public static final String UNIQUE_ID = "uniqueId";
	public static final String SYNC_DATE = "syncDate";
	public static final String DELETED = "deleted";
	public static final String UID = "uid";
	public static final String CREATED_AT = "createdAt";
	public static final String UPDATED_AT = "updatedAt";
	public static final String OPERATION_NAME = "operation_name";
	public static final String CLIENT_INTERNAL_REFERENCE = "client_internal_reference";
	public static final String REFERENCE = "reference";
	public static final String BUSINESS_ORGANISATION_ID = "business_organisation_id";
	public static final String LOCALE = "locale";
	public static final String INDEX = "index";
}
