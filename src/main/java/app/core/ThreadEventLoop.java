/*
 * Event loop bound to one thread: delayed tasks are handed to the shared MainDispatcher, and
 * unpark wakes the loop's thread.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadEventLoop extends EventLoop {
   public abstract Thread getThread();


   public final void scheduleDelayed(long time, EventLoopBase.DelayedTask task) {
      // The shared loop must not hand delayed tasks to itself.
      if (CoroutineDebug.isAssertionsEnabled() && this == MainDispatcher.INSTANCE) {
         throw new AssertionError();
      } else {
         MainDispatcher.INSTANCE.schedule(time, task);
      }
   }

   public final void unpark() {
      Thread thread = this.getThread();
      // A call from the loop's own thread needs no wake-up because that thread is running; on
      // other threads a registered ThreadUnparker takes precedence over LockSupport.
      if (Thread.currentThread() != thread) {
         ThreadUnparker unparker = Unparkers.current();
         if (unparker != null) {
            unparker.unpark(thread);
         } else {
            LockSupport.unpark(thread);
         }
      }
   }

}
