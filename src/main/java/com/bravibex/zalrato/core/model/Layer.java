package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Persisted layer of a layer collection. It owns its blueprint image, which is deleted together
 * with it.
 */
public class Layer extends RealmObject implements ISyncedObject, IIndexedObject {

    /**
     * When greater than zero, these override the blueprint's own pixel size in
     * getBlueprintHeightPixels and getBlueprintWidthPixels.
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
    public final Map<Integer, String> tiles = new HashMap<>();

    public Layer() {
    }

    @Override
    public void init() {
        // Name starts as an empty string rather than null.
        RealmUtils.init(this);
        setName("");
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // An object that is already deleted or whose Realm is closed is skipped, so a second
        // delete call does nothing.
        if (this.isValid()) {
            // The blueprint goes first, while this object's link to it can still be read.
            if (getBlueprint() != null) {
                getBlueprint().delete(realmContextWrapper);
            }

            // An unmanaged instance has no stored row, so nothing is removed for it.
            if (this.isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public Localisation getLocalisation() {
        // Throws NullPointerException when the layer has no collection.
        return getLayerCollection().getLocalisation();
    }

    public int getBlueprintHeightPixels() {
        // Zero or negative means "not set" and falls back to the blueprint. With no blueprint set,
        // this throws NullPointerException.
        return imageHeight > 0 ? imageHeight : getBlueprint().getHeight();
    }

    public int getBlueprintWidthPixels() {
        return imageWidth > 0 ? imageWidth : getBlueprint().getWidth();
    }

    public boolean hasValidBlueprint(RealmContextWrapper realmContextWrapper) {
        return hasValidBlueprint(realmContextWrapper.getFilesDir());
    }

    public boolean hasValidBlueprint(File filesDir) {
        // Counts as valid only if the file exists and is not empty. File.length() returns 0 for a
        // missing file.
        return getBlueprint() != null && new File(filesDir, getBlueprint().getFilename()).length() > 0;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void setUniqueId(String s) {
        uniqueId = s;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(boolean b) {
        deleted = b;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public void setSyncDate(long l) {
        syncDate = l;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    @Override
    public void setUpdateDate(long l) {
        updateDate = l;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public void setIndex(long l) {
        index = l;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getLengthMeters() {
        return lengthMeters;
    }

    public void setLengthMeters(float value) {
        lengthMeters = value;
    }

    public float getWidthMeters() {
        return widthMeters;
    }

    public void setWidthMeters(float value) {
        widthMeters = value;
    }

    public ImageResource getBlueprint() {
        return blueprint;
    }

    public void setBlueprint(ImageResource blueprint) {
        this.blueprint = blueprint;
    }

    public LayerCollection getLayerCollection() {
        return layerCollection;
    }

    public void setLayerCollection(LayerCollection layerCollection) {
        this.layerCollection = layerCollection;
    }

    public String getQRCodeId() {
        return QRCodeId;
    }

    public void setQRCodeId(String QRCodeId) {
        this.QRCodeId = QRCodeId;
    }
}
