package com.bravibex.zalrato.core.model.project;

import app.core.BaseEntity;
import app.core.IssuesSettingsRealmInterface;
import app.core.RealmProxyInterface;

/**
 * Issues settings embedded in ProjectConfiguration. The workflow is stored as an int and read
 * through getWorkflowEnum.
 */
public class IssuesSettings extends BaseEntity implements IssuesSettingsRealmInterface {
  private int workflow;

  public IssuesSettings() {
    if (this instanceof RealmProxyInterface) {
      ((RealmProxyInterface) this).realm$injectObjectContext();
    }
  }

  public int getWorkflow() {
    return realmGet$workflow();
  }

  /**
   * Never null. An unmatched stored int reads as Snagging.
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
     * Any value without a matching constant, such as 3, returns Snagging. Persisted numbers must
     * stay stable.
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
