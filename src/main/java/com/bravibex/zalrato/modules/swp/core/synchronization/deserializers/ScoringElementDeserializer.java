/*
 * Fills a ScoringElement entity, held in mResult by the base class, from one JSON object. Date,
 * sector, work element type, shape and author fields are read with required(), while the work
 * element link, length, surface and prefabricated flag fall back to null, 0, 0 and false. The
 * nested shape is built by a child deserializer created once and reused across calls.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class ScoringElementDeserializer extends AEntityDeserializer<ScoringElement> {
    /**
     * Shape deserializer created once per instance and used for the nested shape object.
     */
    private final EntityDeserializer<Shape> mShapeEntityDeserializer;

    public ScoringElementDeserializer(RealmContextWrapper realmContextWrapper, RealmStore database, EntityDeserializerContext context) {
        super(realmContextWrapper, database, context);
        mShapeEntityDeserializer = SerializersFactory.getDeserializer(Shape.class, realmContextWrapper, database, null);
        mShapeEntityDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<ScoringElement> getEntityClass() {
        return ScoringElement.class;
    }

    @Override
    public void updateEntityObject(JsonNode object, String out_field, Map<String, Map<String, String>> errors) throws DataValidationException {
        //noinspection ConstantConditions
        mResult.setDate(readField(object, "date").required().dateValue());
        //noinspection ConstantConditions
        mResult.setLevel(readField(object, "sector_id").required().<Localisation>entityValue(Localisation.class));
        //noinspection ConstantConditions
        mResult.setType(readField(object,"work_element_type_id").required().<WorkElementType>entityValue(WorkElementType.class));

        // The shape object is read with required(), and the entity's shape is set to whatever the
        // child deserializer returns for it.
        JsonNode rawShape = readField(object, "shape").required().valueNode();
        mResult.setShape(mShapeEntityDeserializer.deserialize(rawShape, null));

        //noinspection ConstantConditions
        mResult.setCreatedBy(readField(object, "created_by_id").required().<Author>entityValue(Author.class));
        //noinspection ConstantConditions
        mResult.setUpdatedBy(readField(object, "updated_by_id").required().<Author>entityValue(Author.class));
        //noinspection ConstantConditions
        mResult.setCreatedAt(readField(object, "created_at").required().dateValue());
        //noinspection ConstantConditions
        mResult.setUpdatedAt(readField(object, "updated_at").required().dateValue());

        // A DataValidationException from resolving work_element_id does not abort the update; the
        // link is cleared to null instead, so a scoring element can stay unattached.
        try {
            mResult.setWorkElement(readField(object, "work_element_id").entityValue(WorkElement.class));
        }catch (DataValidationException e){
            mResult.setWorkElement(null);
        }
        // A missing length or surface becomes 0 and a missing is_prefabricated becomes false.
        mResult.setLength(readField(object, "length").floatValue(0));
        mResult.setSurface(readField(object, "surface").floatValue(0));
        mResult.setPrefabricated(readField(object, "is_prefabricated").asBoolean().value(false));
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }
}
