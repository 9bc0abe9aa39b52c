package io.realm;

import io.realm.RealmResults;

/**
 * Generated accessor pairs of the Team model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_modules_swp_model_TeamRealmProxyInterface {
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    String realmGet$name();
    void realmSet$name(String name);
    RealmResults realmGet$scoringElements();
    void realmSet$scoringElements(RealmResults scoringElements);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    RealmResults realmGet$workElements();
    void realmSet$workElements(RealmResults workElements);
}
