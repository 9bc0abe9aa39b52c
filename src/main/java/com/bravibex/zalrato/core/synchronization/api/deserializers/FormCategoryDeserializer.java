/*
 * Maps a form category JSON object onto a FormCategory, copying only its name, which is required.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class FormCategoryDeserializer extends AEntityDeserializer<FormCategory> {

    public FormCategoryDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<FormCategory> getEntityClass() {
        return FormCategory.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) {
        // Name is the only field read, so other fields on the stored category are left unchanged.
        mResult.setName(readField(itemNode, "name").required().stringValue());
    }

    @Override
    public String jsonEntityIdentifierField() {
        // Categories are matched to stored objects through their "uuid" field.
        return "uuid";
    }
}
