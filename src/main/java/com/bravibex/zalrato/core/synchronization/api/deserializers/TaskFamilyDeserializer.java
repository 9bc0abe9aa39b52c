/*
 * Fills a TaskFamily from JSON, matching entities by "id". The name is marked required, while the
 * category is read without that requirement.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class TaskFamilyDeserializer extends AEntityDeserializer<TaskFamily> {

    public TaskFamilyDeserializer(RealmContextWrapper realmContextWrapper, RealmStore realmStore, EntityDeserializerContext context) {
        super(realmContextWrapper, realmStore, context);
    }

    @Override
    public Class<TaskFamily> getEntityClass() {
        return TaskFamily.class;
    }

    @Override
    public void updateEntityObject(JsonNode node, String entityName, Map<String, Map<String, String>> messages) {
        mResult.setName(readField(node, "name").required().stringValue());
        mResult.setCategory(readField(node, "category").stringValue());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }
}
