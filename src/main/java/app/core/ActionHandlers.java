/*
 * Groups six static lifecycle dispatch entry points, from create through destroy, each taking a
 * target and an event; every body is empty, so calls have no effect.
 */
package app.core;

public final class ActionHandlers {

  public static void dispatchCreate(ActionTarget target, ActionEvent event) {
  }

  public static void dispatchStart(ActionTarget target, ActionEvent event) {
  }

  public static void dispatchResume(ActionTarget target, ActionEvent event) {
  }

  public static void dispatchPause(ActionTarget target, ActionEvent event) {
  }

  public static void dispatchStop(ActionTarget target, ActionEvent event) {
  }

  public static void dispatchDestroy(ActionTarget target, ActionEvent event) {
  }

}
