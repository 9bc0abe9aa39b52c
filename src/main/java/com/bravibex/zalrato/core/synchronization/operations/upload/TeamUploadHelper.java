/*
 * Uploads Team entities through the shared EntityUploadHelper flow and handles a conflict reported
 * on create or update. The server's copy of the team is deserialized from the error body. In one
 * transaction, every local WorkElement and ScoringConsumption whose team link carries the local
 * team's uniqueId is moved onto that copy, and the local team is deleted. Other errors go to the
 * inherited handlers.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import app.core.EntityUploadHelper;
import app.core.LogUtil;
import app.core.NetworkErrorCode;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;
import app.core.UploadConfiguration;

import java.util.Iterator;

public class TeamUploadHelper extends EntityUploadHelper<Team> {

    public TeamUploadHelper(ProjectContext cache, ProjectSyncManager manager, UploadConfiguration<Team> configuration) {
        super(cache, manager, configuration);
    }

    /**
     * Returns true once the transaction completes; any Throwable raised while parsing the body,
     * while deserializing or inside the transaction is caught, logged with a parse message and
     * turned into false.
     */
    private boolean manageConflictException(RealmStore branchHandler, Team newTeam, ServerException serverException) {
        try {
            JsonNode responseRoot = mObjectMapper.readTree(serverException.getBody());

            Team existingRemoteTeam = (Team) SerializersFactory.getDeserializer(Team.class, mAppContext, branchHandler, null)
                    .deserialize(mUploadConfiguration.getEntityNode(responseRoot), null);

            branchHandler.executeTransaction(realm -> {
                // Update all links to this Team to the existing one
                for (Iterator iterator = realm.where(WorkElement.class).equalTo("team.uniqueId", newTeam.getUniqueId()).findAll().iterator(); iterator.hasNext(); ) {
                    WorkElement workElement = (WorkElement) iterator.next();
                    workElement.setTeam(existingRemoteTeam);
                }
                // Both referencing types are re-pointed before the delete below, so neither is
                // left linked to the removed team.
                for (Iterator iterator = realm.where(ScoringConsumption.class).equalTo("team.uniqueId", newTeam.getUniqueId()).findAll().iterator(); iterator.hasNext(); ) {
                    ScoringConsumption element = (ScoringConsumption) iterator.next();
                    element.setTeam(existingRemoteTeam);
                }
                newTeam.delete(mAppContext);
            });

            return true;
        } catch (Throwable t) {
            LogUtil.warn2(mLogName, "Unable to parse Team in conflict exception");
        }

        return false;
    }

    @Override
    public boolean onCreateRequestException(RealmStore branchHandler, Team newTeam, ServerException serverException) {
        // Only a status that maps to CONFLICT takes the relinking path; any other status keeps the
        // superclass behaviour.
        final NetworkErrorCode errorCode = NetworkErrorCode.fromHttpCode(serverException.getStatusCode());
        if (errorCode == NetworkErrorCode.CONFLICT) {
            return manageConflictException(branchHandler, newTeam, serverException);
        }

        return super.onCreateRequestException(branchHandler, newTeam, serverException);
    }

    @Override
    public boolean onUpdateRequestException(RealmStore branchHandler, Team newTeam, ServerException serverException) {
        // Mirrors the create handler, so a conflict on update also replaces the local team with
        // the server's team.
        final NetworkErrorCode errorCode = NetworkErrorCode.fromHttpCode(serverException.getStatusCode());
        if (errorCode == NetworkErrorCode.CONFLICT) {
            return manageConflictException(branchHandler, newTeam, serverException);
        }

        return super.onUpdateRequestException(branchHandler, newTeam, serverException);
    }

}
