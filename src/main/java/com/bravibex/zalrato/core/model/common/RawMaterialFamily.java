/*
 * Stores a raw material family in Realm: a name, an int material code and a results collection of
 * RawMaterialType, plus the same sync bookkeeping fields as the other synced classes. Getters and
 * setters pass through realmGet$/realmSet$ so a Realm proxy can serve managed instances. Id, setup
 * and sync-state checks go to SyncHelper. The types collection is nulled by the constructor and
 * has no public setter, and delete removes the row directly with no flag-only variant in this
 * class.
 */
package com.bravibex.zalrato.core.model.common;

import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.SyncHelper;
import io.realm.RealmObject;
import app.core.SyncHelper;
import app.core.RealmMaterialInterface;
import io.realm.RealmResults;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RawMaterialFamily extends RealmObject implements ISyncedObject, RealmMaterialInterface {

    /**
     * These are the integer codes for materialType, 0 and 1. The annotation has SOURCE retention
     * and setMaterialType accepts any int, so nothing at run time limits the stored value to these
     * two.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaterialType {
        int TYPE_CONCRETE = 0;
        int TYPE_STEEL = 1;
    }

    private String name;
    private int materialType;
    /**
     * Typed as RealmResults rather than RealmList and never set by the public API: only
     * realmSet$types changes it. Its raw accessors drop the element type, so getTypes hands it
     * back unchecked.
     */
    private RealmResults<RawMaterialType> types;

    private String uniqueId;
    private boolean deleted;
    private long updateDate;
    private long syncDate;

    public RawMaterialFamily() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // A plain instance therefore returns null from getTypes until realmSet$types is called.
        realmSet$types(null);
    }

    @Override
    public void delete(RealmContextWrapper contextRealm) {
        // Unmanaged or already deleted instances are skipped and contextRealm is ignored.
        // deleteFromRealm needs an open write transaction.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    public int getMaterialType() {
        // Returns the raw int; compare it with MaterialType.TYPE_CONCRETE or TYPE_STEEL, since
        // other values can be stored.
        return realmGet$materialType();
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public RealmResults<RawMaterialType> getTypes() {
        return realmGet$types();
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

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setMaterialType(int materialType) {
        realmSet$materialType(materialType);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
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
        SyncHelper.init(this);
    }

    /**
     * Returns the identifier of the object
     *
     * @return synced object identifier
     */
    @Override
    public long getId() {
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
        return deleted;
    }

    @Override
    public int realmGet$materialType() {
        return materialType;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    public RealmResults realmGet$types() {
        return types;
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
    public void realmSet$materialType(int materialType) {
        this.materialType = materialType;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    public void realmSet$types(RealmResults types) {
        this.types = types;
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
