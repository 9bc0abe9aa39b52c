/*
 * Field name strings for SwpSettings, used in Realm queries.
 */
package com.bravibex.zalrato.core.model.project;

public final class SwpSettingsFields {
  public static final String WORKFLOW = "workflow";

  public SwpSettingsFields() {
  }
}
