/*
 * Field name strings for IssuesSettings, used in Realm queries.
 */
package com.bravibex.zalrato.core.model.project;

public final class IssuesSettingsFields {
  public static final String WORKFLOW = "workflow";

  public IssuesSettingsFields() {
  }
}
