/*
 * Stores a raw material type in Realm: name, exposition and elasticity strings, a link to its
 * RawMaterialFamily and a results collection of RawMaterial entries, plus the shared sync
 * bookkeeping fields. Public accessors route through realmGet$/realmSet$ so a Realm proxy can
 * serve managed instances, and id, setup and sync-state work is delegated to SyncHelper.
 * getFormattedName builds a display label from three of the strings. isLinkedToElements reports
 * whether any RawMaterial is in the collection. safeDelete picks between a deleted flag and a real
 * Realm delete.
 */
package com.bravibex.zalrato.core.model.common;

import android.text.TextUtils;

import com.bravibex.zalrato.core.model.ISyncedObject;

import app.core.SyncHelper;
import io.realm.RealmObject;
import app.core.SyncHelper;
import io.realm.RealmResults;
import app.core.RawMaterialRecordProxy;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;

public class RawMaterialType extends RealmObject implements ISyncedObject, RawMaterialRecordProxy {

    private String name;
    private String exposition;
    private String elasticity;
    private RawMaterialFamily family;
    /**
     * Set only through realmSet$rawMaterials; the constructor nulls it, and the class has no
     * public getter or setter for it.
     */
    private RealmResults<RawMaterial> rawMaterials;

    private String uniqueId;
    private boolean deleted;
    private long updateDate;
    private long syncDate;

    public RawMaterialType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$rawMaterials(null);
    }

    @Override
    public void delete(RealmContextWrapper contextRealm) {
        // Unmanaged or already deleted instances are skipped and contextRealm is ignored.
        // deleteFromRealm needs an open write transaction.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    public String getElasticity() {
        return realmGet$elasticity();
    }

    public String getExposition() {
        return realmGet$exposition();
    }

    public RawMaterialFamily getFamily() {
        return realmGet$family();
    }

    public String getFormattedName() {
        String formattedName;
        // The three-part label is used when elasticity or exposition is non-empty;
        // TextUtils.isEmpty treats null and "" alike. A null part becomes "" while both separators
        // stay: exposition "E1", name "N" and elasticity null give "E1 - N - ". When both are
        // empty the name is returned alone, and it may be null.
        if (!TextUtils.isEmpty(realmGet$elasticity()) || !TextUtils.isEmpty(realmGet$exposition())) {
            formattedName = String.format("%s - %s - %s", realmGet$exposition() != null ? realmGet$exposition() : "",
                    realmGet$name(), realmGet$elasticity() != null ? realmGet$elasticity() : "");
        } else {
            formattedName = realmGet$name();
        }

        return formattedName;
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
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
     * Check if the RawMaterialType is linked to RawMaterial elements
     *
     * @return True is the RawMaterialType is linked to RawMaterial elements
     */
    public boolean isLinkedToElements() {
        // Returns true once the collection holds at least one RawMaterial. It reads the collection
        // through realmGet$rawMaterials, so on a managed instance the count comes from the Realm.
        return realmGet$rawMaterials().size() > 0;
    }

    public void safeDelete(RealmContextWrapper contextRealm) {
        // A synced record is only flagged deleted, with updateDate set to now in epoch
        // milliseconds, and the row is kept. Any other record is removed via delete. A managed
        // instance needs an open write transaction for either branch.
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

    public void setElasticity(String elasticity) {
        realmSet$elasticity(elasticity);
    }

    public void setExposition(String exposition) {
        realmSet$exposition(exposition);
    }

    public void setFamily(RawMaterialFamily family) {
        realmSet$family(family);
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
        // The constructor does not call init, so code creating a new type must call it itself.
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
    public String realmGet$elasticity() {
        return elasticity;
    }

    @Override
    public String realmGet$exposition() {
        return exposition;
    }

    @Override
    public RawMaterialFamily realmGet$family() {
        return family;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    public RealmResults realmGet$rawMaterials() {
        return rawMaterials;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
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
    public void realmSet$elasticity(String elasticity) {
        this.elasticity = elasticity;
    }

    @Override
    public void realmSet$exposition(String exposition) {
        this.exposition = exposition;
    }

    @Override
    public void realmSet$family(RawMaterialFamily family) {
        this.family = family;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$rawMaterials(RealmResults rawMaterials) {
        this.rawMaterials = rawMaterials;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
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
