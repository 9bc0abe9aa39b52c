package com.bravibex.zalrato.core.model;

import com.bravibex.zalrato.core.model.tasks.Task;

import app.core.RealmContextWrapper;
import app.core.RightsHelper;
import app.core.SyncHelper;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Realm-persisted project member that takes part in sync through ISyncedObject; every sync-state
 * query is delegated to SyncHelper.
 */
public class Author extends RealmObject implements ISyncedObject {
    public Project project;
    private long id;

    /**
     * New authors start active unless set otherwise.
     */
    private boolean active = true;
    private String name;
    private String company;
    private String email;
    private String password;

    private ImageResource photo;

    private RealmList<LibraryItem> authorizedItems;

    /**
     * These query results have no setters, so on an instance built with the default constructor
     * they read as null.
     */
    private RealmResults<Group> groups = null;
    private RealmResults<Issue> issues = null;
    private RealmResults<Task> tasks = null;
    private RealmResults<UserFormInput> userFormInputs = null;

    private RealmList<Right> rights;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    private boolean deleted;

    public Author() {
    }

    /**
     * Replaces rights and authorized items with new empty lists, so calling it on a populated
     * author discards their current contents.
     */
    @Override
    public void init() {
        RealmUtils.init(this);
        setRights(new RealmList<>());
        setAuthorizedItems(new RealmList<>());
    }

    /**
     * The photo is deleted first, while this object is still valid, because its photo link can't
     * be read after deleteFromRealm. An unmanaged author still gets its photo deleted but has no
     * row to remove; an invalid one is left untouched.
     */
    @Override
    public void delete(RealmContextWrapper realm) {
        if (isValid()) {
            if (getPhoto() != null)
                getPhoto().delete(realm);
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public RealmList<LibraryItem> getAuthorizedItems() {
        return authorizedItems;
    }

    public void setAuthorizedItems(RealmList<LibraryItem> authorizedItems) {
        this.authorizedItems = authorizedItems;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public RealmResults<Group> getGroups() {
        return groups;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public RealmResults<Issue> getIssues() {
        return issues;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * An empty name counts as missing: name "" falls back to the email, which may itself be null.
     */
    public String getNameOrEmail() {
        if (name != null && !name.isEmpty())
            return name;
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ImageResource getPhoto() {
        return photo;
    }

    public void setPhoto(ImageResource photo) {
        this.photo = photo;
    }

    public RealmList<Right> getRights() {
        return rights;
    }

    public void setRights(RealmList<Right> rights) {
        this.rights = rights;
    }

    public RealmResults<Task> getTasks() {
        return tasks;
    }

    public RealmResults<UserFormInput> getUserFormInputs() {
        return userFormInputs;
    }

    public boolean isProjectManager() {
        return RightsHelper.isProjectManager(this);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    @Override
    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }
}
