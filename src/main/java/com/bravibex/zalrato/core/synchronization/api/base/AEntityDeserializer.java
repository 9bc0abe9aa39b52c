/*
 * Builds or refreshes one Realm-stored synced entity from a JSON node, and turns any failure into
 * a validation or client exception. `deserialize` opens a transaction, checks the identifier field
 * and then takes one of two paths. For deleted input it soft-deletes an existing match. Otherwise
 * it finds or creates the entity, applies read-only properties and, unless local changes must be
 * kept, runs the subclass's full update and stamps the sync date. Subclasses supply the entity
 * class, the identifier field name and the update logic. `mResult` holds the entity currently
 * being worked on, and `buildError` reads it to put the entity's unique id into messages.
 */
package com.bravibex.zalrato.core.synchronization.api.base;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;

import app.core.ClientErrorCode;
import app.core.EntityDeserializerContext;
import app.core.LogUtil;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import io.realm.RealmModel;

import java.io.IOException;
import java.util.Map;

/**
 * `getEntityIdentifier` and `createOrUpdateEntityObject` cast to `IUniqueRealmObject`, so concrete
 * entity types must implement it as well as the declared bounds.
 */
public abstract class AEntityDeserializer<T extends RealmModel & ISyncedObject> extends EntityDeserializer<T> {

    public final String mTag = getClass().getSimpleName();
    /**
     * This calls the abstract `getEntityClass()` during construction, before the subclass's own
     * fields are set, so implementations should return a class literal and not depend on subclass
     * state.
     */
    public final String mEntityName = getEntityClass().getSimpleName();

    /**
     * Reset at the start of each `deserialize` call, so error messages never name an entity from
     * an earlier call.
     */
    public T mResult;

    public AEntityDeserializer(RealmContextWrapper context, RealmStore realmStore, EntityDeserializerContext operationProgress) {
        super(context, realmStore, operationProgress);
    }

    /**
     * `deserialize` reads the entity's id or unique id from this field, and fails when it is
     * absent or null.
     */
    public abstract String jsonEntityIdentifierField();

    /**
     * Returns rather than throws, so callers and field readers decide when to raise it. When
     * `mResult` is null, three codes say "object" in place of "#id": `KEY_NOT_FOUND`,
     * `VALUE_NOT_FOUND` and `INVALID_VALUE`. For example, `KEY_NOT_FOUND` on "name" for `Task`
     * gives: Unable to find "name" field for Task object.
     */
    public DataValidationException buildError(ValidationError exception) {
        String message;
        switch (exception.errorEnum) {
            case TYPE_MISMATCH: message = "Unable to parse \"" + exception.field + "\" for " + mEntityName + " #" + getEntityIdentifier(mResult); break;
            case KEY_NOT_FOUND: message = "Unable to find \"" + exception.field + "\" field for " + mEntityName + (mResult != null ? " #" + getEntityIdentifier(mResult) : " object"); break;
            case VALUE_NOT_FOUND: message = "No value for field \"" + exception.field + "\" " + mEntityName + (mResult != null ? " #" + getEntityIdentifier(mResult) : " object"); break;
            // Here `entity` must be a `Class` and `field` holds the related id text, as
            // `throwRelationNotFound` supplies them.
            case MISSING_REQUIRED_RELATIONSHIP: message = "Unable to find " + ((Class<?>) exception.entity).getSimpleName() + "(#" + exception.field + ") for " + mEntityName + " #" + getEntityIdentifier(mResult); break;
            case INVALID_VALUE: message = "Invalid value for field \"" + exception.field + "\" for " + mEntityName + (mResult != null ? " #" + getEntityIdentifier(mResult) : " object"); break;
            default: message = "Unknown error for " + mEntityName + " #" + getEntityIdentifier(mResult); break;
        }
        return new DataValidationException(exception.errorEnum, message, exception.baseException);
    }

    /**
     * Checks only that the key exists, so a key with an explicit JSON null passes.
     */
    public void checkPresentField(JsonNode node, String item) throws DataValidationException {
        if (!node.has(item)) {
            throw buildError(new ValidationError(item, ParseErrorCode.KEY_NOT_FOUND));
        }
    }

    /**
     * A missing or JSON-null node fails only when `isRequired` is set. A null field name yields
     * `VALUE_NOT_FOUND`, and a named field yields `KEY_NOT_FOUND`.
     */
    public void checkRequiredValueNode(JsonNode node, String field, boolean isRequired) throws DataValidationException {
        if (isRequired && (node == null || node.isNull())) {
            if (field == null) {
                throw buildError(new ValidationError(ParseErrorCode.VALUE_NOT_FOUND));
            } else {
                throw buildError(new ValidationError(field, ParseErrorCode.KEY_NOT_FOUND));
            }
        }
    }

    /**
     * Numeric identifiers match on id, or on the given unique id key when one is passed;
     * other identifiers match on unique id.
     */
    public void createOrUpdateEntityObject(JsonNode node, String uidKey) {
        if (node.canConvertToLong()) {
            if (uidKey != null) {
                // With a `uidKey`, the lookup uses `uidKey` itself as the unique id and the
                // numeric node becomes the id. For example, node 42 with `uidKey` "abc" finds or
                // creates uniqueId "abc", then sets id 42.
                mResult = mRealmWrapper.findOrCreateByUniqueId(getEntityClass(), uidKey);
                ((IUniqueRealmObject) mResult).setId(node.asLong());
            }
            else
                mResult = mRealmWrapper.findOrCreateById(getEntityClass(), node.asLong());
            return;
        }

        // Non-numeric identifiers, including numbers sent as JSON strings, are used as their text.
        mResult = mRealmWrapper.findOrCreateByUniqueId(getEntityClass(), node.asText());
    }

    /**
     * Unlike `createOrUpdateEntityObject` this never creates anything, and it returns null when no
     * row matches.
     */
    public <Entity extends ISyncedObject & RealmModel> Entity findEntity(Class<Entity> entityClazz, JsonNode node) {
        if (node.canConvertToLong())
            return (Entity) mRealmWrapper.where(entityClazz).equalTo("id", node.asLong()).findFirst();
        return (Entity) mRealmWrapper.where(entityClazz).equalTo("uniqueId", node.asText()).findFirst();
    }

    public <Entity extends ISyncedObject & RealmModel> Entity findEntity(Class<Entity> entityClazz, String uid) {
        return (Entity) mRealmWrapper.where(entityClazz).equalTo("uniqueId", uid).findFirst();
    }

    public String getEntityIdentifier(T result) {
        return ((IUniqueRealmObject) result).getUniqueId();
    }

    /**
     * Any non-null `deleted_at` value counts, as does a `deleted` value that Jackson reads as
     * true.
     */
    public boolean isEntityDeleted(JsonNode node) {
        return node.hasNonNull("deleted_at") || (node.hasNonNull("deleted") && node.get("deleted").asBoolean());
    }

    /**
     * Runs inside the open transaction with `mResult` already set. Any exception it throws is
     * caught by `deserialize` and wrapped.
     */
    public abstract void updateEntityObject(JsonNode node, String uidKey, Map<String, Map<String, String>> embeds) throws IOException;

    /**
     * A no-op by default. It runs before the full update, and it is the only update applied in
     * read-only mode when local changes are pending.
     */
    public void updateEntityWithReadOnlyProperties(JsonNode node, String uidKey, Map<String, Map<String, String>> embeds) {
    }

    public abstract Class<T> getEntityClass();

    @Override
    public T deserialize(JsonNode node, DeserializationContext ctxt, String uidKey, Map<String, Map<String, String>> embeds) {
        mResult = null;
        beginCheckedTransaction();

        try {
            // The identifier is validated before any lookup, so a bad payload cancels the
            // transaction with nothing created.
            readField(node, jsonEntityIdentifierField()).required().check();
            JsonNode entityIdNode = node.get(jsonEntityIdentifierField());

            if (isEntityDeleted(node)) {
                // Deleted input never creates an entity. An unknown id leaves `mResult` null,
                // commits nothing changed and returns null.
                mResult = findEntity(getEntityClass(), entityIdNode);
                if (mResult != null) {
                    mResult.setDeleted(true);
                    mResult.setSyncDate(System.currentTimeMillis());
                }
            }
            else {
                createOrUpdateEntityObject(entityIdNode, uidKey);

                // Local edits win. A synced entity with pending changes is returned untouched.
                if (mForceKeepUpdated && mResult.isSynced() && mResult.hasChangesToSync()) {
                    LogUtil.warn2(mTag, "Ignoring " + mEntityName + " #" + getEntityIdentifier(mResult) + " because it was updated on the device");
                    // Cancelling discards what find-or-create did in this transaction, such as the
                    // id set from a numeric identifier.
                    cancelCheckedTransaction();
                    return mResult;
                }

                updateEntityWithReadOnlyProperties(node, uidKey, embeds);

                // In read-only mode, an entity with pending local changes keeps its fields and
                // only gets a partial sync date. Every other case takes the `else` branch, which
                // clears the deleted flag so a soft-deleted entity is revived, and stamps the sync
                // date after the full update.
                if (mResult.hasChangesToSync() && mUpdateOnlyReadOnlyProperties)
                    mResult.setDefaultPartialSyncDateIfNeeded();
                else {
                    mResult.setDeleted(false);
                    updateEntityObject(node, uidKey, embeds);
                    mResult.setSyncDate(System.currentTimeMillis());
                }
            }
            commitCheckedTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(mTag, "An exception has occurred while deserializing " + mEntityName + " object", e);
            cancelCheckedTransaction();

            // Validation errors propagate unchanged, Realm failures become a `DATABASE` client
            // error, and anything else is converted by `ClientException.fromThrowable`. The
            // transaction is cancelled first in every case.
            if (e instanceof DataValidationException) {
                throw sneakyThrow(e);
            }
            else if (RealmStore.isRealmException(e)) {
                throw sneakyThrow(new ClientException(ClientErrorCode.DATABASE, e));
            }
            else {
                throw sneakyThrow(ClientException.fromThrowable(e));
            }
        }

        return mResult;
    }

    public FieldReaderBuilder readField(JsonNode node, String fieldName) {
        // Passing `buildError` gives field-reader failures the same messages and entity context as
        // this class.
        return new FieldReaderBuilder(mRealmWrapper, node, fieldName, this::buildError);
    }

    public FieldReaderBuilder readValue(JsonNode node) {
        // For a bare value node, the field name is null.
        return new FieldReaderBuilder(mRealmWrapper, node, null, this::buildError);
    }

    public <RelationEntity extends ISyncedObject & RealmModel> void throwRelationNotFound(Class<RelationEntity> relationEntityClazz, JsonNode node)
            throws DataValidationException {
        // The node's text becomes the "#id" in the `MISSING_REQUIRED_RELATIONSHIP` message.
        throw buildError(new ValidationError(relationEntityClazz, node.asText(), ParseErrorCode.MISSING_REQUIRED_RELATIONSHIP));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
