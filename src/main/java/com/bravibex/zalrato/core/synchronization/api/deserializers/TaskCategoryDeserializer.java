/*
 * Maps a task category from JSON, matched by its uuid field, with the numeric id set separately as
 * a read-only property.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class TaskCategoryDeserializer extends AEntityDeserializer<TaskCategory> {

  public TaskCategoryDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmWrapper, realmStore, context);
  }

  @Override
  public Class<TaskCategory> getEntityClass() {
    return TaskCategory.class;
  }

  @Override
  public String jsonEntityIdentifierField() {
    // Categories are matched by uuid, not by the numeric id that is also in the payload.
    return "uuid";
  }

  @Override
  public void updateEntityObject(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) {
    mResult.setName(readField(jsonNode, "name").required().stringValue());
    mResult.setCreatedAt(readField(jsonNode, "created_at").required().dateValue());
    mResult.setUpdatedAt(readField(jsonNode, "updated_at").required().dateValue());

    // task_type falls back to the Standard behavior value when absent; the other two numeric
    // fields read here are required.
    mResult.setBehaviorType(readField(jsonNode, "task_type").intValue(TaskCategory.BehaviorType.Standard.getValue()));
    mResult.setQuantityManagementType(readField(jsonNode, "quantity_management_type").required().intValue());
    mResult.setQuantityType(readField(jsonNode, "quantity_type").required().intValue());
    mResult.setUnitName(readField(jsonNode, "unit_name").stringValue());
    mResult.setUpdateRestrictedToCreatorsGroup(readField(jsonNode, "is_update_restricted_to_creators_group").required().booleanValue());
  }

  @Override
  public void updateEntityWithReadOnlyProperties(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) {
    mResult.setId(readField(jsonNode, "id").required().longValue());
  }

}
