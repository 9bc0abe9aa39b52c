/*
 * Uploads RawMaterialType entities through the shared EntityUploadHelper flow and adds handling
 * for a conflict reported on create or update. On a conflict, the server's existing type is read
 * from the error body. Every local RawMaterial that points at the local type is moved onto that
 * server type, and then the local type is deleted. All other errors go to the inherited handlers.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;

import app.core.EntityUploadHelper;
import app.core.LogUtil;
import app.core.NetworkErrorCode;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;
import app.core.UploadConfiguration;

import java.util.Iterator;

public class RawMaterialTypeUploadHelper extends EntityUploadHelper<RawMaterialType> {

    public RawMaterialTypeUploadHelper(ProjectContext cache, ProjectSyncManager manager, UploadConfiguration<RawMaterialType> configuration) {
        super(cache, manager, configuration);
    }

    /**
     * Returns true only when the body parsed and the transaction ran; any Throwable from parsing,
     * deserializing or the transaction is logged and yields false.
     */
    private boolean manageConflictException(RealmStore branchHandler, RawMaterialType newRawMaterialType, ServerException serverException) {
        try {
            JsonNode responseRoot = mObjectMapper.readTree(serverException.getBody());

            // getEntityNode selects the entity's node from the parsed response root, and that node
            // is then deserialized into a RawMaterialType.
            RawMaterialType existingRemoteRawMaterialType = (RawMaterialType) SerializersFactory.getDeserializer(RawMaterialType.class, mAppContext, branchHandler, null)
                    .deserialize(mUploadConfiguration.getEntityNode(responseRoot), null);

            branchHandler.executeTransaction(realm -> {
                // Update all links to this RawMaterialType to the existing one
                for (Iterator iterator = realm.where(RawMaterial.class).equalTo("type.uniqueId", newRawMaterialType.getUniqueId()).findAll().iterator(); iterator.hasNext(); ) {
                    RawMaterial rawMaterial = (RawMaterial) iterator.next();
                    rawMaterial.setType(existingRemoteRawMaterialType);
                }
                // The delete comes after the loop and in the same transaction, so every queried
                // RawMaterial has been moved before the type it referenced is removed.
                newRawMaterialType.delete(mAppContext);
            });

            return true;
        } catch (Throwable t) {
            LogUtil.warn2(mLogName, "Unable to parse RawMaterialType in conflict exception");
        }

        return false;
    }

    @Override
    public boolean onCreateRequestException(RealmStore branchHandler, RawMaterialType newRawMaterialType, ServerException serverException) {
        // Create and update share the same conflict path; for example, a create rejected as a
        // conflict ends in manageConflictException rather than in the superclass handler.
        final NetworkErrorCode errorCode = NetworkErrorCode.fromHttpCode(serverException.getStatusCode());
        if (errorCode == NetworkErrorCode.CONFLICT) {
            return manageConflictException(branchHandler, newRawMaterialType, serverException);
        }

        return super.onCreateRequestException(branchHandler, newRawMaterialType, serverException);
    }

    @Override
    public boolean onUpdateRequestException(RealmStore branchHandler, RawMaterialType newRawMaterialType, ServerException serverException) {
        final NetworkErrorCode errorCode = NetworkErrorCode.fromHttpCode(serverException.getStatusCode());
        if (errorCode == NetworkErrorCode.CONFLICT) {
            return manageConflictException(branchHandler, newRawMaterialType, serverException);
        }

        return super.onUpdateRequestException(branchHandler, newRawMaterialType, serverException);
    }

}
