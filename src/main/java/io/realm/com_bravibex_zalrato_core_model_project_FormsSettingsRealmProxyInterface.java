package io.realm;

/**
 * Generated accessor pairs of the FormsSettings model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxyInterface {
    int realmGet$workflow();
    void realmSet$workflow(int value);
}
