/*
 * Fills a TaskMetric from JSON, matching entities by "uuid". The read-only pass copies only the
 * server id. The update pass resolves the localisation and task category as entities and reads the
 * weighting, expected quantity and start and end dates, marking every one of these fields
 * required.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class TaskMetricDeserializer extends AEntityDeserializer<TaskMetric> {

    public TaskMetricDeserializer(final RealmContextWrapper realmWrapper, final RealmStore realmStore, final EntityDeserializerContext ctx) {
        super(realmWrapper, realmStore, ctx);
    }

    @Override
    public Class<TaskMetric> getEntityClass() {
        return TaskMetric.class;
    }
    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String entityName, Map<String, Map<String, String>> messages) {
        // The numeric id is kept apart from the uuid that identifies the JSON entity.
        mResult.setId(readField(node, "id").required().longValue());
    }

    @Override
    public void updateEntityObject(JsonNode node, String entityName, Map<String, Map<String, String>> messages) throws DataValidationException {
        mResult.setLocalisation(readField(node, "localisation_id").required().entityValue(Localisation.class));
        mResult.setCategory(readField(node, "task_category_id").required().entityValue(TaskCategory.class));

        mResult.setWeighting(readField(node, "weighting").required().doubleValue());

        mResult.setExpectedQuantity(readField(node, "expected_quantity").required().doubleValue());

        mResult.setStartsAt(readField(node, "starts_at").required().dateValue());
        mResult.setEndsAt(readField(node, "ends_at").required().dateValue());
    }
}
