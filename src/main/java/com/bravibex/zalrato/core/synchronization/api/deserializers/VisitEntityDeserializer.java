/*
 * Updates a VisitEntity from JSON, then reconciles its sections and attendees against the nested
 * "sections" and "visit_attendees" arrays. Each array element goes through a child deserializer
 * built with transaction handling off, so the children write inside the transaction this
 * deserializer runs in. Local items returned for the payload are kept. Local items missing from
 * the payload are detached by clearing their visit, but only when they are synced; unsynced ones
 * stay attached.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VisitEntityDeserializer extends AEntityDeserializer<VisitEntity> {

    private final EntityDeserializer<VisitSection> mVisitSectionEntityDeserializer;
    private final EntityDeserializer<VisitAttendee> mVisitAttendeeEntityDeserializer;

    public VisitEntityDeserializer (RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context ) {
        super(realmWrapper, realmStore, context);

        // Both child deserializers come from the factory with a null context.
        mVisitSectionEntityDeserializer = SerializersFactory.getDeserializer(VisitSection.class, realmWrapper, realmStore, null);
        mVisitSectionEntityDeserializer.setHandleTransactions(false);

        mVisitAttendeeEntityDeserializer = SerializersFactory.getDeserializer(VisitAttendee.class, realmWrapper, realmStore, null);
        mVisitAttendeeEntityDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<VisitEntity> getEntityClass() {
        return VisitEntity.class;
    }

    @Override
    public void updateEntityObject(JsonNode item,
                                   String instanceDataEntity,
                                   Map<String, Map<String,String>> relationships)
                            throws DataValidationException {

        mResult.setName(readField(item, "name").required().stringValue());
        // description is optional and stored as the subject. next_meeting_at is optional too,
        // while the other dates and the author are required.
        mResult.setSubject(readField(item, "description").stringValue());

        mResult.setDate(readField(item, "meeting_at").required().dateValue());
        mResult.setNextDate(readField(item, "next_meeting_at").dateValue());
        mResult.setCreatedAt(readField(item, "client_created_at").required().dateValue());
        mResult.setUpdatedAt(readField(item, "client_updated_at").required().dateValue());
        mResult.setCreatedBy(readField(item, "author_id").required().entityValue(Author.class));

        // When valueNode() yields null, the stored sections are left untouched; only a present
        // array triggers reconciliation.
        JsonNode visitSectionsNode = readField(item, "sections").valueNode();
        if (visitSectionsNode != null) {
            // Holds a copy of the current sections, and each section the child deserializer
            // returns is removed from it, leaving only those absent from the payload. For example,
            // stored A, B, C with incoming A, C leaves B.
            List<VisitSection> sectionsToRemove = new ArrayList<>(mResult.getSections());
            for (JsonNode node : visitSectionsNode) {
                VisitSection section = mVisitSectionEntityDeserializer.deserialize(node, null);
                if (section != null) {
                    sectionsToRemove.remove(section);
                }
            }
            for (VisitSection sectionToRemove : sectionsToRemove) {
                // Only synced leftovers are detached; unsynced ones keep their visit.
                if (sectionToRemove.isSynced()) {
                    sectionToRemove.setVisit(null);
                }
            }
        }

        JsonNode visitAttendeesNode = readField(item, "visit_attendees").valueNode();
        if (visitAttendeesNode != null) {
            // Attendees go through the same reconciliation: leftovers not in "visit_attendees" are
            // detached only if they are synced.
            List<VisitAttendee> attendeesToRemove = new ArrayList<>(mResult.getAttendees());
            for (JsonNode node : visitAttendeesNode) {
                VisitAttendee attendee = mVisitAttendeeEntityDeserializer.deserialize(node, null);
                if (attendee != null) {
                    attendeesToRemove.remove(attendee);
                }
            }
            for (VisitAttendee attendeesToRemove1 : attendeesToRemove) {
                if (attendeesToRemove1.isSynced()) {
                    attendeesToRemove1.setVisit(null);
                }
            }
        }
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
