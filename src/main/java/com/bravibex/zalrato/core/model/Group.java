package com.bravibex.zalrato.core.model;

import app.core.GroupRealmInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.bc4;
import app.core.rb4;
import app.core.zf4;

import java.util.ArrayList;

/**
 * Named group with rights, authors and restricted groups. Deleting a group also deletes its
 * authors and restricted groups.
 */
public class Group extends bc4 implements ISyncedObject, GroupRealmInterface {

    private long id;
    private String name;

    private String uniqueId;

    private long syncDate;
    private long updateDate;

    private boolean deleted;

    private rb4<Right> rights;
    private rb4<Author> authors;
    private rb4<RestrictedGroup> restrictedGroups;

    public int authorsCount = 0;

    /**
     * Unlike FormProperty and FormSection, the constructor sets no defaults. name and all three
     * lists stay null until init runs, so getters and delete need init, or values set by other
     * means, first.
     */
    public Group() {
        if (this instanceof zf4) {
            ((zf4) this).realm$injectObjectContext();
        }
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // On an invalid object nothing happens. On an unmanaged one the authors and restricted
        // groups are still deleted, but the group itself is not removed.
        if (isValid()) {
            // Works on a copy, because deleting an author may take it out of the live list being
            // walked.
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
        // Replaces name and all three lists with empty values. Calling it on a group that already
        // has links drops those links, but does not delete the linked objects.
        RealmUtils.init(this);
        realmSet$name("");
        realmSet$rights(new rb4<Right>());
        realmSet$authors(new rb4<Author>());
        realmSet$restrictedGroups(new rb4<RestrictedGroup>());
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public rb4<Right> getRights() {
        return realmGet$rights();
    }

    public void setRights(rb4<Right> rights) {
        realmSet$rights(rights);
    }

    public rb4<RestrictedGroup> getRestrictedGroups() {
        return realmGet$restrictedGroups();
    }

    public void setRestrictedGroups(rb4<RestrictedGroup> groupRestrictions) {
        realmSet$restrictedGroups(groupRestrictions);
    }

    public rb4<Author> getAuthors() {
        return realmGet$authors();
    }

    public void setAuthors(rb4<Author> authors) {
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

    @Override
    public rb4 realmGet$rights() {
        return rights;
    }

    @Override
    public void realmSet$rights(rb4 rights) {
        this.rights = rights;
    }

    @Override
    public rb4 realmGet$authors() {
        return authors;
    }

    @Override
    public void realmSet$authors(rb4 authors) {
        this.authors = authors;
    }

    @Override
    public rb4 realmGet$restrictedGroups() {
        return restrictedGroups;
    }

    @Override
    public void realmSet$restrictedGroups(rb4 restrictedGroups) {
        this.restrictedGroups = restrictedGroups;
    }


}
