/*
 * Maps one JSON object onto a ScoringConsumption entity held in mResult by the base deserializer.
 * updateEntityObject copies scalar fields and entity references through readField and turns the
 * three feedback integers into Feedback values. It then rebuilds the raw material and media
 * resource lists with two child deserializers. Entries that were linked before but are absent from
 * the new JSON are deleted through mContext, so the entity's lists end up matching the payload.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;
import com.bravibex.zalrato.core.synchronization.api.base.ValidationError;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.ParseErrorCode;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScoringConsumptionDeserializer extends AEntityDeserializer<ScoringConsumption> {
    /**
     * Child deserializers created once per instance and reused for each element of the
     * raw_materials and media_resources arrays.
     */
    private final EntityDeserializer<RawMaterial> mRawMaterialEntityDeserializer;
    private final EntityDeserializer<MediaResource> mMediaResourceEntityDeserializer;

    public ScoringConsumptionDeserializer(RealmContextWrapper realmContextWrapper, RealmStore database, EntityDeserializerContext context) {
        super(realmContextWrapper, database, context);
        mRawMaterialEntityDeserializer = SerializersFactory.getDeserializer(RawMaterial.class, realmContextWrapper, database, null);
        mRawMaterialEntityDeserializer.setHandleTransactions(false);
        mMediaResourceEntityDeserializer = SerializersFactory.getDeserializer(MediaResource.class, realmContextWrapper, database, null);
        mMediaResourceEntityDeserializer.setHandleTransactions(false);
    }

    /**
     * Returns null when the reader is null or holds a null value, so absent feedback is stored as
     * null. A non-null integer that Feedback.fromValue cannot map raises a DataValidationException
     * built from an INVALID_VALUE error on that field name; otherwise the mapped value is
     * returned.
     */
    private ScoringConsumption.Feedback validateFeedbackEnum(FieldReaderBuilder field) throws DataValidationException {
        if ((field != null) && field.isNonNull()){
            if (ScoringConsumption.Feedback.fromValue(field.intValue()) == null)
                throw buildError(new ValidationError(field.getFieldName(), ParseErrorCode.INVALID_VALUE));
            return ScoringConsumption.Feedback.fromValue(field.intValue());
        }

        return null;
    }

    @Override
    public Class<ScoringConsumption> getEntityClass() {
        return ScoringConsumption.class;
    }

    @Override
    public void updateEntityObject(JsonNode object, String out_field, Map<String, Map<String, String>> errors) throws DataValidationException {
        //noinspection ConstantConditions
        mResult.setDuration(readField(object, "duration").required().floatValue());
        // The three feedback fields share one reader variable and all pass through
        // validateFeedbackEnum, so each may be null but an unknown code aborts the update.
        FieldReaderBuilder fb = readField(object, "team_feedback");
        mResult.setTeamFeedback(validateFeedbackEnum(fb));
        fb = readField(object, "equipment_feedback");
        mResult.setEquipmentFeedback(validateFeedbackEnum(fb));
        fb = readField(object, "material_and_delivery_feedback");
        mResult.setMaterialAndDeliveryFeedback(validateFeedbackEnum(fb));
        //noinspection ConstantConditions
        mResult.setDate(readField(object, "date").required().dateValue());
        //noinspection ConstantConditions
        mResult.setLevel(readField(object, "sector_id").required().<Localisation>entityValue(Localisation.class));
        // team_id is read without required(), unlike the other references here.
        mResult.setTeam(readField(object, "team_id").<Team>entityValue(Team.class));
        //noinspection ConstantConditions
        mResult.setType(readField(object,"work_element_type_id").required().<WorkElementType>entityValue(WorkElementType.class));
        mResult.setComment(readField(object, "comment").stringValue());
        //noinspection ConstantConditions
        mResult.setWorkforce(readField(object, "workforce").required().floatValue());
        //noinspection ConstantConditions
        mResult.setCreatedBy(readField(object, "created_by_id").required().<Author>entityValue(Author.class));
        //noinspection ConstantConditions
        mResult.setCreatedAt(readField(object, "created_at").required().dateValue());
        //noinspection ConstantConditions
        mResult.setUpdatedBy(readField(object, "updated_by_id").required().<Author>entityValue(Author.class));
        //noinspection ConstantConditions
        mResult.setUpdatedAt(readField(object, "updated_at").required().dateValue());

        // RAW MATERIAL
        List<RawMaterial> oldRawMaterials = new ArrayList<>(mResult.getConsumedMaterials());
        // The current list is copied before clearing so that materials missing from the new
        // payload can still be found and deleted afterwards.
        mResult.getConsumedMaterials().clear();
        // raw_materials is read with required(). Each element is deserialized and, when non-null,
        // removed from the old copy and re-added; List.remove uses equals, so an entry that comes
        // back is kept. Example: old [A, B] and JSON [B, C] give the list [B, C] and delete A.
        for(JsonNode json_material : readField(object, "raw_materials").required().valueNode()){
            //noinspection ConstantConditions
            RawMaterial material = mRawMaterialEntityDeserializer.deserialize(json_material, null);
            if(material != null) {
                oldRawMaterials.remove(material);
                mResult.getConsumedMaterials().add(material);
            }
        }
        // Whatever remains in the copy was not in the payload and is deleted through mContext.
        for(RawMaterial material : oldRawMaterials){
            material.delete(mContext);
        }

        // RESOURCE
        List<MediaResource> oldResources = new ArrayList<>(mResult.getResources());
        // Same rebuild as for raw materials, but media_resources is optional.
        mResult.getResources().clear();
        JsonNode rawResources = readField(object, "media_resources").valueNode();
        // When valueNode yields null the loop is skipped, the list stays empty and every previous
        // resource is deleted below.
        if (rawResources != null) {
            for (JsonNode jsonResource : rawResources) {
                //noinspection ConstantConditions
                MediaResource resource = mMediaResourceEntityDeserializer.deserialize(jsonResource, null);
                if (resource != null) {
                    oldResources.remove(resource);
                    mResult.getResources().add(resource);
                }
            }
        }
        // Deletes resources that were linked before but not returned by the payload.
        for(MediaResource resource : oldResources){
            resource.delete(mContext);
        }
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }
}
