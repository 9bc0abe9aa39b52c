/*
 * Builds a queue holding the request header's value followed by three default steps.
 */
package app.core;

public class ActionSequence extends ActionQueue {

   public ActionSequence(ActionRequest rawAction) {
      super();

      add(rawAction.getHeader().getValue());
      add(new ActionStep(ActionStep.DEFAULT_STEP));
      add(new ActionStep(ActionStep.DEFAULT_STEP));
      add(new ActionStep(ActionStep.DEFAULT_STEP));
   }
}
