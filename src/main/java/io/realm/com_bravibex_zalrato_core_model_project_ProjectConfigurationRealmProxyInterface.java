/*
 * Declares the realmGet$/realmSet$ pairs of ProjectConfiguration, used alike for the plain model
 * and its managed proxy. Besides flags and integer settings, it holds references to four settings
 * objects: FormsSettings, IssuesSettings, SwpSettings and TasksSettings. Each of their interfaces
 * in this package exposes an int workflow, and TasksSettings also has a nullable Float
 * defaultInProgressValue.
 */
package io.realm;

import com.bravibex.zalrato.core.model.project.FormsSettings;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;

/**
 * Generated accessor pairs of the ProjectConfiguration model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxyInterface {
    boolean realmGet$autoSyncEnabled();
    void realmSet$autoSyncEnabled(boolean value);
    int realmGet$defaultEntity();
    void realmSet$defaultEntity(int value);
    int realmGet$deletionDelay();
    void realmSet$deletionDelay(int value);
    FormsSettings realmGet$formsSettings();
    void realmSet$formsSettings(FormsSettings value);
    boolean realmGet$handoverEnabled();
    void realmSet$handoverEnabled(boolean value);
    IssuesSettings realmGet$issuesSettings();
    void realmSet$issuesSettings(IssuesSettings value);
    SwpSettings realmGet$swpSettings();
    void realmSet$swpSettings(SwpSettings value);
    TasksSettings realmGet$tasksSettings();
    void realmSet$tasksSettings(TasksSettings value);
    boolean realmGet$timesheetsEnabled();
    void realmSet$timesheetsEnabled(boolean value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
}
