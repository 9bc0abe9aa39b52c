/*
 * Writes a task category as a flat JSON object. It holds the uuid, name, formatted creation and
 * update dates, three numeric type settings, the unit name and the creators-group restriction
 * flag.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.FCManager;
import app.core.ProjectContext;

import java.io.IOException;

public class TaskCategorySerializer extends EntitySerializer<TaskCategory> {

    public TaskCategorySerializer(ProjectContext context){
        super(context);
    }

    @Override
    public void serialize(TaskCategory value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        gen.writeStringField("uuid", value.getUniqueId());
        gen.writeStringField("name", value.getName());
        gen.writeStringField("created_at", FCManager.getInstance().formatDate(value.getCreatedAt()));
        gen.writeStringField("updated_at", FCManager.getInstance().formatDate(value.getUpdatedAt()));

        // The task_type key carries getBehaviorType(); the JSON key and the model accessor use
        // different names.
        gen.writeNumberField("task_type", value.getBehaviorType());
        gen.writeNumberField("quantity_management_type", value.getQuantityManagementType());
        gen.writeNumberField("quantity_type", value.getQuantityType());

        gen.writeStringField("unit_name", value.getUnitName());
        // The restriction flag is sent as a JSON boolean, while the three type settings above are
        // sent as numbers.
        gen.writeBooleanField("is_update_restricted_to_creators_group", value.isUpdateRestrictedToCreatorsGroup());
        gen.writeEndObject();
    }

}
