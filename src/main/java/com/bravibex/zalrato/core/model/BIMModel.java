/*
 * Stores a BIM model entry in Realm with sync support. It links to a model file and a meta file,
 * to a layer, a layer collection and a localisation, and holds a userCamera string. delete removes
 * both file resources through their own delete before removing the entry itself. init and every
 * sync-status question are handed to SyncHelper. Getters and setters pass through
 * realmGet$/realmSet$ accessors, which Realm's proxy overrides on managed objects.
 */
package com.bravibex.zalrato.core.model;

import io.realm.internal.RealmObjectProxy;
import app.core.ModelRealmInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;

public class BIMModel extends RealmObject implements ISyncedObject, ModelRealmInterface {
    private long id;

    /**
     * Both file resources are removed by this entry's delete. The layer, layerCollection and
     * localisation are only linked, and they remain after the entry is deleted.
     */
    private FileResource metaFile;
    private FileResource modelFile;

    private Layer layer;
    private LayerCollection layerCollection;
    private Localisation localisation;
    /**
     * Stored as a plain string; this class neither parses nor checks its contents.
     */
    private String userCamera;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    private boolean deleted;

    public BIMModel() {
        // Only a Realm proxy instance takes this branch to pick up its object context; a plain new
        // BIMModel() skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // The files are deleted first, while the entry is still valid and its links can be read;
        // deleteFromRealm then invalidates the entry. Each file is null-checked, so an entry
        // missing either file still deletes. For an unmanaged entry the files' delete is called,
        // but the entry itself is not removed.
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

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public Layer getLayer() {
        return realmGet$layer();
    }

    public void setLayer(Layer layer) {
        realmSet$layer(layer);
    }

    public LayerCollection getLayerCollection() {
        return realmGet$layerCollection();
    }

    public void setLayerCollection(LayerCollection layerCollection) {
        realmSet$layerCollection(layerCollection);
    }

    public Localisation getLocalisation() {
        return realmGet$localisation();
    }

    public void setLocalisation(Localisation localisation) {
        realmSet$localisation(localisation);
    }

    public FileResource getMetaFile() {
        return realmGet$metaFile();
    }

    public void setMetaFile(FileResource metaFile) {
        realmSet$metaFile(metaFile);
    }

    public FileResource getModelFile() {
        return realmGet$modelFile();
    }

    public void setModelFile(FileResource modelFile) {
        realmSet$modelFile(modelFile);
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * This method and the sync-status methods further down pass this entry to SyncHelper and
     * return its answer.
     */
    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    public String getUserCamera() {
        return realmGet$userCamera();
    }

    public void setUserCamera(String userCamera) {
        realmSet$userCamera(userCamera);
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public void init() {
        // Setup of a new entry is left wholly to SyncHelper, and no field defaults are set here.
        SyncHelper.init(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    /**
     * Raw accessors used by the public methods above. Realm's proxy overrides them on managed
     * objects, so the plain fields serve only unmanaged instances.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public FileResource realmGet$metaFile() {
        return metaFile;
    }

    public void realmSet$metaFile(FileResource value) {
        this.metaFile = value;
    }

    public FileResource realmGet$modelFile() {
        return modelFile;
    }

    public void realmSet$modelFile(FileResource value) {
        this.modelFile = value;
    }

    public Layer realmGet$layer() {
        return layer;
    }

    public void realmSet$layer(Layer value) {
        this.layer = value;
    }

    public LayerCollection realmGet$layerCollection() {
        return layerCollection;
    }

    public void realmSet$layerCollection(LayerCollection value) {
        this.layerCollection = value;
    }

    public Localisation realmGet$localisation() {
        return localisation;
    }

    public void realmSet$localisation(Localisation value) {
        this.localisation = value;
    }

    public String realmGet$userCamera() {
        return userCamera;
    }

    public void realmSet$userCamera(String value) {
        this.userCamera = value;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }
}
