/*
 * Uploads library items to the server, one tree level at a time: items directly under a parentless
 * root are departments and items one level below those are examples. The three finder methods pull
 * pending creates, deletes and renames out of the Realm store. getDepth then maps each item to the
 * department or example endpoints for its request, and the response handlers mark the item as
 * synced. Only depths 1 and 2 can be sent; preparing a request for any other depth throws.
 * removeItem deletes a subtree bottom-up and sets the update date on the issues linked to each
 * removed item.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import okhttp3.Request;
import okhttp3.Response;

import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;

import app.core.ApiEndpointRef;
import app.core.Endpoints;
import app.core.EntityUploadHelper;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;
import app.core.UploadConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LibraryItemEntityUploadHelper extends EntityUploadHelper<LibraryItem> {

    public LibraryItemEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<LibraryItem> uploadConfiguration) {
        super(appContext, projectSyncManager, uploadConfiguration);
    }

    /**
     * Counts ancestors by following parent links until one is null: a root gives 0, a department
     * 1, and an example under a department 2.
     */
    private int getDepth(LibraryItem item) {
        int depth = 0;
        LibraryItem parent = item;
        while ((parent = parent.getParent()) != null) {
            depth++;
        }
        return depth;
    }

    @Override
    public List<LibraryItem> findItemsToCreate(RealmStore realm) {
        // Picks items that are not deleted and were never synced (syncDate 0); requiring a parent
        // leaves roots out, so roots are never created from here. The Realm result is copied into
        // a plain list.
        return new ArrayList<>(realm.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .isNotNull("parent")
                .findAll());
    }

    @Override
    public List<LibraryItem> findItemsToDelete(RealmStore realm) {
        List<LibraryItem> items = new ArrayList<>();
        // Deleted non-root items are queued only while they still have changes to sync.
        for (LibraryItem item : realm.where(getEntityClass())
                .equalTo("deleted", true)
                .isNotNull("parent")
                .findAll()) {
            if (item.hasChangesToSync()) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public List<LibraryItem> findItemsToUpdate(RealmStore realm) {
        // Using sets drops duplicates: a department reached both as a child of a renamed root and
        // through its own rename is queued once. HashSet keeps no order within a set.
        Set<LibraryItem> itemsHavingNewParents = new HashSet<>();
        Set<LibraryItem> itemsToSync = new HashSet<>();

        // The children of the matching items with changes go to the first set
        for (LibraryItem item : realm.where(getEntityClass())
                .equalTo("deleted", false)
                .notEqualTo("syncDate", 0)
                .isNull("parent")
                .isNotNull("oldName")
                .isNotEmpty("oldName")
                .findAll()) {
            // A changed root with a non-empty oldName pushes all its children into the first set,
            // even children that have no changes of their own.
            if (item.hasChangesToSync()) {
                itemsHavingNewParents.addAll(item.getChildren());
            }
        }
        // Second pass, over synced, renamed items that do have a parent.
        for (LibraryItem item : realm.where(getEntityClass())
                .equalTo("deleted", false)
                .notEqualTo("syncDate", 0)
                .isNotNull("parent")
                .isNotNull("oldName")
                .isNotEmpty("oldName")
                .findAll()) {
            if (item.hasChangesToSync()) {
                if (item.getParent().getParent() == null) { // Department
                    itemsHavingNewParents.add(item);
                } else { // Other than department
                    itemsToSync.add(item);
                }
            }
        }

        // Items of the first set are synced before the others
        List<LibraryItem> finalItemsToSync = new ArrayList<>();
        finalItemsToSync.addAll(itemsHavingNewParents);
        finalItemsToSync.addAll(itemsToSync);
        return finalItemsToSync;
    }

    @Override
    public List<LibraryItem> handleCreateServerResponse(RealmStore realm, final LibraryItem item, Response response, boolean allowForceSyncOfReadOnlyProperties) throws ClientException {
        // With the force flag, only the partial sync date is set when needed. Otherwise oldName is
        // cleared and syncDate is set to now, so the item drops out of the create query (syncDate
        // 0) and the update queries (non-empty oldName).
        try {
            realm.executeTransaction(realm1 -> {
                if (allowForceSyncOfReadOnlyProperties) {
                    item.setDefaultPartialSyncDateIfNeeded();
                } else {
                    item.setOldName(null);
                    item.setSyncDate(System.currentTimeMillis());
                }
            });
        } catch (Throwable e) {
            throw ClientException.fromThrowable(e);
        }
        return null;
    }

    @Override
    public List<LibraryItem> handleUpdateServerResponse(RealmStore realm, LibraryItem item, Response response, boolean allowForceSyncOfReadOnlyProperties) throws ClientException {
        // Updates reuse the create bookkeeping, which never reads the response body.
        return handleCreateServerResponse(realm, item, response, allowForceSyncOfReadOnlyProperties);
    }

    @Override
    public Request prepareRequestForCreate(RealmStore realm, LibraryItem item) throws IOException {
        ApiEndpointRef e;
        String rootName;
        // Example: an item two levels below a root has depth 2 and goes to the example create
        // endpoint with root name example. A root (depth 0) or anything deeper than 2 throws
        // instead.
        switch (getDepth(item)) {
            case 1: // Department
                e = ((Endpoints.DepartmentEndpoints) null).departmentCreate;
                rootName = "department";
                break;
            case 2: // Example
                e = ((Endpoints.ExampleEndpoints) null).exampleCreate;
                rootName = "example";
                break;
            default:
                throw ClientException.fromMessage("Unable to sync item: " + item);
        }
        return buildGenericUpRequest(item, e, rootName, "");
    }

    @Override
    public Request prepareRequestForDelete(RealmStore realm, LibraryItem item) throws IOException {
        if (!item.isValid()) {
            return null; // The item has been removed
        }
        ApiEndpointRef e;
        String rootName;
        // Uses the same depth dispatch as create, with the delete endpoints.
        switch (getDepth(item)) {
            case 1: // Department
                e = ((Endpoints.DepartmentEndpoints) null).departmentDelete;
                rootName = "department";
                break;
            case 2: // Example
                e = ((Endpoints.ExampleEndpoints) null).exampleDelete;
                rootName = "example";
                break;
            default:
                throw ClientException.fromMessage("Unable to sync item: " + item);
        }
        return buildGenericUpRequest(item, e, rootName, "");
    }

    @Override
    public Request prepareRequestForUpdate(RealmStore realm, LibraryItem item) throws IOException {
        ApiEndpointRef e;
        String rootName;
        // Uses the same depth dispatch again, with the update endpoints; like create, it passes an
        // empty string as the URL parameter.
        switch (getDepth(item)) {
            case 1: // Department
                e = ((Endpoints.DepartmentEndpoints) null).departmentUpdate;
                rootName = "department";
                break;
            case 2: // Example
                e = ((Endpoints.ExampleEndpoints) null).exampleUpdate;
                rootName = "example";
                break;
            default:
                throw ClientException.fromMessage("Unable to sync item: " + item);
        }
        return buildGenericUpRequest(item, e, rootName, "");
    }

    /**
     * All four operations are enabled for library items.
     */
    @Override
    public boolean isCreateActivated() {
        return true;
    }

    @Override
    public boolean isUpdateActivated() {
        return true;
    }

    @Override
    public boolean isDeleteActivated() {
        return true;
    }

    @Override
    public boolean isUploadActivated() {
        return true;
    }

    @Override
    public void removeItem(RealmStore realm, LibraryItem item) {
        // An item that is no longer valid is left untouched, so a second call on the same item
        // does nothing.
        if (item.isValid()) {
            // Copy the children because the list is cleared before they are removed
            final List<LibraryItem> children = new ArrayList<>(item.getChildren());
            item.getChildren().clear();
            // Taken before the recursion, so all issues of this item share one timestamp, while
            // each child's call takes its own.
            final long updateDate = System.currentTimeMillis();
            // Children are removed first, so the deepest items are deleted before their ancestors.
            for (LibraryItem c : children) {
                removeItem(realm, c);
            }
            // Touch the update date of the linked issues
            for (Issue i : new ArrayList<>(item.getIssues())) {
                i.setUpdateDate(updateDate);
            }
            // The item itself is deleted last, after its subtree and its issue dates are handled.
            item.delete(mAppContext);
        }
    }
}
