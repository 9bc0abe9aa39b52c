/*
 * Download helper for Project whose only change from SyncDownloadHelper is an empty
 * onNonDifferentialSyncFinished, so the base class's end-of-full-sync handling never runs for
 * projects.
 */
package com.bravibex.zalrato.core.synchronization.operations.download;

import com.bravibex.zalrato.core.model.Project;

import app.core.EntityDownloadConfig;
import app.core.ProjectSyncManager;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.SyncDownloadHelper;

/** @noinspection unused */
public class ProjectEntityDownloadHelper extends SyncDownloadHelper<Project> {

    /**
     * Declared with RealmContextWrapper first, which is the exact type the RealmContextWrapper
     * overload of forClass looks up.
     */
    public ProjectEntityDownloadHelper(
            final RealmContextWrapper helper, final ProjectSyncManager syncManager,
            final EntityDownloadConfig<Project> def) {
        super(helper, syncManager, def);
    }

    @Override
    public void onNonDifferentialSyncFinished(RealmStore realm) {
        // Non-updated Projects are not deleted
    }

}
