/*
 * Realm model for a named right with the sync bookkeeping fields: id, unique id, deleted flag,
 * sync date and update date. Defaults and sync state (synced, partially synced, has changes) are
 * delegated to SyncHelper, which receives the object itself. The public getters and setters go
 * through the realmGet$ and realmSet$ accessors. The constructor taking an action name applies the
 * defaults at once, while the no-argument one leaves them unset until init() is called.
 */
package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_RightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Right extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_RightRealmProxyInterface {
    /**
     * Backing fields, read and written only by the realmGet$ and realmSet$ methods below.
     */
    private long id;
    private String uniqueId;
    private String actionName;
    private boolean deleted;
    private long syncDate;
    private long updateDate;

    public Right(String actionName) {
        // realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The action name is stored before init(), which applies the sync defaults through
        // SyncHelper.
        realmSet$actionName(actionName);
        init();
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // Only a valid, managed object is removed; an unmanaged instance or one already deleted is
        // left as is, and the argument is not used.
        if(isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    public String getActionName() {
        return realmGet$actionName();
    }

    @Override
    public long getId() {
        return realmGet$id();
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
    public boolean hasChangesToSync() {
        // Delegated to SyncHelper, like isSynced and isPartiallySynced below.
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public void init() {
        SyncHelper.init(this);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    public void setActionName(String actionName) {
        realmSet$actionName(actionName);
    }

    @Override
    public void setDeleted(boolean isDeleted) {
        realmSet$deleted(isDeleted);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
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

    /**
     * Does not call init(), so id, dates and the deleted flag keep Java defaults and the unique id
     * stays null until init() or the setters run. Only the action name is made non-null.
     */
    public Right() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$actionName("");
    }

    @Override
    public String realmGet$actionName() {
        return this.actionName;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public long realmGet$syncDate() {
        return this.syncDate;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return this.updateDate;
    }

    @Override
    public void realmSet$actionName(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        // Also delegated to SyncHelper, which receives this object and decides whether a default
        // is needed.
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}
