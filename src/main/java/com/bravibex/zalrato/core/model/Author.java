/*
 * Represents a user stored in Realm that takes part in sync. It holds identity and contact fields,
 * a photo, and lists of granted rights and authorized library items. It also exposes read-only
 * result sets of groups, issues, tasks and form inputs. Public getters and setters go through the
 * realmGet$/realmSet$ accessors; on managed objects Realm's proxy subclass overrides these to read
 * and write the database, and on unmanaged objects they touch the plain fields. Sync state is kept
 * in uniqueId, updateDate, syncDate and deleted, and the sync-status questions are delegated to
 * SyncHelper. On an unmanaged instance the rights and authorizedItems getters return null until
 * init runs.
 */
package com.bravibex.zalrato.core.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_AuthorRealmProxyInterface;
import com.bravibex.zalrato.core.model.tasks.Task;

import app.core.RealmContextWrapper;
import app.core.AccessControl;
import app.core.SyncHelper;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class Author extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_AuthorRealmProxyInterface {
    /**
     * The linked project is reached only through this public field or
     * realmGet$project/realmSet$project, since there is no getProject/setProject pair.
     */
    public Project project;
    private long id;

    /**
     * Defaults to true, so a newly constructed unmanaged author counts as active until
     * setActive(false) is called.
     */
    private boolean active = true;
    private String name;
    private String company;
    private String email;
    private String password;

    private ImageResource photo;

    private RealmList<LibraryItem> authorizedItems;

    /**
     * These four result sets have no public setters and start as null. On an unmanaged author
     * their getters keep returning null unless the matching realmSet$ accessor is called.
     */
    private RealmResults<Group> groups = null;
    private RealmResults<Issue> issues = null;
    private RealmResults<Task> tasks = null;
    private RealmResults<UserFormInput> userFormInputs = null;

    private RealmList<Right> rights;

    /**
     * Sync bookkeeping is exposed through the ISyncedObject getters and setters below, and the
     * author passes itself to SyncHelper for every sync-status question.
     */
    private String uniqueId;

    private long updateDate;

    private long syncDate;

    private boolean deleted;

    public Author() {
        // Only a Realm proxy instance takes this branch, so it picks up its object context at
        // construction; a plain new Author() skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void init() {
        // Shared setup runs first. Then both lists are set to fresh empty ones, so getRights and
        // getAuthorizedItems return non-null lists on a new unmanaged author.
        RealmUtils.init(this);
        setRights(new RealmList<>());
        setAuthorizedItems(new RealmList<>());
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // The isValid check guards against an author that was already removed or whose Realm is
        // closed; on such an object Realm accessors throw IllegalStateException.
        if (isValid()) {
            // The photo is deleted first, while the link to it can still be read, because after
            // deleteFromRealm the author is invalid. The photo's own delete is called even when
            // the author is unmanaged, but then the author itself is not removed.
            if (getPhoto() != null)
                getPhoto().delete(realm);
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public RealmList<LibraryItem> getAuthorizedItems() {
        return realmGet$authorizedItems();
    }

    public void setAuthorizedItems(RealmList<LibraryItem> authorizedItems) {
        realmSet$authorizedItems(authorizedItems);
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public RealmResults<Group> getGroups() {
        return realmGet$groups();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public RealmResults<Issue> getIssues() {
        return realmGet$issues();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Falls back to email when name is null or empty. A name of "" returns the email, but a name
     * of " " is returned as is, because only isEmpty is checked. Returns null when the name is
     * missing and the email is null.
     */
    public String getNameOrEmail() {
        if (realmGet$name() != null && !realmGet$name().isEmpty())
            return realmGet$name();
        return realmGet$email();
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public ImageResource getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(ImageResource photo) {
        realmSet$photo(photo);
    }

    public RealmList<Right> getRights() {
        return realmGet$rights();
    }

    public void setRights(RealmList<Right> rights) {
        realmSet$rights(rights);
    }

    public RealmResults<Task> getTasks() {
        return realmGet$tasks();
    }

    public RealmResults<UserFormInput> getUserFormInputs() {
        return realmGet$userFormInputs();
    }

    /**
     * The decision is made entirely by AccessControl for this author.
     */
    public boolean isProjectManager() {
        return AccessControl.isProjectManager(this);
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public void setActive(boolean active) {
        realmSet$active(active);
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
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * This method and the three sync-status methods after it pass this author to SyncHelper and
     * return its answer.
     */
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

    /**
     * From here down are the raw accessors that the public methods use. On a managed object
     * Realm's proxy overrides them, so the plain field reads and writes below apply only to
     * unmanaged instances.
     */
    public Project realmGet$project() {
        return project;
    }

    public void realmSet$project(Project value) {
        this.project = value;
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public boolean realmGet$active() {
        return active;
    }

    public void realmSet$active(boolean value) {
        this.active = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$company() {
        return company;
    }

    public void realmSet$company(String value) {
        this.company = value;
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$password() {
        return password;
    }

    public void realmSet$password(String value) {
        this.password = value;
    }

    public ImageResource realmGet$photo() {
        return photo;
    }

    public void realmSet$photo(ImageResource value) {
        this.photo = value;
    }

    public RealmList<LibraryItem> realmGet$authorizedItems() {
        return authorizedItems;
    }

    public void realmSet$authorizedItems(RealmList<LibraryItem> value) {
        this.authorizedItems = value;
    }

    public RealmResults<Group> realmGet$groups() {
        return groups;
    }

    public void realmSet$groups(RealmResults<Group> value) {
        this.groups = value;
    }

    public RealmResults<Issue> realmGet$issues() {
        return issues;
    }

    public void realmSet$issues(RealmResults<Issue> value) {
        this.issues = value;
    }

    public RealmResults<Task> realmGet$tasks() {
        return tasks;
    }

    public void realmSet$tasks(RealmResults<Task> value) {
        this.tasks = value;
    }

    public RealmResults<UserFormInput> realmGet$userFormInputs() {
        return userFormInputs;
    }

    public void realmSet$userFormInputs(RealmResults<UserFormInput> value) {
        this.userFormInputs = value;
    }

    public RealmList<Right> realmGet$rights() {
        return rights;
    }

    public void realmSet$rights(RealmList<Right> value) {
        this.rights = value;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }
}
