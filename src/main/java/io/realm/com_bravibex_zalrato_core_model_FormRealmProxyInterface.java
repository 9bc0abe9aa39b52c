/*
 * Lets code read and write a Form's title, flags, int type, its FormCategory link, an ordered
 * stored list of FormSection links and an inverse collection of UserFormInput records that refer
 * to it.
 */
package io.realm;

import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.UserFormInput;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Generated accessor pairs of the Form model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_FormRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    boolean realmGet$hidden();
    void realmSet$hidden(boolean value);
    long realmGet$id();
    void realmSet$id(long value);
    int realmGet$type();
    void realmSet$type(int value);
    boolean realmGet$isDataGroupRestricted();
    void realmSet$isDataGroupRestricted(boolean value);
    /**
     * Inverse link: Realm fills it with the UserFormInput objects whose form link points at this
     * Form.
     */
    RealmResults<UserFormInput> realmGet$userInputs();
    void realmSet$userInputs(RealmResults<UserFormInput> value);
    FormCategory realmGet$category();
    void realmSet$category(FormCategory value);
    /**
     * RealmList keeps sections in the order they were added, and the list is stored on this Form.
     */
    RealmList<FormSection> realmGet$sections();
    void realmSet$sections(RealmList<FormSection> value);
}
