package io.realm;

import com.bravibex.zalrato.core.model.Form;
import io.realm.RealmResults;

/**
 * Generated accessor pairs of the FormCategory model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_FormCategoryRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    RealmResults<Form> realmGet$forms();
    void realmSet$forms(RealmResults<Form> value);
    RealmResults<Form> realmGet$tempForms();
    void realmSet$tempForms(RealmResults<Form> value);
}
