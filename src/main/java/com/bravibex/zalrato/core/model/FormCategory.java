package com.bravibex.zalrato.core.model;

import android.text.TextUtils;

import app.core.RealmContextWrapper;
import app.core.bc4;
import app.core.ec4;
import app.core.pc4;

/**
 * A category whose uniqueId is "OTHER_CATEGORY" has no stored form list. Its visible forms come
 * from tempForms.
 */
public class FormCategory extends bc4 implements ISyncedObject {
    private String name;
    private long syncDate;
    private long updateDate;
    private String uniqueId;
    private boolean deleted;

    private ec4<Form> forms;
    // Used instead of a query when this is the OTHER_CATEGORY category
    public ec4<Form> tempForms;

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

    public ec4<Form> getForms() {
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

    public ec4<Form> getVisibleForms() {

        // For OTHER_CATEGORY, tempForms must be assigned before this is called, otherwise null is
        // returned.
        if (TextUtils.equals(getUniqueId(),  "OTHER_CATEGORY")) {
            return tempForms;
        } else {
            // Only forms that are neither deleted nor hidden are returned, sorted by title A to Z.
            return getForms().J()
                    .equalTo("deleted", false)
                    .equalTo("hidden", false)
                    .sort("title", pc4.ASCENDING)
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
            return (int)getForms().J()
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
