/*
 * A Realm-stored layer: a named area with a length and a width in meters, a QR code id, an
 * optional blueprint image and a stored pixel size. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor. On a managed instance, which is a Realm proxy subclass, those
 * accessors are overridden to read and write the database; an unmanaged instance just uses its own
 * fields. Deleting a layer deletes its blueprint first. Its localisation is reached through the
 * owning LayerCollection, and all four sync checks are passed to SyncHelper with this object as
 * the argument.
 */
package com.bravibex.zalrato.core.model;

import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_LayerRealmProxyInterface;
import app.core.RealmContextWrapper;
import io.realm.RealmObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Layer extends RealmObject implements ISyncedObject, IIndexedObject, com_bravibex_zalrato_core_model_LayerRealmProxyInterface {

    /**
     * Stored pixel size of the blueprint. A value of zero or less means "not set", and
     * getBlueprintHeightPixels/getBlueprintWidthPixels then fall back to the blueprint's own
     * dimensions.
     */
    public int imageHeight;
    public int imageWidth;

    private String uniqueId;
    private boolean deleted;
    private long syncDate;
    private long updateDate;

    private long index;

    private long id;
    private String name;
    private float lengthMeters;
    private float widthMeters;
    private String QRCodeId;
    private ImageResource blueprint;
    private LayerCollection layerCollection;

    public String sample;
    /**
     * Final, so the map instance never changes and callers add or remove entries in place; no
     * setter exists for it.
     */
    public final Map<Integer, String> tiles = new HashMap<>();

    public Layer() {
        // Realm creates managed instances as proxy subclasses; injecting the object context here
        // attaches Realm's state to the proxy, while a plain unmanaged Layer skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void init() {
        // RealmUtils.init runs first, then the name is set to an empty string so a new layer never
        // starts with a null name.
        RealmUtils.init(this);
        setName("");
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // An invalid object (already deleted, or from a closed Realm) cannot be read, so nothing
        // happens. The blueprint is deleted first, while this layer can still be read, because
        // after deleteFromRealm getBlueprint could no longer be called.
        if (this.isValid()) {
            if (getBlueprint() != null) {
                getBlueprint().delete(realmContextWrapper);
            }

            // An unmanaged layer has no row to remove, so only its blueprint is deleted.
            if (this.isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public Localisation getLocalisation() {
        // Requires a non-null layerCollection; a layer that is not attached to a collection throws
        // NullPointerException here.
        return getLayerCollection().getLocalisation();
    }

    public int getBlueprintHeightPixels() {
        // Example: imageHeight 800 returns 800 without touching the blueprint; imageHeight 0 with
        // a blueprint height of 1200 returns 1200. A blueprint must therefore be set whenever the
        // stored value is zero or less.
        return realmGet$imageHeight() > 0 ? realmGet$imageHeight() : getBlueprint().getHeight();
    }

    public int getBlueprintWidthPixels() {
        return realmGet$imageWidth() > 0 ? realmGet$imageWidth() : getBlueprint().getWidth();
    }

    public boolean hasValidBlueprint(RealmContextWrapper realmContextWrapper) {
        // Takes the files directory from the wrapper and defers to the File overload.
        return hasValidBlueprint(realmContextWrapper.getFilesDir());
    }

    public boolean hasValidBlueprint(File filesDir) {
        // File.length() returns 0 for a file that does not exist, so this is true only when a
        // blueprint is set and its file under filesDir exists and is not empty. A zero-byte file
        // counts as invalid.
        return getBlueprint() != null && new File(filesDir, getBlueprint().getFilename()).length() > 0;
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String s) {
        realmSet$uniqueId(s);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean b) {
        realmSet$deleted(b);
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public void setSyncDate(long l) {
        realmSet$syncDate(l);
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long l) {
        realmSet$updateDate(l);
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    @Override
    public void setIndex(long l) {
        realmSet$index(l);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public float getLengthMeters() {
        return realmGet$lengthMeters();
    }

    public void setLengthMeters(float value) {
        realmSet$lengthMeters(value);
    }

    public float getWidthMeters() {
        return realmGet$widthMeters();
    }

    public void setWidthMeters(float value) {
        realmSet$widthMeters(value);
    }

    public ImageResource getBlueprint() {
        return realmGet$blueprint();
    }

    public void setBlueprint(ImageResource blueprint) {
        realmSet$blueprint(blueprint);
    }

    public LayerCollection getLayerCollection() {
        return realmGet$layerCollection();
    }

    public void setLayerCollection(LayerCollection layerCollection) {
        realmSet$layerCollection(layerCollection);
    }

    public String getQRCodeId() {
        return realmGet$QRCodeId();
    }

    public void setQRCodeId(String QRCodeId) {
        realmSet$QRCodeId(QRCodeId);
    }

    /**
     * Only the realmGet$/realmSet$ pairs touch the fields directly. Other code must use the
     * getters, because on a managed proxy the fields themselves are not kept up to date.
     */
    public int realmGet$imageHeight() {
        return imageHeight;
    }

    public void realmSet$imageHeight(int value) {
        this.imageHeight = value;
    }

    public int realmGet$imageWidth() {
        return imageWidth;
    }

    public void realmSet$imageWidth(int value) {
        this.imageWidth = value;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public long realmGet$index() {
        return index;
    }

    public void realmSet$index(long value) {
        this.index = value;
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public float realmGet$lengthMeters() {
        return lengthMeters;
    }

    public void realmSet$lengthMeters(float value) {
        this.lengthMeters = value;
    }

    public float realmGet$widthMeters() {
        return widthMeters;
    }

    public void realmSet$widthMeters(float value) {
        this.widthMeters = value;
    }

    public String realmGet$QRCodeId() {
        return QRCodeId;
    }

    public void realmSet$QRCodeId(String value) {
        this.QRCodeId = value;
    }

    public ImageResource realmGet$blueprint() {
        return blueprint;
    }

    public void realmSet$blueprint(ImageResource value) {
        this.blueprint = value;
    }

    public LayerCollection realmGet$layerCollection() {
        return layerCollection;
    }

    public void realmSet$layerCollection(LayerCollection value) {
        this.layerCollection = value;
    }

    public String realmGet$sample() {
        return sample;
    }

    public void realmSet$sample(String value) {
        this.sample = value;
    }

    /**
     * The only accessor for tiles; there is no realmSet$ counterpart because the field is final.
     */
    public Map<Integer, String> realmGet$tiles() {
        return tiles;
    }

    @Override
    public boolean hasChangesToSync() {
        // Every sync check passes this object to SyncHelper, so sync rules are kept there rather
        // than in each model class.
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}
