/*
 * Resolves department JSON objects into LibraryItem records by lookup, rather than mapping one
 * JSON object to one entity. A node with N examples yields N items, and a node without examples
 * yields one item, so the list and parser entry points are overridden and the single-item update
 * paths throw. Each node is processed inside its own checked transaction, which is cancelled if
 * any lookup throws.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.LogUtil;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DepartmentDeserializer extends AEntityDeserializer<LibraryItem> {
    public DepartmentDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<LibraryItem> getEntityClass() {
        return LibraryItem.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) {
        // The base update path is not used here, because items are produced by deserializeB
        // through lookups.
        throw new UnsupportedOperationException();
    }

    private List<LibraryItem> deserializeB(JsonNode node) {
        // mResult is set to an unmanaged placeholder whose id and name are "Stub". The returned
        // items come from lookups, not from this object.
        mResult = new LibraryItem();
        mResult.setUniqueId("Stub");
        mResult.setName("Stub");
        List<LibraryItem> items = new ArrayList<>();
        beginCheckedTransaction();
        try {
            String trade = readField(node, "trade_name").stringValue();
            String company = readField(node, "company_name").stringValue();
            JsonNode examples = readField(node, "examples").valueNode();

            // For example, a node listing three examples returns three lookups. A missing or empty
            // "examples" gives a single lookup with a null example name.
            if(examples != null && examples.size() != 0) {
                for(JsonNode ex : examples) {
                    String example = readField(ex, "name").stringValue();
                    items.add(RealmUtils.findLibraryItem(mRealmWrapper, trade, company, example, "D", false, true, false));
                }
            } else {
                items.add(RealmUtils.findLibraryItem(mRealmWrapper, trade, company, null, "D", false, true, false));
            }
            commitCheckedTransaction();
        } catch(Exception ex) {
            LogUtil.errorWithThrowable(mTag, "Deserializing", ex);
            cancelCheckedTransaction();
            throw ex;
        }
        return items;
    }

    // Overridden methods to "on the fly" handle deserialization of several Derived class from a response equivalent to one base object

    @Override
    public List<LibraryItem> deserializeList(JsonNode arrayNode, DeserializationContext ctxt) {
        List<LibraryItem> items = new ArrayList<>();
        for(JsonNode node : arrayNode) {
            items.addAll(deserializeB(node));
            // Progress is counted once per JSON node, not once per returned item, so a node with
            // three examples advances it by one.
            if(mOperationProgress != null) {
                mOperationProgress.increment();
            }
        }
        return items;
    }

    @Override
    public List<LibraryItem> deserializeList(JsonNode arrayNode, DeserializationContext ctxt, Map<String, Map<String, String>> stubs) {
        List<LibraryItem> items = new ArrayList<>();
        for(JsonNode node : arrayNode) {
            items.addAll(deserializeB(node));
            if(mOperationProgress != null) {
                mOperationProgress.increment();
            }
        }
        return items;
    }

    @Override
    public LibraryItem deserialize(JsonNode itemNode, DeserializationContext ctxt, String stubType, Map<String, Map<String, String>> stubs) {
        // The per-item entry point is not supported, because one node can resolve to several
        // items.
        throw new UnsupportedOperationException();
    }

    @Override
    public LibraryItem deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // readValueAsTree needs the parser to have a codec, so the mapper is attached before
        // reading.
        p.setCodec(mObjectMapper);
        // Only the first resolved item is returned. The parser yields null when it has no current
        // token.
        return p.hasCurrentToken() ? deserializeB(p.readValueAsTree()).get(0) : null;
    }

    @Override
    public String jsonEntityIdentifierField() {
        // There is no identifier field, because these items are never matched by id.
        return null;
    }
}
