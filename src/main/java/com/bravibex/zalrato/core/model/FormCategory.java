/*
 * Realm model of a named form category with the usual sync fields, whose forms collection Realm
 * fills for managed categories. The category whose uniqueId is "OTHER_CATEGORY" ignores that
 * collection and serves the caller-assigned tempForms instead. Visible forms are those neither
 * deleted nor hidden, and getVisibleForms and getVisibleFormsCount must keep the same filters.
 * There is no id field; getId and setId go through SyncHelper. delete removes only the category
 * row, leaving its forms untouched.
 */
package com.bravibex.zalrato.core.model;

import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface;
import android.text.TextUtils;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

public class FormCategory extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface {
    private String name;
    private long syncDate;
    private long updateDate;
    private String uniqueId;
    private boolean deleted;

    /**
     * forms stays null on unmanaged categories; tempForms is null until the caller assigns it.
     */
    private RealmResults<Form> forms;
    // Used instead of a query when this is the OTHER_CATEGORY category
    public RealmResults<Form> tempForms;

    public FormCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        forms = null;
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (!isValid()) { return; }

        // Only the category row is removed; forms pointing at it are not deleted here.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public RealmResults<Form> getForms() {
        return realmGet$forms();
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

    /**
     * For ordinary categories this runs a fresh query on each call: not deleted, not hidden,
     * sorted by title ascending; on an unmanaged category getForms is null and this throws
     * NullPointerException.
     */
    public RealmResults<Form> getVisibleForms() {

        if (TextUtils.equals(getUniqueId(),  "OTHER_CATEGORY")) {
            return realmGet$tempForms();
        } else {
            return getForms().where()
                    .equalTo("deleted", false)
                    .equalTo("hidden", false)
                    .sort("title", Sort.ASCENDING)
                    .findAll();
        }

    }

    /**
     * Applies the same two filters without sorting; for OTHER_CATEGORY it throws
     * NullPointerException if tempForms was never assigned.
     */
    public int getVisibleFormsCount() {
        if (TextUtils.equals(getUniqueId(),  "OTHER_CATEGORY")) {
            return tempForms.size();
        } else {
            return (int)getForms().where()
                    .equalTo("deleted", false)
                    .equalTo("hidden", false)
                    .count();
        }

    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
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

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public RealmResults<Form> realmGet$forms() {
        return forms;
    }

    public void realmSet$forms(RealmResults<Form> value) {
        this.forms = value;
    }

    public RealmResults<Form> realmGet$tempForms() {
        return tempForms;
    }

    public void realmSet$tempForms(RealmResults<Form> value) {
        this.tempForms = value;
    }

    /**
     * With no id field stored, the id is handled entirely by SyncHelper.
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
        RealmUtils.init(this);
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
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}
