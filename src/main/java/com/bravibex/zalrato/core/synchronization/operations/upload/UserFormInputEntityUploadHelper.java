/*
 * Selects standalone form inputs that must be created, updated or deleted on the server, and
 * uploads changed or never-uploaded images on their property values before a create or update
 * request is built. The queries filter on the deleted flag, syncDate and updateDate, where a
 * syncDate of 0 marks a record that was never synced. Delete and update candidates are also
 * filtered in memory with hasChangesToSync. Images are uploaded synchronously through
 * S3ImageUploadTask, and onImageUploadTaskSuccess stamps the matching ImageResource with the
 * current time. A locked-form server error on delete or update removes the local record instead of
 * going to the base handler.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import io.realm.Sort;
import okhttp3.Request;

import android.text.TextUtils;

import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import app.core.Analytics;
import app.core.RealmStore;
import app.core.EntityUploadHelper;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.S3ImageUploadTask;
import app.core.UploadConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserFormInputEntityUploadHelper extends EntityUploadHelper<UserFormInput> {

    public UserFormInputEntityUploadHelper(ProjectContext projectContext, ProjectSyncManager syncManager, UploadConfiguration<UserFormInput> uploadConfiguration) {
        super(projectContext, syncManager, uploadConfiguration);
    }

    @Override
    public List<UserFormInput> findItemsToCreate(RealmStore database) {
        // Create candidates are records that are not deleted, were never synced and are of the
        // standalone type, returned oldest first by createdAt.
        return database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .equalTo("type", Form.Type.Standalone.getValue())
                .sort("createdAt", Sort.ASCENDING)
                .findAll();
    }

    @Override
    public List<UserFormInput> findItemsToDelete(RealmStore database) {
        List<UserFormInput> result = new ArrayList<>();
        // Only records that were already synced (syncDate not 0) are deleted remotely, so a record
        // deleted before its first sync never appears here.
        for (UserFormInput userFormInput : database.where(getEntityClass())
                .equalTo("deleted", true)
                .equalTo("type", Form.Type.Standalone.getValue())
                .notEqualTo("syncDate", 0)
                .findAll()) {
            // The hasChangesToSync test is applied in memory, after the query has narrowed the
            // records by flags and dates.
            if (userFormInput.hasChangesToSync()) {
                result.add(userFormInput);
            }
        }
        return result;
    }

    @Override
    public List<UserFormInput> findItemsToUpdate(RealmStore database) {
        List<UserFormInput> result = new ArrayList<>();
        // An update needs both a non-zero syncDate and a non-zero updateDate, and then unsynced
        // changes as checked below.
        for (UserFormInput userFormInput : database.where(getEntityClass())
                .equalTo("deleted", false)
                .equalTo("type", Form.Type.Standalone.getValue())
                .notEqualTo("syncDate", 0)
                .notEqualTo("updateDate", 0)
                .findAll()) {
            if (userFormInput.hasChangesToSync()) {
                result.add(userFormInput);
            }
        }
        return result;
    }

    @Override
    public void onImageUploadTaskSuccess(final String imageUuid) {
        LogUtil.info2(mLogName, "onImageUploadTaskSuccess imageUuid: " + imageUuid);
        // Uses its own store, which the try-with-resources closes. If no ImageResource has this
        // uniqueId, nothing is written. Failures are only logged, so the base handler below still
        // runs.
        try (RealmStore database = newRealm()) {
            database.executeTransaction(session -> {
                ImageResource imageResource = (ImageResource) session.where(ImageResource.class).equalTo("uniqueId", imageUuid).findFirst();
                if (imageResource != null) {
                    imageResource.setSyncDate(System.currentTimeMillis());
                }
            });
        } catch (Exception e) {
            LogUtil.errorWithThrowable(mLogName, "onImageUploadTaskSuccess", e);
        }
        super.onImageUploadTaskSuccess(imageUuid);
    }

    @Override
    public boolean onDeleteRequestException(final RealmStore database, final UserFormInput entity, ServerException e) {
        // Case when the object is still locked by the backend
        if (e.isFormLocked()) {
            try {
                // The local record is deleted inside a transaction. If that transaction throws,
                // the error is logged and false is still returned.
                database.executeTransaction(session -> entity.delete(mAppContext));
            } catch (Throwable th) {
                LogUtil.errorWithThrowable(mLogName, "Unable to update item in performUpdateIfNeeded", th);
            }
            // Returns false here and does not reach the base handler for a locked form.
            return false;
        }
        return super.onDeleteRequestException(database, entity, e);
    }

    @Override
    public boolean onUpdateRequestException(final RealmStore database, final UserFormInput entity, ServerException e) {
        // Case when the object is still locked by the backend
        if (e.isFormLocked()) {
            try {
                database.executeTransaction(session -> entity.delete(mAppContext));
            } catch (Throwable th) {
                LogUtil.errorWithThrowable(mLogName, "Unable to update item in performUpdateIfNeeded", th);
            }
            return false;
        }
        return super.onUpdateRequestException(database, entity, e);
    }

    @Override
    public Request prepareRequestForCreate(RealmStore database, UserFormInput userFormInput) throws IOException {
        // Before to create the UserFormInput, we need to check for images to upload which are not up-to-date
        for (UserFormPropertyValue userFormPropertyValue : userFormInput.getPropertyValues().where().isNotNull("imageValue").findAll()) {
            // Both tests must pass: the image itself needs uploading, and its property value has
            // unsynced changes. An image without a URL on an unchanged property value is skipped.
            if (needsToUploadImage(userFormPropertyValue.getImageValue()) && userFormPropertyValue.hasChangesToSync()) {
                try {
                    uploadImageWithCredentialsSync(database, userFormPropertyValue.getImageValue());
                } catch (FileNotFoundException e) {
                    LogUtil.errorWithThrowable(this.getClass().getSimpleName(), "[CREATE] Unable to find the image to upload for " + buildFNFImageError(userFormInput, userFormPropertyValue), e);
                }
            }
        }
        return super.prepareRequestForCreate(database, userFormInput);
    }

    @Override
    public Request prepareRequestForUpdate(RealmStore database, UserFormInput userFormInput) throws IOException {
        // Before to update the UserFormInput, we need to check for images to upload
        for (UserFormPropertyValue userFormPropertyValue : userFormInput.getPropertyValues().where().isNotNull("imageValue").findAll()) {
            if (needsToUploadImage(userFormPropertyValue.getImageValue()) && userFormPropertyValue.hasChangesToSync()) {
                try {
                    uploadImageWithCredentialsSync(database, userFormPropertyValue.getImageValue());
                } catch (FileNotFoundException e) {
                    LogUtil.errorWithThrowable(this.getClass().getSimpleName(), "[UPDATE] Unable to find the image to upload for " + buildFNFImageError(userFormInput, userFormPropertyValue), e);
                }
            }
        }
        return super.prepareRequestForUpdate(database, userFormInput);
    }

    /**
     * Builds a readable label for the failing image, such as "{Floor 2 • West; Checklist (12 / 3);
     * Photo}" for localisation Floor 2, layer West, form Checklist, id 12, index 3 and field
     * Photo. The layer appears only when a localisation exists. An id of -1 leaves out the
     * parenthesised part. Each missing localisation, form or field gets a NO ... placeholder.
     */
    private String buildFNFImageError(UserFormInput userFormInput, UserFormPropertyValue userFormPropertyValue) {
        Localisation userFormInputLocalisation = userFormInput.getLocalisation();
        Layer userFormInputLayer = userFormInput.getLayer();
        Form form = userFormInput.getForm();

        StringBuilder builder = new StringBuilder("{");

        if (userFormInputLocalisation != null ) {
            builder.append(userFormInputLocalisation.getName());
            if (userFormInputLayer != null) {
                builder.append(" • ").append(userFormInputLayer.getName());
            }
        } else {
            builder.append("NO LOCALISATION");
        }
        builder.append("; ");

        if (form != null) {
            builder.append(form.getTitle());
        } else {
            builder.append("NO FORM");
        }
        if (userFormInput.getId() != -1) {
            builder.append(" (").append(userFormInput.getId()).append(" / ").append(userFormInput.getIndex()).append(")");
        }
        builder.append("; ");

        if (userFormPropertyValue.getFormProperty() != null) {
            builder.append(userFormPropertyValue.getFormProperty().getName());
        } else {
            builder.append("NO FIELD");
        }

        return builder.append("}").toString();
    }

    private boolean needsToUploadImage(ImageResource imageResource) {
        // A null image never needs an upload. Otherwise it needs one when it has unsynced changes
        // or has no URL yet.
        return imageResource != null && (imageResource.hasChangesToSync() || TextUtils.isEmpty(imageResource.getUrl()));
    }

    private void uploadImageWithCredentialsSync(final RealmStore database, final ImageResource imageResource) throws FileNotFoundException {
        // The file is resolved by name under the app's files directory. File.length() is 0 for a
        // file that does not exist, so a missing file and an empty file both throw below.
        File file = new File(mAppContext.getFilesDir(), imageResource.getFilename());
        if (file.length() <= 0) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        // finishUpload runs the upload on the calling thread. The remote folder is built from the
        // project id, the UserFormPropertyValue class and the image, and this helper is handed to
        // the task.
        new S3ImageUploadTask<>(this, "" + getProjectId(), Analytics.buildRemoteFolder("" + getProjectId(), UserFormPropertyValue.class, imageResource), imageResource.getFilename(), file, imageResource.getUniqueId()).finishUpload();
    }
}
