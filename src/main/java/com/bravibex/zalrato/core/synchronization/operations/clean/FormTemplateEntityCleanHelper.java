/*
 * Cleans Form templates. Every form returned by the base CleanHelper query is marked deleted
 * inside one transaction, but only forms whose user inputs hold no pending work are returned for
 * removal.
 */
package com.bravibex.zalrato.core.synchronization.operations.clean;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.UserFormInput;

import app.core.CleanHelper;
import app.core.CleanMapping;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;

public class FormTemplateEntityCleanHelper extends CleanHelper<Form> {
    public FormTemplateEntityCleanHelper(ProjectContext projectCache, ProjectSyncManager syncManager, CleanMapping<Form> cleanMapping) {
        super(projectCache, syncManager, cleanMapping);
    }


    /**
     * Checks in two passes. The first pass looks for any non-deleted input that was never synced
     * (syncDate 0). Only if there is none, the second pass asks each non-deleted input with a
     * non-zero updateDate and an id other than -1 whether it hasChangesToSync, stopping at the
     * first true.
     */
    private boolean hasUnSyncedData(final Form form) {
        boolean result = form.getUserInputs().where().equalTo("deleted", false).equalTo("syncDate",0 ).count() > 0;
        if(!result){
            for(UserFormInput userFormInput : form.getUserInputs().where().equalTo("deleted", false).notEqualTo("updateDate", 0).notEqualTo("id",-1).findAll()) {
                if (userFormInput.hasChangesToSync()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public List<Form> findItemsToClear(RealmStore realm) {
        final List<Form> formList = new ArrayList<>();
        realm.executeTransaction(realm1 -> {
            for(final Form formReadyToBeDeleted : super.findItemsToClear(realm)) {
                // The flag is set even on forms that are kept, so a form with pending inputs stays
                // marked deleted but is left out of the returned list.
                formReadyToBeDeleted.setDeleted(true);
                if(!hasUnSyncedData(formReadyToBeDeleted)) {
                    formList.add(formReadyToBeDeleted);
                }

            }
        });
        return formList;
    }
}
