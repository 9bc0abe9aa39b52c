/*
 * Realm model of a form: title, numeric type, hidden and data-group flags, a category link, an
 * ordered section list and a collection of user inputs. Accessors follow the realmGet$/realmSet$
 * pattern, and sync checks are forwarded to SyncHelper. delete cascades, deleting each user input,
 * then each section, then the form's own row. getFieldsCount counts properties with a Realm query
 * when managed, or by summing the sections when not.
 */
package com.bravibex.zalrato.core.model;

import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_FormRealmProxyInterface;
import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.ArrayList;

public class Form extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_FormRealmProxyInterface {
    /**
     * The type is stored as an int in the type field; each constant carries that int, so changing
     * a value changes how stored forms read back.
     */
    public enum Type {
        Standalone(0),
        Embedded(1);

        private final int mValue;

        Type(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Scans the constants for a matching value and falls back to Standalone: fromValue(1) is
         * Embedded, fromValue(7) is Standalone.
         */
        public static Type fromValue(int value) {
            Type type = Standalone;
            for (Type t : Type.values()) {
                if (t.getValue() == value) {
                    type = t;
                    break;
                }
            }
            return type;
        }
    }

    private String title;
    private long syncDate;
    private long updateDate;
    private String uniqueId;
    private boolean deleted;
    private boolean hidden;
    private long id;
    private int type;
    private boolean isDataGroupRestricted;

    /**
     * Filled by Realm for managed forms; null on a freshly constructed unmanaged one.
     */
    private RealmResults<UserFormInput> userInputs;

    private FormCategory category;
    private RealmList<FormSection> sections;

    public Form() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
            // The empty title and section list mean getSections is not null on a new unmanaged
            // form, which delete and getFieldsCount iterate without a null check.
            userInputs = null;
            setTitle("");
            setSections(new RealmList<FormSection>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (!isValid()) { return; }

        // Guards the unmanaged case where userInputs was left null.
        if (getUserInputs() != null) {
            // Each delete removes the item from the live collection, so iterating a copy keeps the
            // loop from skipping elements as the collection shrinks.
            for (UserFormInput userFormInput : new ArrayList<UserFormInput>(getUserInputs())) {
                userFormInput.delete(realmContextWrapper);
            }
        }

        // Sections are deleted through their own delete, so whatever cleanup FormSection does runs
        // before this form's row goes.
        for (FormSection formSection : new ArrayList<FormSection>(getSections())) {
            formSection.delete(realmContextWrapper);
        }

        // Unmanaged forms have no row; deleteFromRealm would throw on them.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public FormCategory getCategory() {
        return realmGet$category();
    }

    /**
     * Managed forms query every non-deleted FormProperty reachable through formSections.forms
     * whose form has this uniqueId, so a property shared by two sections counts once; unmanaged
     * forms add whatever each section reports, so the two branches can disagree. The long count is
     * narrowed to int.
     */
    public int getFieldsCount() {
        int fieldsCount = 0;
        if (isManaged()) {
            fieldsCount = (int) getRealm()
                    .where(FormProperty.class)
                    .equalTo("formSections.forms.uniqueId", this.getUniqueId())
                    .equalTo("deleted", false)
                    .count();
        } else {
            for (FormSection section : getSections()) {
                fieldsCount += section.getFieldCount();
            }

        }
        return fieldsCount;
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    public RealmList<FormSection> getSections() {
        return realmGet$sections();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * Unknown stored ints read as Standalone here while getType still returns the raw value.
     */
    public Type getTypeEnum() {
        return Type.fromValue(getType());
    }


    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    public RealmResults<UserFormInput> getUserInputs() {
        return realmGet$userInputs();
    }

    public boolean isDataGroupRestricted() {
        return realmGet$isDataGroupRestricted();
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public void setCategory(FormCategory category) {
        realmSet$category(category);
    }

    public void setDataGroupRestricted(boolean dataGroupRestricted) {
        realmSet$isDataGroupRestricted(dataGroupRestricted);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setSections(RealmList<FormSection> sections) {
        realmSet$sections(sections);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(Type type) {
        realmSet$type(type.getValue());
    }

    /**
     * Stores the int unchecked, e.g. setType(5) makes getType return 5 but getTypeEnum return
     * Standalone.
     */
    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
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

    public boolean realmGet$hidden() {
        return hidden;
    }

    public void realmSet$hidden(boolean value) {
        this.hidden = value;
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public boolean realmGet$isDataGroupRestricted() {
        return isDataGroupRestricted;
    }

    public void realmSet$isDataGroupRestricted(boolean value) {
        this.isDataGroupRestricted = value;
    }

    public RealmResults<UserFormInput> realmGet$userInputs() {
        return userInputs;
    }

    public void realmSet$userInputs(RealmResults<UserFormInput> value) {
        this.userInputs = value;
    }

    public FormCategory realmGet$category() {
        return category;
    }

    public void realmSet$category(FormCategory value) {
        this.category = value;
    }

    public RealmList<FormSection> realmGet$sections() {
        return sections;
    }

    public void realmSet$sections(RealmList<FormSection> value) {
        this.sections = value;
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
