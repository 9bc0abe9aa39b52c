/*
 * Uploads localisations: one without a parent is sent as a level and one with a parent as a zone.
 * Before a create or update request is built, the blueprint image of the first layer of the first
 * layer collection is uploaded synchronously if it is new or changed. The image upload callback
 * then marks that image as synced, using its own Realm instance. Server responses are deserialized
 * back into the store from the "level" or "zone" key, with mCreatedLocalisationsMap handed to the
 * deserializer each time. A delete that the server rejects as unprocessable clears the local
 * deleted flag instead.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import kotlin.collections.CollectionsKt;

import okhttp3.Request;
import okhttp3.Response;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.ApiEndpointRef;
import app.core.Endpoints;
import app.core.EntityUploadHelper;
import app.core.FCManager;
import app.core.LogUtil;
import app.core.NetworkErrorCode;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;
import app.core.S3ImageUploadTask;
import app.core.UploadConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalisationEntityUploadHelper extends EntityUploadHelper<Localisation> {

    /**
     * Lives as long as this helper and is passed to the deserializer on every create or update
     * response. This class only passes it along and never reads or clears it.
     */
    private final Map<String, Map<String, String>> mCreatedLocalisationsMap = new HashMap<>();

    public LocalisationEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<Localisation> uploadConfiguration) {
        super(appContext, projectSyncManager, uploadConfiguration);
    }

    /**
     * Runs the image upload on the calling thread. The file is looked up by name in the app files
     * directory, and a length of 0 (which File.length also reports for a missing file) throws,
     * aborting the request being prepared.
     */
    private void uploadImageWithCredentialsSync(ImageResource imageResource) throws FileNotFoundException {
        File imgFile = new File(mAppContext.getFilesDir(), imageResource.getFilename());
        if (imgFile.length() <= 0) {
            throw new FileNotFoundException(imgFile.getAbsolutePath());
        }
        // The task gets the project id as text, the remote image path built for Localisation, the
        // local file and the image's unique id; finishUpload is then called directly.
        final S3ImageUploadTask<Localisation> uploadImageTask = new S3ImageUploadTask<>(this, getProjectId() + "",
                FCManager.getImagePath(getProjectId() + "", Localisation.class, imageResource), imageResource.getFilename(), imgFile, imageResource.getUniqueId());
        uploadImageTask.finishUpload();
    }

    @Override
    public List<Localisation> findItemsToCreate(RealmStore realm) {
        // Levels (no parent) are added before zones, so every new level comes ahead of every new
        // zone in the list.
        List<Localisation> items = new ArrayList<>();
        items.addAll(realm.where(Localisation.class)
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .isNull("parent")
                .findAll());
        items.addAll(realm.where(Localisation.class)
                .equalTo("deleted", false)
                .equalTo("syncDate", 0)
                .isNotNull("parent")
                .findAll());
        return items;
    }

    private boolean needsToUploadImage(ImageResource imageResource) {
        // True for a non-null image that has local changes or has no URL yet; for example, a
        // synced image with an empty URL is still uploaded.
        return imageResource != null && (imageResource.hasChangesToSync() || TextUtils.isEmpty(imageResource.getUrl()));
    }

    @Override
    public void onImageUploadTaskSuccess(final String imageUuid) {
        LogUtil.info2(mLogName, "onImageUploadTaskSuccess - imageUuid: " + imageUuid);
        // Marks the uploaded image as synced
        try (RealmStore realm = newRealm()) {
            realm.executeTransaction(transactionRealm -> {
                ImageResource imageResource = transactionRealm.where(ImageResource.class).equalTo("uniqueId", imageUuid).findFirst();

                // If no image has that uniqueId, nothing is changed.
                if (imageResource != null) {
                    imageResource.setSyncDate(System.currentTimeMillis());
                }
            });
        } catch (Exception e) {
            // Failures are only logged; the superclass callback below still runs.
            LogUtil.errorWithThrowable(mLogName, "onImageUploadTaskSuccess", e);
        }
        super.onImageUploadTaskSuccess(imageUuid);
    }

    @Override
    public List<Localisation> handleCreateServerResponse(RealmStore realm, final Localisation localisation, Response response, boolean allowForceSyncOfReadOnlyProperties) throws IOException {
        // The body is read once as a string; an OkHttp response body cannot be read a second time.
        final JsonNode rootNode = mObjectMapper.readTree(response.body().string());
        // The wrapper key comes from the local record: no parent means the server answered under
        // level, otherwise under zone.
        final JsonNode node = localisation.getParent() == null ? rootNode.get("level") : rootNode.get("zone");

        final EntityDeserializer deserializer = SerializersFactory.getDeserializer(Localisation.class, mAppContext, realm, null);
        deserializer.setUpdateOnlyReadOnlyProperties(allowForceSyncOfReadOnlyProperties);
        // A manual transaction lets the deserialized object be returned from inside it. Any
        // exception is logged, the transaction is cancelled, and the exception is rethrown to the
        // caller.
        realm.beginTransaction();
        try {
            Localisation createdLocalisation = (Localisation) deserializer.deserialize(node, mObjectMapper.getDeserializationContext(),
                    localisation.getUniqueId(), mCreatedLocalisationsMap);
            List<Localisation> result = CollectionsKt.arrayListOf(new Localisation[]{createdLocalisation});
            realm.commitTransaction();
            return result;
        } catch (Exception e){
            LogUtil.error2(LocalisationEntityUploadHelper.class.getSimpleName(), "Error when deserializing localisations: " + e);
            realm.cancelTransaction();
            throw e;
        }
    }

    @Override
    public List<Localisation> handleUpdateServerResponse(RealmStore realm, Localisation localisation, Response response, boolean allowForceSyncOfReadOnlyProperties) throws IOException {
        // Update responses are processed exactly like create responses.
        return handleCreateServerResponse(realm, localisation, response, allowForceSyncOfReadOnlyProperties);
    }

    @Override
    public boolean onDeleteRequestException(RealmStore realm, final Localisation localisation, ServerException e) {
        // Only an unprocessable status is handled here: the deleted flag is cleared in a
        // transaction and true is returned, or false if that transaction fails. Every other status
        // goes to the superclass.
        NetworkErrorCode networkErrorCode = NetworkErrorCode.fromHttpCode(e.getStatusCode());
        if (networkErrorCode == NetworkErrorCode.UNPROCESSABLE) {
            try {
                realm.executeTransaction(realm1 -> localisation.markAsDeleted(false));
                return true;
            } catch (Throwable t) {
                LogUtil.errorWithThrowable(mLogName, "Unable to update item in onDeleteRequestException", t);
                return false;
            }
        } else {
            return super.onDeleteRequestException(realm, localisation, e);
        }
    }

    @Override
    public Request prepareRequestForCreate(RealmStore realm, Localisation localisation) throws IOException {
        // Only the first layer of the first collection is considered
        int nbCollections = localisation.getLayerCollections().size();
        // Null when there are no collections. Example: a localisation whose first collection holds
        // two layers uses only the first layer's blueprint.
        LayerCollection lc = nbCollections < 1 ? null : (LayerCollection) localisation.getLayerCollections().first();
        Layer layer = null;
        if (lc != null && lc.getLayers().size() > 0) {
            layer = (Layer) lc.getLayers().first();
        }
        boolean uploadImage = layer != null && needsToUploadImage(layer.getBlueprint());

        if (uploadImage) {
            // The image goes up before the entity request is built; a missing or empty file makes
            // this method throw FileNotFoundException.
            uploadImageWithCredentialsSync(layer.getBlueprint());
        }
        ApiEndpointRef e;
        String rootName;
        if (localisation.getParent() == null) { // Level
            e = Endpoints.LevelEndpoints.levelCreate;
            rootName = "level";
        } else { // Zone
            e = Endpoints.LevelEndpoints.zoneCreate;
            rootName = "zone";
        }
        // Creation passes an empty string as the URL parameter, whereas update passes the entity's
        // URL id.
        return buildGenericUpRequest(localisation, e, rootName, "");
    }

    @Override
    public Request prepareRequestForDelete(RealmStore realm, Localisation localisation) {
        if (!localisation.isValid()) {
            return null; // The item has been removed
        }
        ApiEndpointRef e;
        // The project id comes first, then the id from the upload configuration. The request is a
        // delete with no body, not built through the generic body path.
        String[] urlParams = {getProjectId() + "", mUploadConfiguration.getUrlId(localisation)};
        if (localisation.getParent() == null) {
            e = Endpoints.LevelEndpoints.levelDelete;
        } else {
            e = Endpoints.LevelEndpoints.zoneDelete;
        }
        return e.deleteRequestBuilder(e.buildUrl(baseUrl(), urlParams)).build();
    }

    @Override
    public Request prepareRequestForUpdate(RealmStore realm, Localisation localisation) throws IOException {
        // Only the first layer of the first collection is considered
        int nbCollections = localisation.getLayerCollections().size();
        LayerCollection lc = nbCollections < 1 ? null : (LayerCollection) localisation.getLayerCollections().first();
        Layer layer = null;
        if (lc != null && lc.getLayers().size() > 0) {
            layer = (Layer) lc.getLayers().first();
        }
        // Follows the same first-layer blueprint rule as creation.
        boolean uploadImage = layer != null && needsToUploadImage(layer.getBlueprint());

        if (uploadImage) {
            uploadImageWithCredentialsSync(layer.getBlueprint());
        }
        ApiEndpointRef e;
        String rootName;
        if (localisation.getParent() == null) { // Level
            e = Endpoints.LevelEndpoints.levelUpdate;
            rootName = "level";
        } else { // Zone
            e = Endpoints.LevelEndpoints.zoneUpdate;
            rootName = "zone";
        }
        // Unlike creation, the entity's URL id from the upload configuration is passed as the URL
        // parameter.
        return buildGenericUpRequest(localisation, e, rootName, mUploadConfiguration.getUrlId(localisation));
    }

    /**
     * All four operations are enabled for localisations.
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
}
