package io.realm;

/**
 * Generated accessor pairs of the TasksSettings model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxyInterface {
    Float realmGet$defaultInProgressValue();
    void realmSet$defaultInProgressValue(Float value);
    int realmGet$workflow();
    void realmSet$workflow(int value);
}
