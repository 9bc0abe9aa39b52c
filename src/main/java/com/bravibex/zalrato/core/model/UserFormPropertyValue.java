/*
 * Stores one answer to a form property as a Realm object: a text value or an image, together with
 * the property it answers, its author, its creation time and its sync bookkeeping. Public getters
 * and setters go through the realmGet$ and realmSet$ accessors instead of touching fields
 * directly. That way a Realm proxy subclass that overrides those accessors takes over storage,
 * while an unmanaged instance keeps using the plain fields. Sync-state questions are handed to
 * SyncHelper with this object, and delete removes the attached image before the value itself.
 */
package com.bravibex.zalrato.core.model;

import app.core.FormValueProxy;
import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import app.core.SyncHelper;
import app.core.SyncHelper;

import java.util.Date;

public class UserFormPropertyValue extends RealmObject implements ISyncedObject, FormValueProxy {
    private Date createdAt;
    private Author createdBy;
    private boolean deleted;
    private FormProperty formProperty;
    private long id;
    private ImageResource imageValue;
    private long syncDate;
    private String uniqueId;
    private long updateDate;
    /**
     * Holds the input records that refer to this value. The constructor clears it, so on an
     * unmanaged instance it stays null.
     */
    private RealmResults<UserFormInput> userFormInputs;
    private String value;

    public UserFormPropertyValue() {
        // A proxy subclass gets its Realm context injected before the list is cleared through the
        // accessor rather than the field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userFormInputs(null);
    }

    @Override
    public void delete(final RealmContextWrapper realm) {
        // isValid is false for an object already deleted or whose Realm is closed, where reading
        // its fields would throw. An unmanaged object counts as valid, so its image is still
        // deleted and only deleteFromRealm is skipped by isManaged.
        if (isValid()) {
            // The image must go first, because once this object is removed from the Realm its
            // imageValue link can no longer be read.
            if (realmGet$imageValue() != null) {
                realmGet$imageValue().delete(realm);
            }
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public java.util.Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public Author getCreatedBy() {
        return realmGet$createdBy();
    }

    public FormProperty getFormProperty() {
        return realmGet$formProperty();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    public ImageResource getImageValue() {
        return realmGet$imageValue();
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

    public UserFormInput getUserFormInput() {
        UserFormInput userFormInput = null;
        // isManaged is tested first so that on an unmanaged object, where userFormInputs is null,
        // the && short-circuits before size() is called. The result is the first referring input
        // in result order, or null when there is none.
        if (isManaged() && realmGet$userFormInputs().size() > 0) {
            userFormInput = (UserFormInput) realmGet$userFormInputs().first();
        }
        return userFormInput;
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setCreatedAt(java.util.Date date) {
        realmSet$createdAt(date);
    }

    public void setCreatedBy(Author author) {
        realmSet$createdBy(author);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setFormProperty(FormProperty formProperty) {
        realmSet$formProperty(formProperty);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setImageValue(ImageResource imageResource) {
        realmSet$imageValue(imageResource);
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

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * All five sync-state methods pass this object to SyncHelper and hold no logic of their own.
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
    public void init() {
        SyncHelper.init(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    @Override
    public java.util.Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public Author realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public FormProperty realmGet$formProperty() {
        return this.formProperty;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public ImageResource realmGet$imageValue() {
        return this.imageValue;
    }

    @Override
    public long realmGet$syncDate() {
        return this.syncDate;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return this.updateDate;
    }

    /**
     * Returns RealmResults with no type parameter, which is why getUserFormInput has to cast the
     * element to UserFormInput.
     */
    public RealmResults realmGet$userFormInputs() {
        return this.userFormInputs;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$createdAt(java.util.Date date) {
        this.createdAt = date;
    }

    @Override
    public void realmSet$createdBy(Author author) {
        this.createdBy = author;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$formProperty(FormProperty formProperty) {
        this.formProperty = formProperty;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageValue(ImageResource imageResource) {
        this.imageValue = imageResource;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void realmSet$userFormInputs(RealmResults resultList) {
        this.userFormInputs = resultList;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
