/*
 * Stores the server's answer to an issue create or update, then uploads the images of the issue's
 * activities. The deserializer returns the issue and fills a map from activity unique id to file
 * data. Each entry then drives a synchronous image upload for the matching activity in the local
 * entity. The image callbacks find an FCActivity by that same activity id, not the issue, since
 * each upload task is created with that id.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import okhttp3.Response;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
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

public class IssueEntityUploadHelper extends EntityUploadHelper<Issue> {

    public IssueEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<Issue> uploadCallback) {
        super(appContext, projectSyncManager, uploadCallback);
    }

    @Override
    public void onImageUploadTaskFailed(String uniqueId, ASyncException exception) {
        try {
            try (RealmStore realmStore = newRealm()) {
                realmStore.executeTransaction(realm -> {
                    // The uniqueId here is an activity's id, the key each image task below is
                    // created with.
                    FCActivity activity = realm.where(FCActivity.class).equalTo("uniqueId", uniqueId).findFirst();
                    if (activity != null) {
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
                        // Success stamps the activity image's syncDate before the base callback
                        // runs.
                        activity.getImage().setSyncDate(System.currentTimeMillis());
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(mLogName, "onImageUploadTaskSuccess", e);
        }
        super.onImageUploadTaskSuccess(uniqueId);
    }

    @Override
    public List<Issue> handleCreateServerResponse(RealmStore realmStore, Issue entity, Response response, boolean creating) throws IOException {
        // Creation responses are handled by the update path, passing creating as the updating
        // flag.
        return handleUpdateServerResponse(realmStore, entity, response, creating);
    }

    @Override
    public List<Issue> handleUpdateServerResponse(RealmStore realmStore, Issue entity, Response response, boolean updating) throws IOException {
        List<Issue> issues = new ArrayList<>();
        JsonNode jsonNode = mObjectMapper.readTree(response.body().string());
        Issue issue;
        // The timing covers setup of the deserializer and parsing; the log reports the project id
        // and a count of 1, since one issue is parsed per response.
        LogUtil.Stopwatch stopwatch = LogUtil.startStopwatch();
        final Map<String, Map<String, String>> filesToUploadPerActivities = new HashMap<>();
        EntityDeserializer deserializer = SerializersFactory.getDeserializer(Issue.class, mAppContext, realmStore, null);
        deserializer.setUpdateOnlyReadOnlyProperties(updating);
        issue = (Issue) deserializer.deserialize(mUploadConfiguration.extractEntityNode(jsonNode)
                , mObjectMapper.getDeserializationContext()
                , entity.getUniqueId(), filesToUploadPerActivities);
        issues.add(issue);
        stopwatch.logElapsed(this, "Project(" + getProjectId() + ") parsing " + issues.size() + " Issues took: ");
        // Notify images upload for activities
        for (Map.Entry<String, Map<String, String>> entry : filesToUploadPerActivities.entrySet()) {
            // The activity is looked up in the local entity's activities by unique id; if it is
            // missing or has no image, nothing is uploaded for it and a warning is logged.
            FCActivity activityDirect = entity.getActivities().where().equalTo("uniqueId", entry.getKey()).findFirst();
            if (activityDirect != null && activityDirect.getImage() != null) {
                final ImageResource imageResource = activityDirect.getImage();
                ImageUploadTask<Issue> imageUploadTask = new ImageUploadTask<>(this
                        , entry.getKey()
                        , entry.getValue()
                        , imageResource.getFilename()
                        , new File(mAppContext.getFilesDir(), imageResource.getFilename()));
                // With retries off, the upload runs synchronously here, and its post-execute step
                // is called directly with the result.
                imageUploadTask.setAllowRetry(false);
                Boolean res = (Boolean) imageUploadTask.doInBackground();
                imageUploadTask.onPostExecute(res);

                // A null or false result leaves the image unsynced; a stamping failure is only
                // logged, so the remaining entries are still processed.
                if (res != null && res) {
                    // Mark the uploaded image as synced
                    try {
                        realmStore.executeTransaction(realm -> imageResource.setSyncDate(System.currentTimeMillis()));
                    } catch (Throwable t) {
                        LogUtil.errorWithThrowable(mLogName, "ImageUpload", t);
                    }
                }
            } else {
                LogUtil.warn2(mLogName, "CRITICAL WARNING: no activity existing with the id " + entry.getKey() + ", it was probably deleted during the sync");
            }
        }

        return issues;
    }
}
