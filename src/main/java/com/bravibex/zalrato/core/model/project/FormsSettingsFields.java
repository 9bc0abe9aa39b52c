/*
 * Field name strings for FormsSettings, used in Realm queries.
 */
package com.bravibex.zalrato.core.model.project;

public final class FormsSettingsFields {
  public static final String WORKFLOW = "workflow";

  public FormsSettingsFields() {
  }
}
