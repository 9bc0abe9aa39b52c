/*
 * Writes a BIM element relation as a JSON object with its uuid, two formatted timestamps, the
 * element's family, type and category, and an entities array listing each linked form by id.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.AppManager;
import app.core.ProjectContext;

import java.io.IOException;

public class BIMElementEntitiesRelationSerializer extends EntitySerializer<BIMElementEntitiesRelation> {
    public BIMElementEntitiesRelationSerializer(final ProjectContext projectCache) {
        super(projectCache);
    }

    @Override
    public void serialize(BIMElementEntitiesRelation o, JsonGenerator jsonGen, SerializerProvider provider) throws IOException {
        jsonGen.writeStartObject();

        jsonGen.writeStringField("uuid", o.getUniqueId());
        // Both dates are formatted by AppManager, and createdAt is sent under the name
        // device_created_at.
        jsonGen.writeStringField("device_created_at", AppManager.getInstance().formatDate(o.getCreatedAt()));
        jsonGen.writeStringField("updated_at", AppManager.getInstance().formatDate(o.getUpdatedAt()));

        jsonGen.writeStringField("element_family_name", o.getFamilyName());
        jsonGen.writeStringField("element_type_name", o.getTypeName());
        // The category type is written as a number, while the other element descriptors are
        // strings.
        jsonGen.writeNumberField("element_category_type", o.getCategoryType());
        jsonGen.writeStringField("element_category_name", o.getCategoryName());

        // write the ids of all linked forms
        jsonGen.writeFieldName("entities");
        // One object is written per linked form, with entity_id from the form's id and entity_type
        // 0; forms 4 and 9 give two objects with ids 4 and 9, and a relation with no forms gives
        // an empty array.
        jsonGen.writeStartArray();
            for(UserFormInput input: o.getForms()) {
                jsonGen.writeStartObject();
                jsonGen.writeNumberField("entity_id", input.getId());
                // TODO hardcoded
                jsonGen.writeNumberField("entity_type", 0);
                jsonGen.writeEndObject();
            }
        jsonGen.writeEndArray();

        jsonGen.writeEndObject();
    }
}
