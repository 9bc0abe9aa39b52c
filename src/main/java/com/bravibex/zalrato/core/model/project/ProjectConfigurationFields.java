/*
 * String constants naming ProjectConfiguration fields for Realm queries. Top-level constants name
 * direct fields. Each nested class gives a link field's name as $ and its child fields as dotted
 * paths, such as issuesSettings.workflow, which Realm accepts for filtering a configuration by a
 * field of its linked settings object.
 */
package com.bravibex.zalrato.core.model.project;

public final class ProjectConfigurationFields {
  public static final String DEFAULT_ENTITY = "defaultEntity";
  public static final String HANDOVER_ENABLED = "handoverEnabled";
  public static final String AUTO_SYNC_ENABLED = "autoSyncEnabled";
  public static final String DELETION_DELAY = "deletionDelay";
  public static final String TIMESHEETS_ENABLED = "timesheetsEnabled";
  public static final String UNIQUE_ID = "uniqueId";

  public ProjectConfigurationFields() {
  }

  /**
   * The name $ is chosen so a reference to the link field itself reads as ISSUES_SETTINGS.$.
   */
  public static final class ISSUES_SETTINGS {
    public static final String $ = "issuesSettings";
    public static final String WORKFLOW = "issuesSettings.workflow";

    public ISSUES_SETTINGS() {
    }
  }

  public static final class FORMS_SETTINGS {
    public static final String $ = "formsSettings";
    public static final String WORKFLOW = "formsSettings.workflow";

    public FORMS_SETTINGS() {
    }
  }

  public static final class SWP_SETTINGS {
    public static final String $ = "swpSettings";
    public static final String WORKFLOW = "swpSettings.workflow";

    public SWP_SETTINGS() {
    }
  }

  /**
   * This is the only nested class with a path beyond workflow, because TasksSettings alone also
   * stores defaultInProgressValue. These strings must match the field names in the settings
   * classes; a mismatch shows up only when a query runs.
   */
  public static final class TASKS_SETTINGS {
    public static final String $ = "tasksSettings";
    public static final String WORKFLOW = "tasksSettings.workflow";
    public static final String DEFAULT_IN_PROGRESS_VALUE = "tasksSettings.defaultInProgressValue";

    public TASKS_SETTINGS() {
    }
  }
}
