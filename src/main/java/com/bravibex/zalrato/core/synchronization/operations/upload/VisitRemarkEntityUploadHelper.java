/*
 * Chooses which visit remarks to create, delete or update on the server, using the deleted flag,
 * syncDate and updateDate. Every query skips remarks whose section, or that section's visit, is
 * marked deleted.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;

import app.core.RealmStore;
import app.core.EntityUploadHelper;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.UploadConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VisitRemarkEntityUploadHelper extends EntityUploadHelper<VisitRemark> {

    public VisitRemarkEntityUploadHelper(ProjectContext projectContext, ProjectSyncManager syncManager, UploadConfiguration<VisitRemark> uploadConfiguration) {
        super(projectContext, syncManager, uploadConfiguration);
    }

    @Override
    public List<VisitRemark> findItemsToCreate(RealmStore database) {
        // Create candidates are remarks that were never synced (syncDate 0) and are not deleted,
        // in a live section of a live visit.
        return database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .equalTo("section.deleted", false)
                .equalTo("section.visit.deleted", false)
                .findAll();
    }

    @Override
    public List<VisitRemark> findItemsToDelete(RealmStore database) {
        // Unlike the update query, there is no hasChangesToSync filter here, so every synced and
        // deleted remark under a live section and visit qualifies.
        return database.where(VisitRemark.class)
                .equalTo("deleted", true)
                .equalTo("section.deleted", false)
                .equalTo("section.visit.deleted", false)
                .notEqualTo("syncDate", 0)
                .findAll();
    }

    @Override
    public List<VisitRemark> findItemsToUpdate(RealmStore database) {
        List<VisitRemark> result = new ArrayList<>();
        // Updates need a non-zero syncDate and updateDate, and are then filtered in memory by
        // hasChangesToSync.
        for (VisitRemark visitRemark : database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("section.deleted", false)
                .equalTo("section.visit.deleted", false)
                .notEqualTo("syncDate", 0)
                .notEqualTo("updateDate", 0)
                .findAll()) {
            if (visitRemark.hasChangesToSync()) {
                result.add(visitRemark);
            }
        }
        return result;
    }

}
