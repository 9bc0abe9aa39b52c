/*
 * Limits creation uploads of BIM element relations to those that are not deleted, have never been
 * synced (syncDate 0) and have at least one form.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;

import app.core.EntityUploadHelper;
import app.core.UploadConfiguration;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;

import java.util.List;

public class BIMElementEntitiesRelationEntityUploadHelper extends EntityUploadHelper<BIMElementEntitiesRelation> {

    public BIMElementEntitiesRelationEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<BIMElementEntitiesRelation> uploadCallback) {
        super(appContext, projectSyncManager, uploadCallback);
    }

    @Override
    public List<BIMElementEntitiesRelation> findItemsToCreate(RealmStore realmStore) {
        // Relations with an empty forms list stay local until forms are added.
        return realmStore.where(getEntityClass()).equalTo("deleted", false).equalTo("syncDate", 0).isNotEmpty("forms").findAll();
    }
}
