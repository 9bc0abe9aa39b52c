/*
 * Chooses which visit attendee records to create, delete or update on the server, using the
 * deleted flag, syncDate and updateDate. Every query skips records whose visit or attendee is
 * itself marked deleted.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;

import app.core.RealmStore;
import app.core.EntityUploadHelper;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.UploadConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VisitAttendeeEntityUploadHelper extends EntityUploadHelper<VisitAttendee> {

    public VisitAttendeeEntityUploadHelper(ProjectContext projectContext, ProjectSyncManager syncManager, UploadConfiguration<VisitAttendee> uploadConfiguration) {
        super(projectContext, syncManager, uploadConfiguration);
    }

    @Override
    public List<VisitAttendee> findItemsToCreate(RealmStore database) {
        // Create candidates are records that were never synced (syncDate 0), are not deleted, and
        // whose visit and attendee are both live.
        return database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .equalTo("visit.deleted", false)
                .equalTo("attendee.deleted", false)
                .findAll();
    }

    @Override
    public List<VisitAttendee> findItemsToDelete(RealmStore database) {
        // Unlike the update query, there is no hasChangesToSync filter here, so every synced and
        // deleted record with a live visit and attendee qualifies.
        return database.where(VisitAttendee.class)
                .equalTo("deleted", true)
                .equalTo("visit.deleted", false)
                .equalTo("attendee.deleted", false)
                .notEqualTo("syncDate", 0)
                .findAll();
    }

    @Override
    public List<VisitAttendee> findItemsToUpdate(RealmStore database) {
        List<VisitAttendee> result = new ArrayList<>();
        // Updates need a non-zero syncDate and updateDate, and are then filtered in memory by
        // hasChangesToSync.
        for (VisitAttendee visitAttendee : database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("visit.deleted", false)
                .equalTo("attendee.deleted", false)
                .notEqualTo("syncDate", 0)
                .notEqualTo("updateDate", 0)
                .findAll()) {
            if (visitAttendee.hasChangesToSync()) {
                result.add(visitAttendee);
            }
        }
        return result;
    }

}
