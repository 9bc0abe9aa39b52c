package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncedObjectHelper;
import io.realm.RealmObject;

/**
 * Sync-tracked BIM model that owns its model and metadata files and references its layer, layer
 * collection and localisation.
 */
public class BIMModel extends RealmObject implements ISyncedObject {
    private long id;

    private FileResource metaFile;
    private FileResource modelFile;

    private Layer layer;
    private LayerCollection layerCollection;
    private Localisation localisation;
    /**
     * Camera state is kept as a plain string.
     */
    private String userCamera;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    private boolean deleted;

    public BIMModel() {
    }

    /**
     * Both files are deleted before the row because their links can't be read once the object is
     * gone from Realm. Layer, layer collection and localisation are only referenced and are never
     * deleted here. An unmanaged model still deletes its files.
     */
    @Override
    public void delete(RealmContextWrapper realm) {
        if (isValid()) {
            if (getModelFile() != null)
                getModelFile().delete(realm);
            if (getMetaFile() != null)
                getMetaFile().delete(realm);
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /**
     * Unlike BIMElementEntitiesRelation, the id is a stored field here.
     */
    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public Layer getLayer() {
        return layer;
    }

    public void setLayer(Layer layer) {
        this.layer = layer;
    }

    public LayerCollection getLayerCollection() {
        return layerCollection;
    }

    public void setLayerCollection(LayerCollection layerCollection) {
        this.layerCollection = layerCollection;
    }

    public Localisation getLocalisation() {
        return localisation;
    }

    public void setLocalisation(Localisation localisation) {
        this.localisation = localisation;
    }

    public FileResource getMetaFile() {
        return metaFile;
    }

    public void setMetaFile(FileResource metaFile) {
        this.metaFile = metaFile;
    }

    public FileResource getModelFile() {
        return modelFile;
    }

    public void setModelFile(FileResource modelFile) {
        this.modelFile = modelFile;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    @Override
    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    public String getUserCamera() {
        return userCamera;
    }

    public void setUserCamera(String userCamera) {
        this.userCamera = userCamera;
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    /**
     * Setup is fully delegated; unlike Author, no lists need creating.
     */
    @Override
    public void init() {
        SyncedObjectHelper.init(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }
}
