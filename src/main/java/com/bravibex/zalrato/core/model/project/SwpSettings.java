/*
 * Realm model storing one integer workflow code for SWP. getWorkflowEnum maps that code onto
 * SwpWorkflow. The public accessors call realmGet$/realmSet$, which Realm's proxy overrides for
 * managed objects, so those reach the database rather than the plain field.
 */
package com.bravibex.zalrato.core.model.project;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxyInterface;

public class SwpSettings extends RealmObject implements com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxyInterface {
  private int workflow;

  /**
   * Injects the Realm object context when constructed as a managed proxy; otherwise the object
   * stays unmanaged.
   */
  public SwpSettings() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getWorkflow() {
    return realmGet$workflow();
  }

  /**
   * Never null, since unknown codes resolve to StructuralWork.
   */
  public SwpWorkflow getWorkflowEnum() {
    return SwpWorkflow.forValue(realmGet$workflow());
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

  public enum SwpWorkflow {
    StructuralWork(0);

    private final int value;

    SwpWorkflow(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Returns the first constant whose code matches, else StructuralWork; with one constant, 0 is
     * the only exact match, and a code such as 2 falls back to the same value.
     */
    public static SwpWorkflow forValue(int value) {
      SwpWorkflow status = StructuralWork;

      for (SwpWorkflow statusItem : SwpWorkflow.values()) {
        if (statusItem.getValue() == value) {
          status = statusItem;

          break;
        }
      }

      return status;
    }
  }
}
