/*
 * Chooses visit sections to create, delete or update on the server, skipping sections whose visit
 * is marked deleted. After a create it reads the subsections returned in the server response and
 * stores them locally under the created section. Each subsection is deserialized in its own
 * transaction. One map of created sections is shared across every create handled by this helper.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import java.util.Arrays;

import okhttp3.Response;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.RealmStore;
import app.core.EntityUploadHelper;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.UploadConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitSectionEntityUploadHelper extends EntityUploadHelper<VisitSection> {

    /**
     * This map is passed to every subsection deserialization and lives as long as the helper.
     * Entries made while handling one create response stay visible to later ones, because this
     * class never clears it.
     */
    private final Map<String, Map<String, String>> mCreatedVisitSectionsMap = new HashMap<>();

    public VisitSectionEntityUploadHelper(ProjectContext projectContext, ProjectSyncManager syncManager, UploadConfiguration<VisitSection> uploadConfiguration) {
        super(projectContext, syncManager, uploadConfiguration);
    }

    @Override
    public List<VisitSection> findItemsToCreate(RealmStore database) {
        // Create candidates are sections that were never synced (syncDate 0) and are not deleted,
        // in a visit that is not deleted.
        return database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .equalTo("visit.deleted", false)
                .findAll();
    }

    @Override
    public List<VisitSection> findItemsToDelete(RealmStore database) {
        // No hasChangesToSync filter is applied, so every synced, deleted section of a live visit
        // is returned.
        return database.where(VisitSection.class)
                .equalTo("deleted", true)
                .equalTo("visit.deleted", false)
                .notEqualTo("syncDate", 0)
                .findAll();
    }

    @Override
    public List<VisitSection> findItemsToUpdate(RealmStore database) {
        List<VisitSection> result = new ArrayList<>();
        // Updates need a non-zero syncDate and updateDate, and are then filtered in memory by
        // hasChangesToSync.
        for (VisitSection visitSection : database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("visit.deleted", false)
                .notEqualTo("syncDate", 0)
                .notEqualTo("updateDate", 0)
                .findAll()) {
            if (visitSection.hasChangesToSync()) {
                result.add(visitSection);
            }
        }
        return result;
    }

    @Override
    public List<VisitSection> handleCreateServerResponse(
            RealmStore database, VisitSection entity, Response response, boolean updateOnlyReadOnly) throws IOException {

        // The response body is read once as a string, because an OkHttp body can only be consumed
        // once.
        JsonNode responseNode = mObjectMapper.readTree(response.body().string());
        JsonNode subsections = responseNode.get("section").get("subsections");

        // The caller's updateOnlyReadOnly flag is handed on to the deserializer.
        EntityDeserializer serializer = SerializersFactory.getDeserializer(VisitSection.class, mAppContext, database, null);
        serializer.setUpdateOnlyReadOnlyProperties(updateOnlyReadOnly);

        List<VisitSection> toReturn = new ArrayList<>();

        // Each returned subsection is deserialized under the parent section, in its own transaction
        if (subsections != null && !subsections.isNull()) {

            for (int i = 0; i < subsections.size(); ++i) {
                // Every subsection gets its own transaction. For example, with three subsections
                // where the second fails, the first stays committed, the second is cancelled, and
                // the rethrow stops the third from being processed.
                database.beginTransaction();
                try {
                    // Each subsection is deserialized with the parent's uniqueId. The returned
                    // list holds only these subsections, never the parent, and is empty when the
                    // response has none.
                    toReturn.addAll(Arrays.asList(
                            (VisitSection) serializer.deserialize(subsections.get(i), mObjectMapper.getDeserializationContext(), entity.getUniqueId(), mCreatedVisitSectionsMap)
                    ));
                    database.commitTransaction();
                } catch (Exception e) {
                    LogUtil.error2(LocalisationEntityUploadHelper.class.getSimpleName(), "Error when deserializing VisitSection: " + e);
                    database.cancelTransaction();
                    throw e;
                }
            }
        }

        return toReturn;
    }

}
