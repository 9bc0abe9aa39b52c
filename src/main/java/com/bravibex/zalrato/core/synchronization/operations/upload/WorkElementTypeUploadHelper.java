/*
 * Handles create and update errors for work element types. When the status code maps to CONFLICT,
 * the server's copy of the type is read from the error body. Every WorkElement, ScoringElement and
 * ScoringConsumption using the local type is then pointed at that copy, and the local type is
 * deleted, all in one transaction. Any other error goes to the base class handler.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.RealmStore;
import app.core.EntityUploadHelper;
import app.core.LogUtil;
import app.core.NetworkErrorCode;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.UploadConfiguration;

import io.realm.RealmResults;

public class WorkElementTypeUploadHelper extends EntityUploadHelper<WorkElementType> {

    public WorkElementTypeUploadHelper(ProjectContext projectContext, ProjectSyncManager syncManager, UploadConfiguration<WorkElementType> uploadConfiguration) {
        super(projectContext, syncManager, uploadConfiguration);
    }

    /**
     * Returns true only when the body parses and the transaction completes. Any Throwable is
     * logged as a warning and gives false.
     */
    private boolean manageConflictException(RealmStore database, final WorkElementType object, ServerException e) {
        try {
            JsonNode responseNode = mObjectMapper.readTree(e.getBody());
            // The upload configuration picks out the entity's own node from the parsed error body.
            final JsonNode objectNode = mUploadConfiguration.getEntityNode(responseNode);
            EntityDeserializer serializer = SerializersFactory.getDeserializer(WorkElementType.class, mAppContext, database, null);
            final WorkElementType newWorkElementType = (WorkElementType) serializer.deserialize(objectNode, null);
            // Point every object using the local type to the server's type, then delete the local one
            database.executeTransaction(session -> {
                // Matches on the local type's uniqueId, so objects already referencing another
                // type are left untouched.
                RealmResults<WorkElement> workElements = session.where(WorkElement.class).equalTo("type.uniqueId", object.getUniqueId()).findAll();
                for (WorkElement workElement : workElements) {
                    workElement.setType(newWorkElementType);
                }

                RealmResults<ScoringElement> realmResults = session.where(ScoringElement.class).equalTo("type.uniqueId", object.getUniqueId()).findAll();
                for (ScoringElement scoringElement: realmResults) {
                    scoringElement.setType(newWorkElementType);
                }

                //
                // Also for scoring consumption
                //
                RealmResults<ScoringConsumption> scoringConsumptionRealmResults =
                        session.where(ScoringConsumption.class).equalTo("type.uniqueId", object.getUniqueId()).findAll();
                for (ScoringConsumption scoringConsumption: scoringConsumptionRealmResults) {
                    scoringConsumption.setType(newWorkElementType);
                }

                // The local type is deleted last, in the same transaction as the repointing. If
                // any step throws, Realm cancels the whole transaction and the catch below returns
                // false.
                object.delete(mAppContext);
            });
            return true;
        } catch (Throwable th) {
            LogUtil.warn2(mLogName, "Unable to parse WorkElementType in conflict exception");
        }
        return false;
    }

    @Override
    public boolean onCreateRequestException(RealmStore database, WorkElementType object, ServerException e) {
        // A conflict returns the merge result directly, so a failed merge gives false without
        // reaching the base handler.
        if (NetworkErrorCode.fromHttpCode(e.getStatusCode()) == NetworkErrorCode.CONFLICT) {
            // The object already exists on the backend: merge the local object into it
            return this.manageConflictException(database, object, e);
        }
        return super.onCreateRequestException(database, object, e);
    }

    @Override
    public boolean onUpdateRequestException(RealmStore database, WorkElementType object, ServerException e) {
        // Uses the same conflict path as create, so an update conflict also replaces the local
        // type with the server's.
        if (NetworkErrorCode.fromHttpCode(e.getStatusCode()) == NetworkErrorCode.CONFLICT) {
            // The object already exists on the backend: merge the local object into it
            return this.manageConflictException(database, object, e);
        }
        return super.onUpdateRequestException(database, object, e);
    }

}
