package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.ArrayList;

public class Form extends RealmObject implements ISyncedObject {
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
         * Any value with no matching constant falls back to Standalone. For example, fromValue(5)
         * returns Standalone.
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
    /**
     * Stored as an int, not as Type. Read it through getTypeEnum() to get a Type with the fallback
     * applied.
     */
    private int type;
    private boolean isDataGroupRestricted;

    private RealmResults<UserFormInput> userInputs;

    private FormCategory category;
    private RealmList<FormSection> sections;

    public Form() {
            // userInputs is left null here, and delete() iterates it.
            userInputs = null;
            setTitle("");
            setSections(new RealmList<FormSection>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        if (!isValid()) { return; }

        // Each loop runs over a copy, so deleting a child does not change the collection being
        // walked.
        for (UserFormInput userFormInput : new ArrayList<UserFormInput>(getUserInputs())) {
            userFormInput.delete(realmContextWrapper);
        }

        for (FormSection formSection : new ArrayList<FormSection>(getSections())) {
            formSection.delete(realmContextWrapper);
        }

        if (isManaged()) {
            deleteFromRealm();
        }
    }

    public FormCategory getCategory() {
        return category;
    }

    public int getFieldsCount() {
        int fieldsCount = 0;
        // A managed form counts non-deleted properties with a query through the section-to-form
        // path, matched on uniqueId. An unmanaged form has no Realm, so it sums each section's own
        // count instead.
        if (isManaged()) {
            // The long count is cast to int.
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
        return id;
    }

    public RealmList<FormSection> getSections() {
        return sections;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Type getTypeEnum() {
        return Type.fromValue(type);
    }


    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    public RealmResults<UserFormInput> getUserInputs() {
        return userInputs;
    }

    public boolean isDataGroupRestricted() {
        return isDataGroupRestricted;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setCategory(FormCategory category) {
        this.category = category;
    }

    public void setDataGroupRestricted(boolean dataGroupRestricted) {
        isDataGroupRestricted = dataGroupRestricted;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public void setSections(RealmList<FormSection> sections) {
        this.sections = sections;
    }

    @Override
    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type.getValue();
    }

    /**
     * No range check is done here. Any int is accepted, and getTypeEnum() maps unknown values to
     * Standalone.
     */
    public void setType(int type) {
        this.type = type;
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
