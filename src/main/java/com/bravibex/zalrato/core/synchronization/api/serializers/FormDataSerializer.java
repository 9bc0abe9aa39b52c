/*
 * Writes a filled-in form as a JSON object with identity, canvas position, state, authorship and
 * timestamps, a localisation_id chosen by form type, and a field_values array. Each field value is
 * passed to a FormFieldDataSerializer, and only values with something to sync are included. Dates
 * are formatted with AppManager's date format.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.AppManager;
import app.core.ProjectContext;

import java.io.IOException;

public class FormDataSerializer extends EntitySerializer<UserFormInput> {

    /**
     * Built once with the same ProjectContext and reused for every field value of every form.
     */
    private final FormFieldDataSerializer mFormFieldDataSerializer;


    public FormDataSerializer(ProjectContext projectCache) {
        super(projectCache);
        mFormFieldDataSerializer = new FormFieldDataSerializer(projectCache);
    }


    @Override
    public void serialize(UserFormInput o, JsonGenerator json, SerializerProvider provider) throws IOException {

        json.writeStartObject();

        json.writeStringField("uuid", o.getUniqueId());
        json.writeStringField("template_uuid", o.getForm().getUniqueId());

        // -1 marks an unset coordinate, which is sent as null; any other value, 0 included, is
        // sent as a number, and X and Y are checked separately.
        if(o.positionX() == -1){
            json.writeNullField("position_x");
        }else{
            json.writeNumberField("position_x", o.positionX());
        }
        if(o.positionY() == -1){
            json.writeNullField("position_y");
        }else{
            json.writeNumberField("position_y", o.positionY());
        }
        // compliant_at is left out entirely, rather than written as null, when there is no
        // compliancy date.
        if (o.getCompliancyDate() != null){
            json.writeStringField("compliant_at", AppManager.getInstance().getDateFormat().format(o.getCompliancyDate()));
        }
        json.writeNumberField("state", o.getState());
        json.writeNumberField("created_by_id", o.getCreatedBy().getId());
        json.writeStringField("created_at", AppManager.getInstance().getDateFormat().format(o.getCreatedAt()));
        // updated_by_id falls back to the creator's id, so the field is always present; both ids
        // read getCreatedBy, so a creator must exist.
        if (o.getUpdatedBy() != null) {
            json.writeNumberField("updated_by_id", o.getUpdatedBy().getId());
        }else{
            json.writeNumberField("updated_by_id", o.getCreatedBy().getId());
        }

        json.writeStringField("updated_at", AppManager.getInstance().getDateFormat().format(o.getUpdatedAt()));
        json.writeNumberField("phase", o.getPhase());
        json.writeBooleanField("locked", o.isLocked());

        // The switch decides which id, if any, goes into localisation_id.
        final Form.Type formType = o.getTypeEnum();
        switch (formType) {
            case Standalone: {
            // For standalone, we use either a layer or a layerCollection if possible
            long locationId;
            // The order of preference is layer, then layer collection, then localisation; for
            // example, no layer and a collection with id 12 write 12.
            if (o.getLayer() != null) {
                locationId = o.getLayer().getId();
            } else if (o.getLayerCollection() != null) {
                locationId = o.getLayerCollection().getId();
            } else {
                locationId = o.getLocalisation().getId();
            }
            json.writeNumberField("localisation_id", locationId);
            break;
        }
            case Embedded:
                // for embedded forms, we set the ID of the Layer instead of the LayerCollection
                if (o.getLocalisation() != null) {
                    // Written only when a localisation exists, using the layer id when a layer is
                    // set and otherwise the localisation's own id; localisation 5 with layer 8
                    // writes 8, and localisation 5 alone writes 5.
                    final long layerId;
                    final long collectionId = o.getLocalisation().getId();
                    layerId = o.getLayer() != null ? o.getLayer().getId() : collectionId;
                    json.writeNumberField("localisation_id", layerId);
                }
                break;
            default:
                // other form types set no localisation_id
                break;
        }

        // The array is always written and is empty when no value needs sending.
        json.writeArrayFieldStart("field_values");
        // The query first drops values with no formProperty, since the field serializer reads that
        // property's uuid; the rest are sent when never synced or when they carry unsent changes,
        // so a synced value with no changes is skipped.
        for (UserFormPropertyValue o2 : o.getPropertyValues().where().isNotNull("formProperty").findAll()) {
            // only serialize form fields that need a change
            if (!o2.isSynced() || o2.hasChangesToSync()) {
                mFormFieldDataSerializer.serialize(o2, json, provider);
            }
        }
        json.writeEndArray();

        json.writeEndObject();
    }
}
