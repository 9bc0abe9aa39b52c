package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncedObjectHelper;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Sync-tracked link between a BIM element, identified by family, type and category, and the forms
 * attached to it.
 */
public class BIMElementEntitiesRelation extends RealmObject implements ISyncedObject {

    /**
     * Codes for the kind of entity a relation can point at: forms 0, issues 1, tasks 2.
     */
    public static final int ENTITY_TYPE_FORMS = 0;
    public static final int ENTITY_TYPE_ISSUES = 1;
    public static final int ENTITY_TYPE_TASKS = 2;

    private String familyName;
    private String typeName;

    private int categoryType;
    private String categoryName;

    private RealmList<UserFormInput> forms;

    private Date createdAt;
    private Date updatedAt;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    private boolean deleted;

    public BIMElementEntitiesRelation() {
    }

    /**
     * Both timestamps come from the same instant, so updatedAt and updateDate always agree after
     * an add. There is no contains check, so adding a form twice stores it twice. Requires forms
     * to be set, as init does.
     */
    public void add(UserFormInput userFormInput) {
        Date now = new Date();
        setUpdatedAt(now);
        setUpdateDate(now.getTime());
        getForms().add(userFormInput);
    }

    /**
     * A null form always takes the direct-comparison path, even on a managed object.
     */
    public boolean contains(UserFormInput form) {
        boolean contains = false;

        // Managed lists are queried by unique id, unmanaged ones are compared directly
        if (form != null && isManaged())
            contains = getForms().where().equalTo("uniqueId", form.getUniqueId()).count() > 0;
        else
            contains = getForms().contains(form);

        return contains;
    }

    /**
     * Owns no file resources, so only its own row is removed.
     */
    @Override
    public void delete(RealmContextWrapper realm) {
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public RealmList<UserFormInput> getForms() {
        return forms;
    }

    public void setForms(RealmList<UserFormInput> forms) {
        this.forms = forms;
    }

    /**
     * No id field is stored here; reading and writing the id both go through SyncedObjectHelper.
     */
    @Override
    public long getId() {
        return SyncedObjectHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncedObjectHelper.setId(this, id);
    }

    /**
     * A category type of -1 means no category, the same default BIMMeta uses when category_type is
     * absent. createdAt and updatedAt start out as the same Date instance.
     */
    @Override
    public void init() {
        setCategoryType(-1);
        setCreatedAt(new Date());
        setUpdatedAt(getCreatedAt());
        setForms(new RealmList<>());
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
