package io.realm;

/**
 * Generated accessor pairs of the IssuesSettings model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxyInterface {
    int realmGet$workflow();
    void realmSet$workflow(int value);
}
