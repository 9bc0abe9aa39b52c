/*
 * Writes a sync report as a JSON object. It holds the report id, this device's API key, project
 * id, time zone, optional author id, sync kind, start and end dates, and error details.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.kpi.SyncInfo;

import app.core.FCManager;

import java.io.IOException;

/**
 * Extends JsonSerializer directly rather than EntitySerializer, so it takes no ProjectContext. The
 * device key comes from the FCManager singleton.
 */
public class SyncInfoSerializer extends JsonSerializer<SyncInfo> {
    @Override
    public void serialize(SyncInfo value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        gen.writeStringField("id", value.getUniqueId());
        gen.writeStringField("device_api_key", FCManager.getInstance().getDeviceApiKey());
        gen.writeNumberField("project_id", value.getProjectId());
        gen.writeStringField("time_zone", value.getTimezone());

        // A missing author is sent as an explicit JSON null for user_id rather than leaving the
        // key out.
        if (value.getAuthorId() != null ) {
            gen.writeNumberField("user_id", value.getAuthorId());
        } else {
            gen.writeNullField("user_id");
        }

        // Sync type 1 is a full synchronization, any other is a download
        if (value.getSyncType() != 1) {
            gen.writeStringField("sync_type", "download");
        } else {
            gen.writeStringField("sync_type", "synchronization");
        }
        // Both dates go through FCManager.formatDate, the same formatting every other serializer
        // here uses.
        gen.writeStringField("started_at", FCManager.getInstance().formatDate(value.getStartedAt()));
        gen.writeStringField("ended_at", FCManager.getInstance().formatDate(value.getEndedAt()));

        gen.writeBooleanField("ended_with_error", value.hasError());
        gen.writeStringField("error_type", value.getErrorType());
        gen.writeEndObject();

    }
}
