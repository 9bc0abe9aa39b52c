/*
 * Stores a raw material entry in Realm: a float quantity, a link to a RawMaterialType, and the
 * shared sync bookkeeping fields uniqueId, deleted, updateDate and syncDate. Each public getter
 * and setter goes through a realmGet$/realmSet$ pair, so a Realm proxy subclass can serve a
 * managed instance while a plain instance uses its own fields. Id, setup and sync-state checks are
 * handed to SyncHelper. safeDelete uses the sync state to choose between a flag-only soft delete
 * and a real Realm delete.
 */
package com.bravibex.zalrato.core.model.common;

import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.SyncHelper;
import io.realm.RealmObject;
import app.core.SyncHelper;
import app.core.RawMaterialRealmInterface;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;

public class RawMaterial extends RealmObject implements ISyncedObject, RawMaterialRealmInterface {

    /**
     * These fields are read and written only through the realmGet$/realmSet$ methods below. On a
     * managed proxy the stored values live in the Realm rather than in these fields.
     */
    private float quantity;
    private RawMaterialType type;

    private String uniqueId;
    private boolean deleted;
    private long updateDate;
    private long syncDate;

    /**
     * When the instance is a Realm proxy subclass, it pulls in its object context before any
     * accessor runs. A plain new RawMaterial() skips this and stays unmanaged.
     */
    public RawMaterial() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RawMaterial asUnManaged() {
        // A managed object is passed to getRealm().copyFromRealm(this). An unmanaged object is returned as
        // is, so edits to the result change this same instance.
        if (isManaged()) {
            // The result is a detached copy, so later edits to it do not reach the database, and
            // the Realm must still be open and valid when this runs.
            return getRealm().copyFromRealm(this);
        } else {
            return this;
        }
    }

    /**
     * Clone RawMaterial object.
     *
     * @return Clone RawMaterial object.
     */
    public RawMaterial cloneRawMaterial() {
        // The copy is a new unmanaged object. init runs before the two copies, so uniqueId, dates
        // and deleted come from init rather than from the source. The type is the same
        // RawMaterialType object, not a copy, so a managed type stays managed inside the copy.
        RawMaterial rawMaterial = new RawMaterial();
        rawMaterial.init();
        rawMaterial.setQuantity(getQuantity());
        rawMaterial.setType(getType());

        return rawMaterial;
    }

    @Override
    public void delete(RealmContextWrapper contextRealm) {
        // Only a valid, managed object is removed; an unmanaged or already deleted instance is
        // left alone, and contextRealm is not used. deleteFromRealm must run inside a Realm write
        // transaction.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }


    public float getQuantity() {
        return realmGet$quantity();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public RawMaterialType getType() {
        return realmGet$type();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    /**
     * When SyncHelper reports the record as synced, the row is kept and only flagged deleted, with
     * updateDate set to the current epoch milliseconds. Any other record is removed outright
     * through delete. Both branches write to the object, so a managed instance needs an open write
     * transaction.
     */
    public void safeDelete(RealmContextWrapper contextRealm) {
        if (isSynced()) {
            setDeleted(true);
            setUpdateDate(System.currentTimeMillis());
        } else {
            delete(contextRealm);
        }
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setQuantity(float quantity) {
        realmSet$quantity(quantity);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setType(RawMaterialType type) {
        realmSet$type(type);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    @Override
    public void init() {
        // The constructor does not call this, so a new object must call init itself;
        // cloneRawMaterial calls it on each copy it creates.
        SyncHelper.init(this);
    }

    /**
     * Returns the identifier of the object
     *
     * @return synced object identifier
     */
    @Override
    public long getId() {
        // The id is worked out by SyncHelper from this object; RawMaterial holds no id field of
        // its own.
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    //region Synchronizable properties

    // Synced object

    /**
     * @return {@code true} if the entity has local changes, {@code false} otherwise.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    /**
     * @return {@code true} if all the entity changes are synced, {@code false} otherwise.
     */
    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    /**
     * @return {@code true} if the entity has partial changes, {@code false} otherwise.
     */
    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    /**
     * Sets the default SYNC_DATE if requires.
     */
    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    //endregion

    @Override
    public boolean realmGet$deleted() {
        // The realmGet$/realmSet$ pairs from here down are plain-field versions used when no proxy
        // overrides them, and every public getter and setter above routes through them.
        return deleted;
    }

    @Override
    public float realmGet$quantity() {
        return quantity;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public RawMaterialType realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$quantity(float quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$type(RawMaterialType type) {
        this.type = type;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

}
