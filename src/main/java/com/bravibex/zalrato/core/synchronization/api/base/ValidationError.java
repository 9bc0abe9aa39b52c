/*
 * Describes one failed field read as an error code plus, where known, the field name, the entity
 * involved and the causing exception; FieldReaderBuilder fills it in and its exception builder
 * turns it into a DataValidationException.
 */
package com.bravibex.zalrato.core.synchronization.api.base;

import app.core.ParseErrorCode;

public class ValidationError {

	public ParseErrorCode errorEnum;

	public Exception baseException;

	public final String field;

	/**
	 * Holds the looked-up Class for MISSING_REQUIRED_RELATIONSHIP and is otherwise null.
	 */
	public Object entity;

	public ValidationError(String field, ParseErrorCode errorEnum) {
		this(null, field, errorEnum, null);
	}

	public ValidationError(Object entity, String field, ParseErrorCode errorEnum) {
		this(entity, field, errorEnum, null);
	}

	public ValidationError(ParseErrorCode errorEnum) {
		this(null, null, errorEnum);
	}

	public ValidationError(String field, ParseErrorCode errorEnum, Exception exception) {
		this(null, field, errorEnum, exception);
	}

	public ValidationError(Object entity, String field, ParseErrorCode errorEnum, Exception baseException) {
		this.entity = entity;
		this.field = field;
		this.errorEnum = errorEnum;
		this.baseException = baseException;
	}
}
