/*
 * Fills a VisitAttendee from JSON identified by "uuid", linking it to a stored visit and a stored
 * attendee.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class VisitAttendeeDeserializer extends AEntityDeserializer<VisitAttendee> {

    public VisitAttendeeDeserializer (RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context ) {
        super(realmWrapper, realmStore, context);
    }

    @Override
    public Class<VisitAttendee> getEntityClass() {
        return VisitAttendee.class;
    }

    @Override
    public void updateEntityObject(JsonNode item,
                                   String instanceDataEntity,
                                   Map<String, Map<String,String>> relationships)
                            throws DataValidationException {

        // All three fields use required(). The status int is mapped through
        // VisitAttendee.Status.forValue, and the two UUIDs are resolved by entityValue to stored
        // VisitEntity and Attendee objects.
        mResult.setStatus(VisitAttendee.Status.forValue(readField(item, "status").required().intValue()));
        mResult.setVisit(readField(item, "visit_uuid").required().entityValue(VisitEntity.class));
        mResult.setAttendee(readField(item, "attendee_uuid").required().entityValue(Attendee.class));
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
