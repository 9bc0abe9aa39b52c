/*
 * Realm model storing task settings: an integer workflow code and a nullable default in-progress
 * value. getWorkflowEnum maps the code onto TaskWorkflow, which has three constants. Every public
 * accessor goes through realmGet$/realmSet$, which Realm's generated proxy overrides for managed
 * objects, so those read and write the database.
 */
package com.bravibex.zalrato.core.model.project;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxyInterface;

public class TasksSettings extends RealmObject implements com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxyInterface {
  /**
   * Boxed Float so it can hold null for no default value; callers of the getter must handle null
   * before unboxing.
   */
  private Float defaultInProgressValue;
  private int workflow;

  /**
   * Injects the Realm object context when this runs as a managed proxy; plain construction leaves
   * it unmanaged.
   */
  public TasksSettings() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public Float getDefaultInProgressValue() {
    return realmGet$defaultInProgressValue();
  }

  public int getWorkflow() {
    return realmGet$workflow();
  }

  public TaskWorkflow getWorkflowEnum() {
    return TaskWorkflow.forValue(realmGet$workflow());
  }

  /**
   * Stores the value as given, null included; no range is checked here.
   */
  public void setDefaultInProgressValue(Float percent) {
    realmSet$defaultInProgressValue(percent);
  }

  public void setWorkflow(int workflow) {
    realmSet$workflow(workflow);
  }

  @Override
  public Float realmGet$defaultInProgressValue() {
    return this.defaultInProgressValue;
  }

  @Override
  public int realmGet$workflow() {
    return this.workflow;
  }

  @Override
  public void realmSet$defaultInProgressValue(Float value) {
    this.defaultInProgressValue = value;
  }

  @Override
  public void realmSet$workflow(int value) {
    this.workflow = value;
  }

  public enum TaskWorkflow {
    Quantitative(0),
    Railway(1),
    StructuralWork(2);

    private final int value;

    TaskWorkflow(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Three codes match exactly: 0 gives Quantitative, 1 Railway and 2 StructuralWork. Any other,
     * for example -1 or 3, falls back to Quantitative.
     */
    public static TaskWorkflow forValue(int value) {
      TaskWorkflow status = Quantitative;

      for (TaskWorkflow statusItem : TaskWorkflow.values()) {
        if (statusItem.getValue() == value) {
          status = statusItem;

          break;
        }
      }

      return status;
    }
  }
}
