/*
 * Maps a JSON object that links a BIM element to the app entities attached to it. It copies the
 * required timestamps and the optional element category, family and type names. It then rebuilds
 * the list of linked entities, where each entry is resolved by its type code and points back at
 * this relation.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.RealmList;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class BIMElementEntitiesRelationDeserializer extends AEntityDeserializer<BIMElementEntitiesRelation> {
    public BIMElementEntitiesRelationDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<BIMElementEntitiesRelation> getEntityClass() {
        return BIMElementEntitiesRelation.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) throws DataValidationException {
        mResult.setCreatedAt(readField(itemNode, "created_at").required().dateValue());
        mResult.setUpdatedAt(readField(itemNode, "updated_at").required().dateValue());
        mResult.setCategoryName(readField(itemNode, "element_category_name").stringValue());
        // When "element_category_type" is absent, the category type defaults to -1.
        mResult.setCategoryType(readField(itemNode, "element_category_type").intValue(-1));
        mResult.setFamilyName(readField(itemNode, "element_family_name").stringValue());
        mResult.setTypeName(readField(itemNode, "element_type_name").stringValue());

        // The list is rebuilt on every sync, so entities that are no longer sent are dropped from
        // the relation.
        RealmList<UserFormInput> entities = new RealmList<>();
        // "entities" is required, and every entry must carry both "entity_type" and "entity_id".
        for(JsonNode node : readField(itemNode, "entities").required().valueNode()) {
            int type = readField(node, "entity_type").required().intValue();
            FieldReaderBuilder id = readField(node, "entity_id").required();

            // Only type 0 is handled: it is resolved to a UserFormInput and linked back to this
            // relation. Any other code, for example 3, throws INVALID_VALUE and aborts the whole
            // relation.
            switch(type) {
                case 0:
                    UserFormInput input = id.entityValue(UserFormInput.class);
                    input.setBimElementRelation(mResult);
                    entities.add(input);
                    break;
                default:
                    throw new DataValidationException(ParseErrorCode.INVALID_VALUE, "Unknown \"entity_type\": " + type + " for BIMElementEntitiesRelation #" + getEntityIdentifier(mResult));
            }
        }
        // The new list replaces the relation's previous forms.
        mResult.setForms(entities);
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
