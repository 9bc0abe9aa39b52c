/*
 * Maps JSON onto a WorkElementType entity: name, integer shape_type, authors and timestamps, each
 * read with required(). The shape_type stored here is what WorkElementDeserializer switches on,
 * where 0, 1 and 2 are the only values it accepts for elements that are not prefabricated.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class WorkElementTypeDeserializer extends AEntityDeserializer<WorkElementType> {
    public WorkElementTypeDeserializer(RealmContextWrapper realmContextWrapper, RealmStore database, EntityDeserializerContext context) {
        super(realmContextWrapper, database, context);
    }

    @Override
    public Class<WorkElementType> getEntityClass() {
        return WorkElementType.class;
    }

    @Override
    public void updateEntityObject(JsonNode object, String out_field, Map<String, Map<String, String>> errors) throws DataValidationException {
        // For an entry the payload marks as deleted, linked objects are removed through mContext
        // first; the required fields below are still read afterwards for such an entry.
        if(isEntityDeleted(object)) {
            mResult.deleteLinkedObject(mContext); // cascade delete linked objects
        }
        //noinspection ConstantConditions
        mResult.setName(readField(object, "name").required().stringValue());
        //noinspection ConstantConditions
        mResult.setShapeType(readField(object, "shape_type").required().intValue());
        mResult.setCreatedBy(readField(object, "created_by_id").required().entityValue(Author.class));
        mResult.setCreatedAt(readField(object, "created_at").required().dateValue());
        mResult.setUpdatedBy(readField(object, "updated_by_id").required().entityValue(Author.class));
        mResult.setUpdatedAt(readField(object, "updated_at").required().dateValue());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }
}
