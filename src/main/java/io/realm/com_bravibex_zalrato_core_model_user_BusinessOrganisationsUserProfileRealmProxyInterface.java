package io.realm;

/**
 * Generated accessor pairs of the BusinessOrganisationsUserProfile model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$serverId();
    void realmSet$serverId(String serverId);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
}
