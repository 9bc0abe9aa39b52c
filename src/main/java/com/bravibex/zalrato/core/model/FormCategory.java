package com.bravibex.zalrato.core.model;

import android.text.TextUtils;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A category whose uniqueId is "OTHER_CATEGORY" has no stored form list. Its visible forms come
 * from tempForms.
 */
public class FormCategory extends RealmObject implements ISyncedObject {
    private String name;
    private long syncDate;
    private long updateDate;
    private String uniqueId;
    private boolean deleted;

    private RealmResults<Form> forms;
    // Used instead of a query when this is the OTHER_CATEGORY category
    public RealmResults<Form> tempForms;

    public FormCategory() {
        forms = null;
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (!isValid()) { return; }

        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public RealmResults<Form> getForms() {
        return forms;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    public RealmResults<Form> getVisibleForms() {

        // For OTHER_CATEGORY, tempForms must be assigned before this is called, otherwise null is
        // returned.
        if (TextUtils.equals(getUniqueId(),  "OTHER_CATEGORY")) {
            return tempForms;
        } else {
            // Only forms that are neither deleted nor hidden are returned, sorted by title A to Z.
            return getForms().where()
                    .equalTo("deleted", false)
                    .equalTo("hidden", false)
                    .sort("title", Sort.ASCENDING)
                    .findAll();
        }

    }

    public int getVisibleFormsCount() {
        if (TextUtils.equals(getUniqueId(),  "OTHER_CATEGORY")) {
            // tempForms must be set for OTHER_CATEGORY before this is called, or size() fails on
            // null.
            return tempForms.size();
        } else {
            // Uses the same filter as getVisibleForms(), without the sort, so the count matches
            // that list.
            return (int)getForms().where()
                    .equalTo("deleted", false)
                    .equalTo("hidden", false)
                    .count();
        }

    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
