/*
 * Deserializes a Team entity from JSON, setting only its required name on the mResult object
 * supplied by the base class, with the identifier taken from the "id" key.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.modules.swp.model.Team;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class TeamDeserializer extends AEntityDeserializer<Team> {
    public TeamDeserializer(RealmContextWrapper realmContextWrapper, RealmStore database, EntityDeserializerContext context) {
        super(realmContextWrapper, database, context);
    }

    @Override
    public Class<Team> getEntityClass() {
        return Team.class;
    }

    /**
     * Reads only name with required(); other JSON keys are ignored and the errors map is not used.
     */
    @Override
    public void updateEntityObject(JsonNode object, String out_field, Map<String, Map<String, String>> errors) {
        //noinspection ConstantConditions
        mResult.setName(readField(object, "name").required().stringValue());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }
}
