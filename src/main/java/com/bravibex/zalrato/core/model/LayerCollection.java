/*
 * A Realm-stored group of layers tied to one Localisation, with sync metadata, an index, a name
 * and a list of Layer objects that it owns. As in Layer, every getter and setter goes through
 * realmGet$/realmSet$ so that a managed proxy can redirect it to the database. Deleting a
 * collection deletes each layer first, which also deletes that layer's blueprint, and then the
 * collection itself; the localisation it points to is left in place.
 */
package com.bravibex.zalrato.core.model;

import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_LayerCollectionRealmProxyInterface;
import app.core.RealmContextWrapper;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class LayerCollection extends RealmObject implements ISyncedObject, IIndexedObject, com_bravibex_zalrato_core_model_LayerCollectionRealmProxyInterface {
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
        // Realm builds managed instances as proxy subclasses and needs its context injected at
        // construction; unmanaged objects skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void init() {
        // Sets an empty name and an empty unmanaged RealmList, so getLayers is non-null
        // afterwards. An unmanaged collection that never went through init still has null layers,
        // and delete would then throw while copying the list.
        RealmUtils.init(this);
        setName("");
        setLayers(new RealmList<>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // A deleted or closed object cannot be read, so delete does nothing in that case.
        if (this.isValid()) {
            // Copy first: deleting layers modifies the managed list
            List<Layer> _layers = new ArrayList<>(getLayers());
            for (Layer layer : _layers) {
                // Each Layer.delete removes that layer's blueprint and then the layer's own row.
                layer.delete(realmContextWrapper);
            }

            // Layers go before the collection row, because the list can no longer be read once
            // deleteFromRealm has run.
            if (this.isManaged()) {
                deleteFromRealm();
            }
        }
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

    /**
     * On a managed collection this is the live database list, so adding or removing layers must
     * happen inside a write transaction.
     */
    public RealmList<Layer> getLayers() {
        return realmGet$layers();
    }

    public void setLayers(RealmList<Layer> layers) {
        realmSet$layers(layers);
    }

    /**
     * Layer.getLocalisation reads through this getter, so a collection without a localisation
     * gives null to its layers.
     */
    public Localisation getLocalisation() {
        return realmGet$localisation();
    }

    public void setLocalisation(Localisation localisation) {
        realmSet$localisation(localisation);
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

    /**
     * Field access is limited to these accessors, which the managed proxy overrides; elsewhere,
     * reading the field directly would skip the database.
     */
    public RealmList<Layer> realmGet$layers() {
        return layers;
    }

    public void realmSet$layers(RealmList<Layer> value) {
        this.layers = value;
    }

    public Localisation realmGet$localisation() {
        return localisation;
    }

    public void realmSet$localisation(Localisation value) {
        this.localisation = value;
    }

    @Override
    public boolean hasChangesToSync() {
        // Sync state checks are passed to SyncHelper with this collection as the argument, the
        // same as in Layer.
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
