/*
 * Download helper for LibraryItem. After a full, non-differential sync it marks as deleted every
 * stored item whose syncDate is older than the sync task's start time. It does this inside one
 * Realm transaction that is rolled back if any step fails.
 */
package com.bravibex.zalrato.core.synchronization.operations.download;

import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.model.LibraryItem;

import app.core.EntityDownloadConfig;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;
import app.core.SyncDownloadHelper;

import java.util.Collection;

public class LibraryItemEntityDownloadHelper extends SyncDownloadHelper<LibraryItem> {

    /**
     * Keep these three parameter types exactly as declared, because DownloadOperationBuilder finds
     * this constructor reflectively by them.
     */
    public LibraryItemEntityDownloadHelper(
            ProjectContext helper,
            ProjectSyncManager syncManager,
            EntityDownloadConfig<LibraryItem> def) {
        super(helper, syncManager, def);
    }

    @Override
    public void onNonDifferentialSyncFinished(RealmStore realm) throws ClientException {
        realm.beginTransaction();
        try {
            // Example with a start time of 1000: an item with syncDate 900 is marked deleted,
            // while 1200 and 0 are left alone. Any item whose cOrigin is "F" is skipped whatever
            // its date.
            final Collection<LibraryItem> elements = realm.where(LibraryItem.class)
                    .notEqualTo("cOrigin", "F")
                    .notEqualTo("syncDate", 0)
                    .lessThan("syncDate", mSyncTask.getStartTime())
                    .findAll();
            for (LibraryItem element : elements) {
                element.setDeleted(true);
            }
            realm.commitTransaction();
        } catch (Throwable e) {
            // Cancelling discards every setDeleted made so far, so a failure leaves no partly
            // flagged set. The error is then rethrown as a ClientException.
            realm.cancelTransaction();
            throw ClientException.fromThrowable(e);
        }
    }

}
