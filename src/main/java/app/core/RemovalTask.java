/*
 * When run, calls SessionHolder.update with the stored project, false and delay, and then clears
 * the owner's pending task and the tracker's current value.
 */
package app.core;

public final class RemovalTask implements Runnable {
   public final SessionHolder owner;
   public final ProjectRecord project;
   public final long delay;

   @Override
   public final void run() {
      SessionHolder.update(owner, project, false, delay);
      owner.pending = null;
      owner.host.getTracker().setCurrent(null);
   }

   public RemovalTask(SessionHolder owner, ProjectRecord project, long delay) {
      this.owner = owner;
      this.project = project;
      this.delay = delay;
   }
}
