/*
 * Reads one field of a sync JSON object and converts it into a boolean, date, number, string or
 * stored Realm entity, reporting failures as DataValidationException built by a pluggable
 * function. The constructor resolves the field's node once. Callers then chain required() or
 * allowsNotFound() and finish with a typed read such as intValue() or entityValue(), because each
 * read consults those flags at the moment it runs. Every read first calls check(), then inspects
 * the node and wraps the result in a Value or NumberValue, whose accessors return the value, a
 * default, or throw when it is null. Errors are described by a ValidationError and handed to the
 * exception builder, and rethrowUnchecked lets most readers throw the result without declaring it.
 */
package com.bravibex.zalrato.core.synchronization.api.base;

import io.realm.RealmModel;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.Analytics;
import app.core.RealmStore;
import java.util.function.Function;
import app.core.ParseErrorCode;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * FieldReaderBuilder is a wrapper that simplifies deserialization of a sync object from JSON.
 * This builder acts as a method of reading a field of a sync object.
 */
public class FieldReaderBuilder {
	/**
	 * Holds one read result, where null means the field was absent or JSON null; value() returns
	 * that null as is, while value(default) substitutes the default.
	 */
	public static class Value<ValueType> {

		public final ValueType value;

		public boolean isNonNull() {
			return value != null;
		}

		public ValueType value() {
			return this.value;
		}

		public ValueType value(ValueType defaultValue) {
			return this.value != null ? this.value : defaultValue;
		}

		private Value(ValueType value) {
			this.value = value;
		}
	}

	/**
	 * Narrows the held Number on demand through the Number conversion methods, so a BigDecimal of
	 * 12.9 yields 12 from intValue(). The variants without a default throw IllegalStateException
	 * on a null value, while the Object variants return null instead.
	 */
	public static class NumberValue extends Value<Number> {
		public Double doubleObjectValue() {
			return this.value != null ? this.value.doubleValue() : null;
		}

		public double doubleValue() {
			if (this.value == null) {
				throw new IllegalStateException("Value is null and you did not provide a defaultValue");
			}

			return this.value.doubleValue();
		}

		public double doubleValue(double defaultValue) {
			return this.value != null ? this.value.doubleValue() : defaultValue;
		}

		public Float floatObjectValue() {
			return this.value != null ? this.value.floatValue() : null;
		}

		public float floatValue() {
			if (this.value == null) {
				throw new IllegalStateException("Value is null and you did not provide a defaultValue");
			}

			return this.value.floatValue();
		}

		public float floatValue(float defaultValue) {
			return this.value != null ? this.value.floatValue() : defaultValue;
		}

		public Integer intObjectValue() {
			return this.value != null ? this.value.intValue() : null;
		}

		public int intValue() {
			if (this.value == null) {
				throw new IllegalStateException("Value is null and you did not provide a defaultValue");
			}

			return this.value.intValue();
		}

		public int intValue(int defaultValue) {
			return this.value != null ? this.value.intValue() : defaultValue;
		}

		public long longValue() {
			if (this.value == null) {
				throw new IllegalStateException("Value is null and you did not provide a defaultValue");
			}

			return this.value.longValue();
		}

		public long longValue(long defaultValue) {
			return this.value != null ? this.value.longValue() : defaultValue;
		}

		private NumberValue(Number value) {
			super(value);
		}
	}

	/**
	 * Set through allowsNotFound(); when true, a relation id that matches no stored entity yields
	 * null instead of a MISSING_REQUIRED_RELATIONSHIP error.
	 */
	public boolean allowsNotFound;

	/**
	 * Turns a ValidationError into the exception to throw; the readers throw whatever it returns.
	 */
	private Function<ValidationError, DataValidationException> mExceptionBuilderFunction;

	public final String mFieldName;

	/**
	 * Node for the field within mBaseNode, or mBaseNode itself when no field name was given; it is
	 * null when the key is absent and a JSON null node when the key holds null.
	 */
	public final JsonNode mValueNode;

	public final JsonNode mBaseNode;

	private final DateFormat mDateFormat;

	private final RealmStore mRealmWrapper;

	/**
	 * Set through required(); when true, check() fails on an absent or JSON null value.
	 */
	public boolean isRequired;

	/**
	 * Uses a default exception builder that picks a message by error code and keeps the code and
	 * the cause on the DataValidationException.
	 */
	public FieldReaderBuilder(RealmStore realm, JsonNode valueNode, String fieldName) {
		this(realm,
				valueNode,
				fieldName,
				exception -> {

					String message = "Unknown error (\"" + exception.field + "\")";

					switch (exception.errorEnum) {
						case INVALID_VALUE:
							message = "Invalid value for field \"" + exception.field + "\"";
							break;

						case MISSING_REQUIRED_RELATIONSHIP: {
							// For this code the entity slot holds the Class being looked up and
							// field holds the id text, so looking up class Foo with value 42 gives
							// "Unable to find Foo(#42)".
							Class entityClass = (Class) exception.entity;

							message = "Unable to find " + entityClass.getSimpleName() + "(#" + exception.field + ")";

							break;
						}
						case VALUE_NOT_FOUND:
							message = "No value for field \"" + exception.field + "\"";
							break;

						case KEY_NOT_FOUND:
							message = "Unable to find \"" + exception.field + "\" field";
							break;

						case TYPE_MISMATCH:
							message = "Unable to parse \"" + exception.field;
							break;

					}

					return new DataValidationException(exception.errorEnum,
							message,
							exception.baseException);
				}
		);
	}

	public FieldReaderBuilder(RealmStore realm,
	                          JsonNode baseNode,
	                          String fieldName,
	                          Function<ValidationError, DataValidationException> exceptionBuilderFunction) {
		mBaseNode = baseNode;
		mFieldName = fieldName;
		// baseNode must be non-null here. JsonNode.get returns null for a missing key, which lets
		// isPresent() tell an absent key from one set to JSON null.
		mValueNode = (fieldName != null) ? baseNode.get(fieldName) : baseNode;
		mRealmWrapper = realm;
		// The date format is taken from the Analytics singleton once, at construction, and every
		// asDate() call on this reader parses with it.
		this.mDateFormat = Analytics.getInstance().getDateFormat();
		mExceptionBuilderFunction = exceptionBuilderFunction;
	}

	/**
	 * Only affects asRelation and entityValue; call it before the read, since the flag is read at
	 * that moment.
	 */
	public FieldReaderBuilder allowsNotFound() {
		allowsNotFound = true;

		return this;
	}


	public Value<Boolean> asBoolean() {
		try {
			this.check();

			Boolean value = null;

			// Absent or JSON null yields an empty Value rather than an error, while any
			// non-boolean node, such as the string "true", is a TYPE_MISMATCH.
			if (mValueNode != null && !mValueNode.isNull()) {
				if (mValueNode.isBoolean()) {
					value = mValueNode.booleanValue();
				} else {
					throw mExceptionBuilderFunction.apply(new ValidationError(mFieldName,
							ParseErrorCode.TYPE_MISMATCH));
				}
			}

			return new Value<>(value);
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	public Value<Date> asDate() {
		try {
			this.check();

			Date value = null;

			// Any non-null node is parsed from its text form, and a ParseException becomes
			// TYPE_MISMATCH with the parse error kept as the cause.
			if (mValueNode != null && !mValueNode.isNull()) {

				try {
					value = this.mDateFormat.parse(mValueNode.asText());

				} catch (ParseException exception) {
					throw mExceptionBuilderFunction.apply(new ValidationError(mFieldName,
							ParseErrorCode.TYPE_MISMATCH,
							exception));
				}
			}

			return new Value<>(value);
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Looks the entity up in the store passed to the constructor; the overload below takes another
	 * store.
	 */
	public <RelationEntity extends ISyncedObject & RealmModel> Value<RelationEntity> asRelation(Class<RelationEntity> entityClass) throws DataValidationException {
		this.check();

		return new Value<>(this.findEntity(mRealmWrapper, entityClass, mValueNode, allowsNotFound));
	}

	public <RelationEntity extends ISyncedObject & RealmModel> Value<RelationEntity> asRelation(RealmStore realm,
	                                                                                             Class<RelationEntity> entityClass) throws DataValidationException {

		this.check();

		return new Value<>(this.findEntity(realm, entityClass, mValueNode, allowsNotFound));
	}


	/**
	 * Unlike the other readers this does no type check: any non-null node, including a number, is
	 * returned as its text form, so 42 reads as "42".
	 */
	public Value<String> asText() {

		this.check();

		String value = null;

		if (mValueNode != null && !mValueNode.isNull()) {
			value = mValueNode.asText();
		}

		return new Value<>(value);
	}

	public NumberValue asNumber() {
		try {
			this.check();

			Number value = null;

			if (mValueNode != null && !mValueNode.isNull()) {
				// Numeric nodes keep Jackson's own Number type. Other nodes are parsed as text, so
				// the string "12.5" becomes BigDecimal 12.5 and "abc" becomes a TYPE_MISMATCH.
				if (mValueNode.isNumber()) {
					value = mValueNode.numberValue();
				} else {
					try {
						value = new BigDecimal(mValueNode.asText());

					} catch (NumberFormatException exception) {
						throw mExceptionBuilderFunction.apply(new ValidationError(mFieldName,
								ParseErrorCode.TYPE_MISMATCH,
								exception));
					}
				}
			}

			return new NumberValue(value);
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Get the value if it exists and is not null. If the field does not exist or is null,
	 * then return the provided defaultValue.
	 */
	public boolean booleanValue(boolean defaultValue) {
		return this.asBoolean().value(defaultValue);
	}

	/**
	 * Get the value.
	 * If the field is required and there is no value, then it throws an error.
	 * If you are doing .required(false) and there is no value, then the value returned will be false.
	 */
	public boolean booleanValue() {

		// A null from an absent, non-required field becomes false; for a required field, check()
		// has already thrown.
		Boolean value = this.asBoolean().value();

		return (value != null && value);
	}

	/**
	 * Makes sure that there is a valid record for the given field.
	 * If .required(true) and there is no data for the field, then an error will be thrown.
	 */
	public void check() {
		this.checkRequiredValueNode(mValueNode, mFieldName, isRequired);
	}

	/**
	 * Make sure that a value exists for a given field.
	 * If required == true, then valueNode == NULL indicates an error
	 */
	public void checkRequiredValueNode(JsonNode valueNode, String fieldName, boolean required) {
		try {
			// A JSON null counts as missing here, so a required field present with null reports
			// KEY_NOT_FOUND. With no field name, the base node itself was checked and
			// VALUE_NOT_FOUND is used.
			if (required && (valueNode == null || valueNode.isNull())) {
				throw (fieldName == null)
						? mExceptionBuilderFunction.apply(
						new ValidationError(ParseErrorCode.VALUE_NOT_FOUND))
						: mExceptionBuilderFunction.apply(
						new ValidationError(fieldName, ParseErrorCode.KEY_NOT_FOUND)
				);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	public Date dateValue(Date defaultValue) {
		return this.asDate().value(defaultValue);
	}

	public Date dateValue() {
		return this.asDate().value();
	}

	public Double doubleObjectValue() {
		return asNumber().doubleObjectValue();
	}

	public double doubleValue(double defaultValue) {
		return asNumber().doubleValue(defaultValue);
	}

	public double doubleValue() {
		return asNumber().doubleValue();
	}

	private <Entity extends ISyncedObject & RealmModel>
	Entity findEntity(RealmStore realm,
	                  Class<Entity> entityClass,
	                  JsonNode valueNode,
	                  boolean allowNotFound) throws DataValidationException {

		Entity entity = null;

		// An absent or null relation value returns null without a lookup or an error, even when
		// allowNotFound is false; only a value that matches no entity can fail.
		if (valueNode != null && !valueNode.isNull()) {
			entity = this.findEntity(realm, entityClass, valueNode);

			if (entity == null && !allowNotFound) {
				this.throwRelationNotFound(entityClass, valueNode);
			}
		}

		return entity;
	}

	private <Entity extends ISyncedObject & RealmModel> Entity findEntity(RealmStore realm,
	                                                                       Class<Entity> entityClass,
	                                                                       JsonNode valueNode) {
		// Nodes Jackson can convert to a long, such as the number 17, are matched against the "id"
		// field, and everything else is matched against "uniqueId" as text, so "a1-b2" finds
		// uniqueId "a1-b2". Only the first match is returned.
		return (valueNode.canConvertToLong())
				? realm.where(entityClass).equalTo("id", valueNode.asLong()).findFirst()
				: realm.where(entityClass).equalTo("uniqueId", valueNode.asText()).findFirst();

	}

	public <Entity extends ISyncedObject & RealmModel> Entity entityValue(RealmStore realm, Class<Entity> entityClass, Entity defaultValue) throws DataValidationException {
		return this.asRelation(realm, entityClass).value(defaultValue);
	}

	public <Entity extends ISyncedObject & RealmModel> Entity entityValue(RealmStore realm, Class<Entity> entityClass) throws DataValidationException {
		return this.asRelation(realm, entityClass).value();
	}

	public <Entity extends ISyncedObject & RealmModel> Entity entityValue(Class<Entity> entityClass, Entity defaultValue) throws DataValidationException {
		return this.asRelation(entityClass).value(defaultValue);
	}

	public <Entity extends ISyncedObject & RealmModel> Entity entityValue(Class<Entity> entityClass) throws DataValidationException {
		return this.asRelation(entityClass).value();
	}

	public String getFieldName() {
		return mFieldName;
	}

	public int intValue(int defaultValue) {
		return asNumber().intValue(defaultValue);
	}

	public int intValue() {
		return asNumber().intValue();
	}

	/**
	 * True only when the key exists and holds a non-null value, whereas isPresent() is also true
	 * for an explicit JSON null.
	 */
	public boolean isNonNull() {
		return (mValueNode != null && !mValueNode.isNull());
	}

	public boolean isPresent() {
		return (mValueNode != null);
	}

	public long longValue(long defaultValue) {
		return asNumber().longValue(defaultValue);
	}

	public long longValue() {
		return asNumber().longValue();
	}

	public Number numberValue() {
		return asNumber().value();
	}

	public Float floatObjectValue() {
		return asNumber().floatObjectValue();
	}

	public float floatValue(float defaultValue) {
		return asNumber().floatValue(defaultValue);
	}

	public float floatValue() {
		return asNumber().floatValue();
	}

	/**
	 * Convenience to make sure that a valid value exists for a field.
	 */
	public FieldReaderBuilder required() {
		return this.required(true);
	}

	/**
	 * Returns this so the flag can be set in the same chain, before the typed read.
	 */
	public FieldReaderBuilder required(boolean required) {
		this.isRequired = required;

		return this;
	}

	public String stringValue(String defaultValue) {
		return this.asText().value(defaultValue);
	}

	public String stringValue() {
		return this.asText().value();
	}

	/**
	 * Gives the raw node after the required check, for callers that parse it themselves.
	 */
	public JsonNode valueNode() {
		this.check();

		return mValueNode;
	}

	/**
	 * The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
	 * unchanged. Callers write throw rethrowUnchecked(t) so the compiler sees the branch end,
	 * though the method itself never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		// rethrow any throwable without declaring it, T being inferred as an unchecked type
		throw (T) t;
	}

	private <RelationEntity extends ISyncedObject & RealmModel>
	void throwRelationNotFound(Class<RelationEntity> entityClass, JsonNode valueNode) throws DataValidationException {
		// Passes the entity Class and the id text so the builder can name both in its message.
		throw mExceptionBuilderFunction.apply(new ValidationError(entityClass,
				valueNode.asText(),
				ParseErrorCode.MISSING_REQUIRED_RELATIONSHIP));
	}
}
