package com.bravibex.zalrato.core.model.project;

import app.core.BaseEntity;
import app.core.FormsSettingsRealmInterface;
import app.core.RealmProxyInterface;

/**
 * Forms settings embedded in ProjectConfiguration. The workflow is persisted as a raw int, and
 * getWorkflowEnum maps it to FormWorkflow.
 */
public class FormsSettings extends BaseEntity implements FormsSettingsRealmInterface {
  private int workflow;

  /**
   * When this instance is the Realm proxy subclass, it gets its object context here. A plain
   * instance stays unmanaged.
   */
  public FormsSettings() {
    if (this instanceof RealmProxyInterface) {
      ((RealmProxyInterface) this).realm$injectObjectContext();
    }
  }

  public int getWorkflow() {
    return realmGet$workflow();
  }

  /**
   * Never null. A stored int with no matching constant reads as Default.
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
     * Unknown values fall back to Default, so forValue(7) returns Default. Values are persisted,
     * so existing numbers must not be renumbered.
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
