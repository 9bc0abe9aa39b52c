package io.realm;

import io.realm.RealmResults;

/**
 * Generated accessor pairs of the AttendeeGroup model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxyInterface {
    RealmResults realmGet$attendees();
    void realmSet$attendees(RealmResults attendees);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    String realmGet$name();
    void realmSet$name(String name);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
}
