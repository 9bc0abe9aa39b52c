/*
 * Records, for a family name, type name and category, a list of linked form inputs stored in Realm
 * and taking part in sync. add stamps both the Date-based updatedAt and the millisecond updateDate
 * before appending a form. contains checks membership by unique id on managed objects, or by list
 * containment otherwise. Unlike Author and BIMModel, it stores no id field and routes getId/setId
 * through SyncHelper; the other sync-status methods also pass the object to SyncHelper. On an
 * unmanaged instance, init must run before add or contains, because they need the forms list it
 * creates.
 */
package com.bravibex.zalrato.core.model;

import io.realm.internal.RealmObjectProxy;
import app.core.RealmCategoryInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class BIMElementEntitiesRelation extends RealmObject implements ISyncedObject, RealmCategoryInterface {

    /**
     * Integer codes for forms (0), issues (1) and tasks (2). Of these kinds, this class holds a
     * list only for forms.
     */
    public static final int ENTITY_TYPE_FORMS = 0;
    public static final int ENTITY_TYPE_ISSUES = 1;
    public static final int ENTITY_TYPE_TASKS = 2;

    private String familyName;
    private String typeName;

    /**
     * After init, categoryType is -1, the same value BIMMeta keeps when category_type is absent.
     */
    private int categoryType;
    private String categoryName;

    private RealmList<UserFormInput> forms;

    /**
     * These Date values sit beside the long updateDate used by sync, and add sets updatedAt and
     * updateDate from one instant.
     */
    private Date createdAt;
    private Date updatedAt;

    private String uniqueId;

    private long updateDate;

    private long syncDate;

    private boolean deleted;

    public BIMElementEntitiesRelation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void add(UserFormInput userFormInput) {
        // One Date feeds both timestamps so they agree: a now whose getTime() is 1700 gives
        // updatedAt at that instant and updateDate 1700. The form is appended without a duplicate
        // check, so adding the same form twice lists it twice; call contains first to avoid that.
        // On a managed object this must run inside a Realm write transaction.
        Date now = new Date();
        setUpdatedAt(now);
        setUpdateDate(now.getTime());
        getForms().add(userFormInput);
    }

    public boolean contains(UserFormInput form) {
        // A null form on a managed object skips the query and falls through to
        // getForms().contains(null). Either branch needs a non-null forms list, which init
        // supplies for unmanaged objects.
        boolean contains = false;

        // Managed lists are queried by unique id, unmanaged ones are compared directly
        if (form != null && isManaged())
            contains = getForms().where().equalTo("uniqueId", form.getUniqueId()).count() > 0;
        else
            contains = getForms().contains(form);

        return contains;
    }

    @Override
    public void delete(RealmContextWrapper realm) {
        // Only the relation itself is removed. The linked UserFormInput objects stay in Realm,
        // because deleting an object does not cascade through its lists. Unmanaged or already
        // invalid objects are left untouched.
        if (isValid() && isManaged()) {
            deleteFromRealm();
        }
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public int getCategoryType() {
        return realmGet$categoryType();
    }

    public void setCategoryType(int categoryType) {
        realmSet$categoryType(categoryType);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public RealmList<UserFormInput> getForms() {
        return realmGet$forms();
    }

    public void setForms(RealmList<UserFormInput> forms) {
        realmSet$forms(forms);
    }

    /**
     * No id field is stored here; reading and writing the id both go through SyncHelper.
     */
    @Override
    public long getId() {
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    @Override
    public void init() {
        // -1 marks that no category is set yet. updatedAt gets the very same Date as createdAt, so
        // on an unmanaged object both fields hold one instance until either is reassigned. The
        // fresh empty forms list lets add and contains work before the object is managed.
        setCategoryType(-1);
        setCreatedAt(new Date());
        setUpdatedAt(getCreatedAt());
        setForms(new RealmList<>());
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(String typeName) {
        realmSet$typeName(typeName);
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
     * This method and the three sync-status methods after it hand this object to SyncHelper and
     * return its result.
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

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Raw accessors used by the public methods above. Realm's proxy overrides them on managed
     * objects, so the plain fields serve only unmanaged instances.
     */
    public String realmGet$familyName() {
        return familyName;
    }

    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    public String realmGet$typeName() {
        return typeName;
    }

    public void realmSet$typeName(String value) {
        this.typeName = value;
    }

    public int realmGet$categoryType() {
        return categoryType;
    }

    public void realmSet$categoryType(int value) {
        this.categoryType = value;
    }

    public String realmGet$categoryName() {
        return categoryName;
    }

    public void realmSet$categoryName(String value) {
        this.categoryName = value;
    }

    public RealmList<UserFormInput> realmGet$forms() {
        return forms;
    }

    public void realmSet$forms(RealmList<UserFormInput> value) {
        this.forms = value;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }

    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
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
