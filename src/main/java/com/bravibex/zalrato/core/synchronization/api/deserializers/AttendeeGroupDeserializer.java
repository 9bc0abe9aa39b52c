/*
 * Maps an attendee group JSON object onto an AttendeeGroup, including the group's membership. Each
 * nested attendee is handed to a child Attendee deserializer taken from the factory. Synced
 * attendees that the group held before but that the payload no longer lists are detached from the
 * group.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendeeGroupDeserializer extends AEntityDeserializer<AttendeeGroup> {
    /**
     * This is built once per group deserializer and reused for every nested attendee node.
     */
    private final EntityDeserializer<Attendee> mAttendeeDeserializer;

    public AttendeeGroupDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
        mAttendeeDeserializer = SerializersFactory.getDeserializer(Attendee.class, realm, store, context);
        // Transaction handling is switched off for the child, so nested attendees are not given
        // transactions of their own.
        mAttendeeDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<AttendeeGroup> getEntityClass() {
        return AttendeeGroup.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) {
        mResult.setName(readField(itemNode, "name").required().stringValue());
        JsonNode ppl = readField(itemNode, "attendees").valueNode();

        // When "attendees" is absent or JSON null, the current membership is left exactly as it
        // is.
        if(ppl != null && !ppl.isNull()) {
            // The current members are copied first, and each attendee that the payload returns is
            // struck off the copy. For example, members A, B, C with a payload of A and C leave B
            // as the only one to detach.
            List<Attendee> inactive = new ArrayList<>(mResult.getAttendees());
            for (JsonNode node : ppl) {
                Attendee attendee = mAttendeeDeserializer.deserialize(node, null);
                if(attendee != null) {
                    inactive.remove(attendee);
                }
            }

            for(Attendee attendee : inactive) {
                // Attendees that are not synced keep their group even when the payload leaves them
                // out.
                if(attendee.isSynced()) {
                    attendee.setGroup(null);
                }
            }
        }
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
