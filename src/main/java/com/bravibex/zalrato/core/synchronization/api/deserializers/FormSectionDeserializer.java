/*
 * Fills a FormSection from JSON with an optional header and footer and its fields. Each field is
 * parsed by a nested FormProperty deserializer that runs with transaction handling switched off.
 * The stored field list is replaced by the server's list in server order, and fields the server no
 * longer sends are deleted.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import io.realm.RealmList;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormSectionDeserializer
        extends AEntityDeserializer<FormSection> {

    private final EntityDeserializer<FormProperty> mFormFieldEntityDeserializer;

    public FormSectionDeserializer(RealmContextWrapper contextWrapper,
                                   RealmStore realmStore,
                                   EntityDeserializerContext options) {
        super(contextWrapper, realmStore, options);
        mFormFieldEntityDeserializer = SerializersFactory.getDeserializer(FormProperty.class, contextWrapper, realmStore, null);
        mFormFieldEntityDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<FormSection> getEntityClass() {
        return FormSection.class;
    }

    @Override
    public void updateEntityObject(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {

        mResult.setHeader(readField(node, "header").stringValue());
        mResult.setFooter(readField(node, "footer").stringValue());

        final JsonNode value = readField(node, "fields").required().valueNode();
        // Removal from the copy depends on FormProperty equality. For example, stored [F1, F2]
        // with server [F2, F3] gives [F2, F3], and F1 is deleted.
        final List<FormProperty> oldValues = new ArrayList<>(mResult.getProperties());
        final RealmList<FormProperty> newValues = new RealmList<>();

        for (JsonNode childNode : value) {
            final FormProperty f = mFormFieldEntityDeserializer.deserialize(childNode, null);
            if (f != null) {
                oldValues.remove(f);
                newValues.add(f);
            }
        }

        for (FormProperty f : oldValues) {
            f.delete(mContext);
        }

        mResult.setProperties(newValues);
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {
        // Unlike the other form deserializers, the id is not marked required here and becomes -1
        // when absent.
        mResult.setId(readField(node, "id").longValue(-1L));
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }

}
