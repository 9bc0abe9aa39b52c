/*
 * Fills a Timesheet from JSON, matching entities by "uuid". It resolves the reporting, creating
 * and updating authors as Author entities. The reported-for author, start and end dates, creator
 * and creation date are marked required, while the updater and update date are optional and may be
 * absent.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class TimesheetDeserializer extends AEntityDeserializer<Timesheet> {

    public TimesheetDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext ctx) {
        super(realmWrapper, realmStore, ctx);
    }

    @Override
    public Class<Timesheet> getEntityClass() {
        return Timesheet.class;
    }
    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }

    @Override
    public void updateEntityObject(
            JsonNode node,
            String entityName,
            Map<String, Map<String, String>> messages
    ) throws DataValidationException {
        mResult.setReportedFor(readField(node, "reported_for_id").required().entityValue(Author.class));
        mResult.setStartDate(readField(node, "started_at").required().dateValue());
        mResult.setEndDate(readField(node, "ended_at").required().dateValue());
        mResult.setCreatedBy(readField(node, "created_by_id").required().entityValue(Author.class));
        mResult.setCreatedAt(readField(node, "created_at").required().dateValue());
        // Unlike the creation fields, these are read without required(), so a timesheet that was
        // never updated is accepted.
        mResult.setUpdatedBy(readField(node, "updated_by_id").entityValue(Author.class));
        mResult.setUpdatedAt(readField(node, "updated_at").dateValue());
    }
}
