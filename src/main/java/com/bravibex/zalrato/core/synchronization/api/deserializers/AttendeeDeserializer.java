/*
 * Maps one attendee JSON object onto the Attendee being built by the base deserializer. It copies
 * the contact fields, resolves the attendee group by reference and resolves the department through
 * a library lookup on its trade and company names, failing when no department matches. A photo
 * already stored on an attendee with the same email is carried over, because the payload has no
 * photo field.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class AttendeeDeserializer extends AEntityDeserializer<Attendee> {
    public AttendeeDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<Attendee> getEntityClass() {
        return Attendee.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) throws DataValidationException {
        // First name, last name and email are read as required, while the phone number is optional
        // and may end up null.
        mResult.setFirstName(readField(itemNode, "first_name").required().stringValue());
        mResult.setLastName(readField(itemNode, "last_name").required().stringValue());
        mResult.setEmail(readField(itemNode, "email").required().stringValue());
        mResult.setPhoneNumber(readField(itemNode, "phone_number").stringValue());
        // The group is resolved by the UUID given in the payload to an AttendeeGroup entity rather
        // than stored as a plain string.
        mResult.setGroup(readField(itemNode,"attendee_group_uuid").required().entityValue(AttendeeGroup.class));
        JsonNode depNode = readField(itemNode, "department").required().valueNode();
        String tradeName = readField(depNode, "trade_name").required().stringValue();
        String companyName = readField(depNode, "company_name").required().stringValue();
        // Both names are required to be present, and the example name passed is null, so the
        // lookup works on trade and company only.
        LibraryItem department = RealmUtils.findLibraryItem(mRealmWrapper, tradeName, companyName, null, "A", true, false, false);
        // A missing department aborts this attendee with MISSING_REQUIRED_RELATIONSHIP, naming
        // both looked-up names in the message.
        if(department == null) {
            throw new DataValidationException(ParseErrorCode.MISSING_REQUIRED_RELATIONSHIP, "LibraryItem not found. trade name : " + tradeName + ", company name : " + companyName  + " for Attendee #" + getEntityIdentifier(mResult));
        }
        // The match is by email, so the first stored attendee sharing that address gives its
        // photo; with no match or no photo, mResult keeps whatever photo it already had.
        Attendee attendee = mRealmWrapper.where(Attendee.class).equalTo("email", mResult.getEmail()).findFirst();
        if(attendee != null && attendee.getPhoto() != null) {
            mResult.setPhoto(attendee.getPhoto());
        }
        mResult.setCompany(department);
    }

    @Override
    public String jsonEntityIdentifierField() {
        // Attendees are matched to stored objects through their "uuid" field.
        return "uuid";
    }
}
