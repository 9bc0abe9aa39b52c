package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Persisted group of layers under one localisation. Deleting it also deletes every layer and each
 * layer's blueprint, but not the localisation.
 */
public class LayerCollection extends RealmObject implements ISyncedObject, IIndexedObject {
    private String uniqueId;
    private boolean deleted;
    private long syncDate;
    private long updateDate;

    private long index;

    private long id;
    private String name;
    private RealmList<Layer> layers;
    private Localisation localisation;

    public LayerCollection() {
    }

    @Override
    public void init() {
        RealmUtils.init(this);
        setName("");
        // A new collection gets an empty list, so getLayers() is non-null after init.
        setLayers(new RealmList<>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (this.isValid()) {
            // Copy first: deleting layers modifies the managed list
            List<Layer> _layers = new ArrayList<>(getLayers());
            // Each layer removes its blueprint before its own row.
            for (Layer layer : _layers) {
                layer.delete(realmContextWrapper);
            }

            // Unmanaged collections have no row. Their layers are still deleted above.
            if (this.isManaged()) {
                deleteFromRealm();
            }
        }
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

    public RealmList<Layer> getLayers() {
        return layers;
    }

    public void setLayers(RealmList<Layer> layers) {
        this.layers = layers;
    }

    public Localisation getLocalisation() {
        return localisation;
    }

    public void setLocalisation(Localisation localisation) {
        this.localisation = localisation;
    }
}
