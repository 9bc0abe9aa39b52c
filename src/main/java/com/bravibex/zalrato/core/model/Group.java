/*
 * Stores a group in Realm with a name and three lists: rights, authors and restricted groups.
 * Unlike the form models, the constructor only injects the proxy context and sets no defaults.
 * init calls RealmUtils.init and then gives the group an empty name and three new empty lists. The
 * sync fields back the ISyncedObject accessors, and the sync checks are handed to SyncHelper.
 * delete removes each author and each restricted group before removing the group row.
 */
package com.bravibex.zalrato.core.model;

import io.realm.com_bravibex_zalrato_core_model_GroupRealmProxyInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class Group extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_GroupRealmProxyInterface {

    private long id;
    private String name;

    private String uniqueId;

    private long syncDate;
    private long updateDate;

    private boolean deleted;

    private RealmList<Right> rights;
    private RealmList<Author> authors;
    private RealmList<RestrictedGroup> restrictedGroups;

    /**
     * This is a plain public field with no realmGet$/realmSet$ pair, so it sits outside the
     * accessor pattern. Nothing in this class reads it or changes it from its initial 0.
     */
    public int authorsCount = 0;

    public Group() {
        // Only the context is injected here. Until init runs, name and all three lists keep Java's
        // null default, so their getters return null on a fresh unmanaged group.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // isValid skips a group that is already deleted or whose Realm is closed. Authors are
        // walked through an ArrayList copy so that removing each author row leaves the iteration
        // unaffected. The group row is removed last and only when the group is managed. Its links
        // to rights go with the row, but the Right objects themselves are not deleted.
        if (isValid()) {
            for (Object author : new ArrayList<>(realmGet$authors())) {
                ((Author) author).delete(realmContextWrapper);
            }
            for (RestrictedGroup rg : getRestrictedGroups()) {
                rg.delete(realmContextWrapper);
            }
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    @Override
    public void init() {
        // RealmUtils.init runs first, then the defaults are applied. Calling init on a group that
        // already has content replaces its name with an empty string and its lists with new empty
        // ones.
        RealmUtils.init(this);
        realmSet$name("");
        realmSet$rights(new RealmList<Right>());
        realmSet$authors(new RealmList<Author>());
        realmSet$restrictedGroups(new RealmList<RestrictedGroup>());
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<Right> getRights() {
        return realmGet$rights();
    }

    public void setRights(RealmList<Right> rights) {
        realmSet$rights(rights);
    }

    public RealmList<RestrictedGroup> getRestrictedGroups() {
        return realmGet$restrictedGroups();
    }

    public void setRestrictedGroups(RealmList<RestrictedGroup> groupRestrictions) {
        realmSet$restrictedGroups(groupRestrictions);
    }

    public RealmList<Author> getAuthors() {
        return realmGet$authors();
    }

    public void setAuthors(RealmList<Author> authors) {
        realmSet$authors(authors);
    }

    @Override
    public boolean hasChangesToSync() {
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
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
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
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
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
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * In this class the list accessors hold plain references; for a managed group, Realm's proxy
     * overrides them.
     */
    @Override
    public RealmList<com.bravibex.zalrato.core.model.Right> realmGet$rights() {
        return rights;
    }

    @Override
    public void realmSet$rights(RealmList<com.bravibex.zalrato.core.model.Right> rights) {
        this.rights = rights;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.Author> realmGet$authors() {
        return authors;
    }

    @Override
    public void realmSet$authors(RealmList<com.bravibex.zalrato.core.model.Author> authors) {
        this.authors = authors;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.RestrictedGroup> realmGet$restrictedGroups() {
        return restrictedGroups;
    }

    @Override
    public void realmSet$restrictedGroups(RealmList<com.bravibex.zalrato.core.model.RestrictedGroup> restrictedGroups) {
        this.restrictedGroups = restrictedGroups;
    }


}
