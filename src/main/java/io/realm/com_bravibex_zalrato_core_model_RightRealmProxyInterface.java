package io.realm;

/**
 * Generated accessor pairs of the Right model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_RightRealmProxyInterface {
    String realmGet$actionName();
    void realmSet$actionName(String actionName);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
}
