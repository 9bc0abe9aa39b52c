package io.realm;

import io.realm.RealmList;

/**
 * Generated accessor pairs of the RestrictedGroup model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_RestrictedGroupRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    RealmList<Integer> realmGet$phases();
    void realmSet$phases(RealmList<Integer> phases);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
}
