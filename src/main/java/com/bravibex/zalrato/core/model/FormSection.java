/*
 * Stores one form section in Realm: header and footer text, an ordered RealmList of FormProperty
 * entries, and a forms result set. The sync bookkeeping fields back the ISyncedObject accessors,
 * while init and the sync checks are handed to SyncHelper. delete cascades: it first deletes each
 * property in the list, which in turn removes that property's document and user values, and then
 * it deletes the section row.
 */
package com.bravibex.zalrato.core.model;

import app.core.FormRealmInterface;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class FormSection extends RealmObject implements ISyncedObject, FormRealmInterface {
    private long id;
    private String uniqueId;
    private long syncDate;
    private long updateDate;
    private boolean deleted;

    private String header;
    private String footer;
    /**
     * Holds the section's properties in order. getFieldCount returns the list's size, and delete
     * walks it.
     */
    private RealmList<FormProperty> properties;

    /**
     * The constructor sets this to null, so getForms on a new unmanaged section returns null.
     */
    private RealmResults<Form> forms;

    public FormSection() {
        // The Realm context must be injected before the realmSet$ defaults below, since on a proxy
        // those setters go to the managed accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$forms(null);
        realmSet$header("");
        realmSet$footer("");
        // Unlike forms, properties starts as an empty list, so getFieldCount returns 0 on a new
        // unmanaged section instead of throwing.
        realmSet$properties(new RealmList<FormProperty>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (isValid()) {
            // The list is copied before the loop because deleting a FormProperty row also removes
            // it from every RealmList that links to it, which would change the list being walked.
            // Elements come out as Object and are cast back to FormProperty.
            for (Object formProperty : new ArrayList<>(realmGet$properties())) {
                ((FormProperty) formProperty).delete(realmContextWrapper);
            }
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    public String getHeader() {
        return realmGet$header();
    }

    public void setHeader(String header) {
        realmSet$header(header);
    }

    public String getFooter() {
        return realmGet$footer();
    }

    public void setFooter(String footer) {
        realmSet$footer(footer);
    }

    /**
     * Counts every entry in properties, including any whose enabled flag is false.
     */
    public int getFieldCount() {
        return realmGet$properties().size();
    }

    public RealmList<FormProperty> getProperties() {
        return realmGet$properties();
    }

    /**
     * Replaces the list reference; on a new unmanaged section this swaps out the empty list that
     * the constructor created.
     */
    public void setProperties(RealmList<FormProperty> fields) {
        realmSet$properties(fields);
    }

    public RealmResults<Form> getForms() {
        return realmGet$forms();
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
    public void init() {
        SyncHelper.init(this);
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
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public String realmGet$header() {
        return header;
    }

    @Override
    public void realmSet$header(String header) {
        this.header = header;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    @Override
    public void realmSet$footer(String footer) {
        this.footer = footer;
    }

    @Override
    public RealmList<com.bravibex.zalrato.core.model.FormProperty> realmGet$properties() {
        return properties;
    }

    @Override
    public void realmSet$properties(RealmList<com.bravibex.zalrato.core.model.FormProperty> properties) {
        this.properties = properties;
    }

    public RealmResults realmGet$forms() {
        return forms;
    }

    public void realmSet$forms(RealmResults forms) {
        this.forms = forms;
    }
}
