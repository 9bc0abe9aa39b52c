/*
 * Selects the issue activities to create, update or delete on the server, only ever those whose
 * issue is not deleted and has already been synced. After a create or update response is stored,
 * an attached image is uploaded synchronously. The image callbacks write the outcome to the local
 * store: success stamps the image's syncDate, failure sets a new updateDate so the activity still
 * passes the non-zero updateDate test in findItemsToUpdate.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import okhttp3.Response;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.EntityUploadHelper;
import app.core.UploadConfiguration;
import app.core.ImageUploadTask;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueCommentEntityUploadHelper extends EntityUploadHelper<FCActivity> {

    public IssueCommentEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<FCActivity> uploadCallback) {
        super(appContext, projectSyncManager, uploadCallback);
    }

    @Override
    public List<FCActivity> findItemsToCreate(RealmStore realmStore) {
        // An activity is created only once its parent issue has a sync date, and only if the
        // activity itself has none yet.
        return realmStore.where(FCActivity.class)
                .equalTo("issue.deleted", false)
                .notEqualTo("issue.syncDate", 0)
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .findAll();
    }

    @Override
    public List<FCActivity> findItemsToDelete(RealmStore realmStore) {
        // Only activities the server already has (syncDate not zero) are sent for deletion;
        // deleted ones that were never synced are not selected.
        return realmStore.where(FCActivity.class)
                .equalTo("issue.deleted", false)
                .notEqualTo("issue.syncDate", 0)
                .equalTo("deleted", true)
                .notEqualTo("syncDate", 0).findAll();
    }

    @Override
    public List<FCActivity> findItemsToUpdate(RealmStore realmStore) {
        List<FCActivity> items = new ArrayList<>();
        final List<FCActivity> activities = realmStore.where(FCActivity.class)
                .equalTo("issue.deleted", false)
                .notEqualTo("issue.syncDate", 0)
                .equalTo("deleted", false)
                .notEqualTo("syncDate", 0)
                .notEqualTo("updateDate", 0).findAll();
        for (FCActivity activity : activities) {
            // An activity also qualifies when only its image is unsynced, so an image whose upload
            // failed is tried again through an update.
            if (activity.hasChangesToSync() || (activity.getImage() != null && !activity.getImage().isSynced())) {
                items.add(activity);
            }
        }
        return items;
    }


    @Override
    public void onImageUploadTaskFailed(String uniqueId, ASyncException exception) {
        try {
            // Opens its own store for the callback and closes it through try-with-resources; the
            // outer catch logs any failure, including one on close, without rethrowing.
            try (RealmStore realmStore = newRealm()) {
                realmStore.executeTransaction(realm -> {
                    FCActivity activity = realm.where(FCActivity.class).equalTo("uniqueId", uniqueId).findFirst();
                    if (activity != null) {
                        // A fresh updateDate keeps the activity matching the update query.
                        activity.setUpdateDate(System.currentTimeMillis());
                        LogUtil.warn2(mLogName, "onImageUploadTaskFailed: force updateDate for id: " + uniqueId);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(mLogName, "onImageUploadTaskFailed", e);
        }
    }

    @Override
    public void onImageUploadTaskSuccess(String uniqueId) {
        try {
            try (RealmStore realmStore = newRealm()) {
                realmStore.executeTransaction(realm -> {
                    FCActivity activity = realm.where(FCActivity.class).equalTo("uniqueId", uniqueId).findFirst();
                    if (activity != null && activity.getImage() != null) {
                        activity.getImage().setSyncDate(System.currentTimeMillis());
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(mLogName, "onImageUploadTaskSuccess", e);
        }
        // The base callback runs even if stamping the image failed and was logged above.
        super.onImageUploadTaskSuccess(uniqueId);
    }

    @Override
    public List<FCActivity> handleCreateServerResponse(RealmStore realmStore, FCActivity entity, Response response, boolean creating) throws IOException {
        // Creation responses take the update path, with the creating flag passed as the updating
        // flag.
        return handleUpdateServerResponse(realmStore, entity, response, creating);
    }

    @Override
    public List<FCActivity> handleUpdateServerResponse(RealmStore realmStore, FCActivity entity, Response response, boolean updating) throws IOException {
        List<FCActivity> activities = new ArrayList<>();

        final Map<String, Map<String, String>> filesToUploadPerActivities = new HashMap<>();
        // The response body is read once as a string and parsed into a tree.
        JsonNode jsonNode = mObjectMapper.readTree(response.body().string());
        EntityDeserializer deserializer = SerializersFactory.getDeserializer(FCActivity.class, mAppContext, realmStore, null);
        // The deserializer is told whether this response comes from an update or a create.
        deserializer.setUpdateOnlyReadOnlyProperties(updating);
        // Besides the activity, the deserializer fills filesToUploadPerActivities, which the image
        // step below reads by the entity's unique id.
        activities.add((FCActivity) deserializer.deserialize(mUploadConfiguration.extractEntityNode(jsonNode)
                , mObjectMapper.getDeserializationContext()
                , entity.getUniqueId(), filesToUploadPerActivities));

        // Notify images upload for activities
        if (entity.isValid() && entity.getImage() != null && filesToUploadPerActivities.size() > 0) {
            final Map<String, String> files = filesToUploadPerActivities.get(entity.getUniqueId());
            final ImageResource fcObject = entity.getImage();
            ImageUploadTask<FCActivity> imageUploadTask = new ImageUploadTask<>(this
                    , entity.getUniqueId()
                    , files
                    , fcObject.getFilename()
                    , new File(mAppContext.getFilesDir(), fcObject.getFilename()));
            // Retries are turned off, and the task runs synchronously on this thread, with its
            // post-execute step called directly on the result.
            imageUploadTask.setAllowRetry(false);
            Boolean res = (Boolean) imageUploadTask.doInBackground();
            imageUploadTask.onPostExecute(res);

            // A null or false result leaves the image unsynced, so the activity is chosen again by
            // findItemsToUpdate.
            if (res != null && res) {
                // Mark the uploaded image as synced
                try {
                    // Catching Throwable means a failed stamp is only logged and the deserialized
                    // activity is still returned.
                    realmStore.executeTransaction(realm -> fcObject.setSyncDate(System.currentTimeMillis()));
                } catch (Throwable t) {
                    LogUtil.errorWithThrowable(mLogName, "ImageUpload", t);
                }
            }
        }

        return activities;
    }
}
