/*
 * Delivers a pending task to its owner's listener. The check and the call both run under the
 * owner's lock, so code that clears the listener under that lock cannot do so between them.
 */
package app.core;

public final class ListenerDispatchTask implements Runnable {

   public final PendingTask event;

   public final EventOwner owner;

   public ListenerDispatchTask(EventOwner owner, PendingTask event) {
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final void run() {
      synchronized(EventOwner.getLock(this.owner)) {
         if (EventOwner.getListener(this.owner) != null) {
            EventOwner.getListener(this.owner).onComplete(this.event);
         }
      }
   }
}
