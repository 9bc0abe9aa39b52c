/*
 * Realm model storing one integer workflow code for issues. getWorkflowEnum maps that code onto
 * IssueWorkflow. Public accessors go through realmGet$/realmSet$, which Realm's generated proxy
 * overrides for managed objects, so those read and write the database rather than the local field.
 */
package com.bravibex.zalrato.core.model.project;

import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IssuesSettings extends RealmObject implements com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxyInterface {
  private int workflow;

  /**
   * Injects the Realm object context when this runs as a managed proxy; a plain new
   * IssuesSettings() stays unmanaged until copied into a Realm.
   */
  public IssuesSettings() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getWorkflow() {
    return realmGet$workflow();
  }

  /**
   * Never null: codes without a match resolve to Snagging.
   */
  public IssueWorkflow getWorkflowEnum() {
    return IssueWorkflow.forValue(realmGet$workflow());
  }

  public void setWorkflow(int workflow) {
    realmSet$workflow(workflow);
  }

  @Override
  public int realmGet$workflow() {
    return this.workflow;
  }

  @Override
  public void realmSet$workflow(int value) {
    this.workflow = value;
  }

  public enum IssueWorkflow {
    Snagging(0);

    private final int value;

    IssueWorkflow(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Returns the first constant whose code equals value, else Snagging; for example 0 gives
     * Snagging by match and 4 gives Snagging by fallback, so callers cannot tell the two apart.
     */
    public static IssueWorkflow forValue(int value) {
      IssueWorkflow status = Snagging;

      for (IssueWorkflow statusItem : IssueWorkflow.values()) {
        if (statusItem.getValue() == value) {
          status = statusItem;

          break;
        }
      }

      return status;
    }
  }
}
