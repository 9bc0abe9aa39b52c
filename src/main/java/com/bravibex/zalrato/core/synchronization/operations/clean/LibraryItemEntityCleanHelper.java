/*
 * Cleans library items. Candidates come from the configured query; an item is kept when issues at
 * up to three levels of its tree are unsynced. Removal walks the child tree depth first, stamping
 * each item's issues with a new updateDate before deleting the item itself.
 */
package com.bravibex.zalrato.core.synchronization.operations.clean;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;

import app.core.CleanHelper;
import app.core.CleanMapping;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class LibraryItemEntityCleanHelper extends CleanHelper<LibraryItem> {

    public LibraryItemEntityCleanHelper(ProjectContext projectCache, ProjectSyncManager syncManager, CleanMapping<LibraryItem> cleanMapping) {
        super(projectCache, syncManager, cleanMapping);
    }

    /**
     * Looks for any issue with syncDate 0 on the item, then on its children, then on its
     * grandchildren, stopping at the first hit. Deeper descendants are not inspected. Example: an
     * item whose only unsynced issue sits on a grandchild returns true, while one on a
     * great-grandchild returns false.
     */
    private boolean hasUnSyncedIssues(final LibraryItem libraryItem) {
        boolean result = false;
        final RealmQuery<Issue> issuesQuery = libraryItem.getIssues().where();
        if (issuesQuery.equalTo("syncDate", 0).count() > 0) {
            return true;
        }
        for (final LibraryItem child : libraryItem.getChildren()) {
            if (!result) {
                final RealmQuery<Issue> issuesChildQuery = child.getIssues().where();
                if (issuesChildQuery.equalTo("syncDate",0).count() > 0) {
                    result = true;
                }


                if (!result) {
                    for (final LibraryItem childOfChild : child.getChildren()) {
                        if (!result) {
                            final RealmQuery<Issue> issuesOfChildOfChildQuery = childOfChild.getIssues().where();
                            if (issuesOfChildOfChildQuery.equalTo("syncDate", 0).count() > 0) {
                                result = true;
                            }
                        } else {
                            break;
                        }
                    }
                }
            } else {
                break;
            }
        }
        return result;
    }
    @Override
    public List<LibraryItem> findItemsToClear(RealmStore realm) {
        // Candidates are gathered before the transaction opens. The isValid check below skips any
        // candidate that is no longer valid by the time the loop reaches it.
        final List<LibraryItem> items = mCleanConfiguration.findItems(realm);
        final List<LibraryItem> toBeDeleted = new ArrayList<>();
        try {
            realm.executeTransaction(realm1 -> {
                for(final LibraryItem item : items) {
                    if(item.isValid()) {
                        if (!hasUnSyncedIssues(item)) {
                             toBeDeleted.add(item);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // A failure is logged rather than thrown, and whatever items were collected before it
            // are still returned for removal.
            LogUtil.errorWithThrowable(mLogName, "", e);
        }
        return toBeDeleted;
    }

    @Override
    public void removeItem(final RealmStore realm, final LibraryItem libraryItem) {
        // An item that is already deleted or invalid is ignored, so the recursion tolerates a
        // child that is no longer valid when it is reached.
        if (libraryItem.isValid()) {
            // The children are copied before the live list is cleared; otherwise the loop below
            // would walk an empty list and no child would be removed.
            final List<LibraryItem> children = new ArrayList<>(libraryItem.getChildren());
            libraryItem.getChildren().clear();

            // A single timestamp is shared by all issues of this item; each recursive call takes
            // its own.
            long updatedTimestamp = System.currentTimeMillis();
            for (final LibraryItem child : children) {
                removeItem(realm, child);
            }
            // Issues are not deleted here. Only their updateDate is set, and the loop walks a copy
            // of the issue list.
            for (final Issue issue : new ArrayList<Issue>(libraryItem.getIssues())) {
                issue.setUpdateDate(updatedTimestamp);
            }
            libraryItem.delete(mAppContext);
        }
    }
}
