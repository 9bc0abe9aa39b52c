/*
 * Field name strings for TasksSettings queries: workflow and the nullable default in-progress
 * value.
 */
package com.bravibex.zalrato.core.model.project;

public final class TasksSettingsFields {
  public static final String WORKFLOW = "workflow";
  public static final String DEFAULT_IN_PROGRESS_VALUE = "defaultInProgressValue";

  public TasksSettingsFields() {
  }
}
