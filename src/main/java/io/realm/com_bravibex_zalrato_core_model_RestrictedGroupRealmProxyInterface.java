package io.realm;

import io.realm.RealmList;

/**
 * Generated accessor pairs of the RestrictedGroup model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    RealmList realmGet$phases();
    void realmSet$phases(RealmList phases);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
}
