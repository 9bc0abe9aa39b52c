/*
 * Realm model storing one integer workflow code for forms. getWorkflowEnum maps that code onto
 * FormWorkflow. The public getters and setters go through the realmGet$/realmSet$ pair, which
 * Realm's generated proxy overrides for managed objects, so those read and write the database
 * instead of the plain field.
 */
package com.bravibex.zalrato.core.model.project;

import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FormsSettings extends RealmObject implements com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxyInterface {
  private int workflow;

  /**
   * When Realm instantiates its proxy subclass, this injects the object context the proxy needs
   * before any accessor runs; a plain new FormsSettings() skips it and stays unmanaged.
   */
  public FormsSettings() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getWorkflow() {
    return realmGet$workflow();
  }

  /**
   * Never returns null, because forValue always falls back to a constant.
   */
  public FormWorkflow getWorkflowEnum() {
    return FormWorkflow.forValue(realmGet$workflow());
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
  public enum FormWorkflow {
    Default(0);

    private final int value;

    FormWorkflow(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches; any other
     * code, such as 3, returns Default, so an unexpected stored value never throws. With one
     * constant, only 0 matches exactly.
     */
    public static FormWorkflow forValue(int value) {
      FormWorkflow status = Default;

      for (FormWorkflow statusItem : FormWorkflow.values()) {
        if (statusItem.getValue() == value) {
          status = statusItem;

          break;
        }
      }

      return status;
    }
  }
}
