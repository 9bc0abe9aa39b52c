/*
 * Adapts Jackson's parser-based deserialization to per-node entity deserialization. It reads the
 * current token into a tree and routes single nodes and arrays to abstract per-node methods. It
 * also holds the shared Realm store, context, an own `ObjectMapper` and an optional progress
 * counter. Three flags, set before deserializing, control whether this class manages transactions,
 * whether local edits are protected and whether only read-only properties are updated.
 */
package com.bravibex.zalrato.core.synchronization.api.base;

import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class EntityDeserializer<T> extends JsonDeserializer<T> {
    public final RealmStore mRealmWrapper;
    public final RealmContextWrapper mContext;
    public final ObjectMapper mObjectMapper;

    /**
     * May be null. When present, it is incremented once per element after that element
     * deserializes without throwing.
     */
    public final EntityDeserializerContext mOperationProgress;

    /**
     * When false, the begin, cancel and commit helpers do nothing, and the transaction is left to
     * whoever called.
     */
    public boolean mHandleTransactions = true;
    /**
     * Read by `AEntityDeserializer` to skip synced entities that have pending local changes.
     */
    public boolean mForceKeepUpdated = false;
    /**
     * Read by `AEntityDeserializer` to apply only read-only properties to entities with pending
     * local changes.
     */
    public boolean mUpdateOnlyReadOnlyProperties = false;

    public void setForceKeepUpdated(boolean forceKeepUpdated) {
        mForceKeepUpdated = forceKeepUpdated;
    }

    public void setHandleTransactions(boolean handleTransactions) {
        mHandleTransactions = handleTransactions;
    }

    public void setUpdateOnlyReadOnlyProperties(boolean updateOnlyReadOnlyProperties) {
        mUpdateOnlyReadOnlyProperties = updateOnlyReadOnlyProperties;
    }

    public EntityDeserializer(RealmContextWrapper context, RealmStore realmStore, EntityDeserializerContext operationProgress) {
        mContext = context;
        mRealmWrapper = realmStore;
        // This mapper is installed as the parser's codec in `deserialize(JsonParser, …)`.
        mObjectMapper = new ObjectMapper();

        mOperationProgress = operationProgress;
    }

    public void beginCheckedTransaction() {
        // The flag should not change between a begin and its matching commit or cancel, or the
        // transaction calls would be unbalanced.
        if (mHandleTransactions)
            mRealmWrapper.beginTransaction();
    }


    public void cancelCheckedTransaction() {
        if (mHandleTransactions)
            mRealmWrapper.cancelTransaction();
    }

    public void commitCheckedTransaction() {
        if (mHandleTransactions)
            mRealmWrapper.commitTransaction();
    }

    /**
     * This default is unsupported, so only subclasses that override it can be used through it.
     */
    public T deserializeRaw(JsonNode node, DeserializationContext context) {
        throw new UnsupportedOperationException();
    }

    public List<T> deserializeListRaw(JsonNode node, DeserializationContext context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        T result = null;
        // `readValueAsTree` needs a codec on the parser, so one is set before reading.
        parser.setCodec(mObjectMapper);
        JsonNode jsonNode;
        // With no current token, nothing is read and null is returned.
        if (parser.hasCurrentToken()) {
            jsonNode = parser.readValueAsTree();

            // Every array element is deserialized and counted, but only the first is returned. An
            // empty array returns null.
            if (jsonNode.isArray())
                result = jsonNode.size() == 0 ? null : deserializeList(jsonNode, context).get(0);
            else if (jsonNode.size() == 1 && jsonNode.path(0).isArray())
                result = deserializeList(jsonNode.get(0), context).get(0);
            else
                result = deserialize(jsonNode, context);
        }

        return result;
    }

    public abstract T deserialize(JsonNode node, DeserializationContext context, String uidKey,
                                  Map<String, Map<String, String>> embeds);

    public T deserialize(JsonNode node, DeserializationContext context) {
        // Null `uidKey` and embeds mean numeric identifiers match on id, not on a unique id key.
        return deserialize(node, context, null, null);
    }

    /**
     * Passes the same embeds to every element and always a null `uidKey`. A non-array node becomes
     * a one-item list. Each element runs its own `deserialize` call, so when this class handles
     * transactions, elements before a failing one stay committed and the exception ends the loop.
     */
    public List<T> deserializeList(JsonNode jsonNodes, DeserializationContext context, Map<String, Map<String, String>> embeds) {
        List<T> objects = new ArrayList<>();
        if (jsonNodes.isArray()) {
            for (JsonNode jsonNode : jsonNodes) {
                objects.add(deserialize(jsonNode, context, null, embeds));
                if (mOperationProgress != null)
                    mOperationProgress.increment();
            }
        }
        else if (jsonNodes.size() == 1 && jsonNodes.path(0).isArray()) {
            jsonNodes = jsonNodes.get(0);
            for (JsonNode jsonNode : jsonNodes) {
                objects.add(deserialize(jsonNode, context, null, embeds));
                if (mOperationProgress != null)
                    mOperationProgress.increment();
            }
        }
        else {
            objects.add(deserialize(jsonNodes, context, null, embeds));
            if (mOperationProgress != null)
                mOperationProgress.increment();
        }
        return objects;
    }
    
    /**
     * Behaves like the overload above but with null embeds.
     */
    public List<T> deserializeList(JsonNode jsonNodes, DeserializationContext context) throws DataValidationException {
        List<T> objects = new ArrayList<>();
        if (jsonNodes.isArray()) {
            for (JsonNode jsonNode : jsonNodes) {
                objects.add(deserialize(jsonNode, context));
                if (mOperationProgress != null)
                    mOperationProgress.increment();
            }
        }
        else if (jsonNodes.size() == 1 && jsonNodes.path(0).isArray()) {
            jsonNodes = jsonNodes.get(0);
            for (JsonNode jsonNode : jsonNodes) {
                objects.add(deserialize(jsonNode, context));
                if (mOperationProgress != null)
                    mOperationProgress.increment();
            }
        }
        else {
            objects.add(deserialize(jsonNodes, context));
            if (mOperationProgress != null)
                mOperationProgress.increment();
        }
        return objects;
    }
}
