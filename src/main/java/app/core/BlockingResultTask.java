/*
 * Looks up one configuration value for the app's id and stores it in the shared AtomicReference,
 * so that a thread waiting on that reference can pick it up.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
  public final ComponentHost settings;
  public final AtomicReference result;

  @Override
  public final void run() {
    // notify is only legal while holding this monitor. The finally block wakes the waiter even
    // when the lookup throws, in which case result keeps its old value.
    synchronized (result) {
      try {
        result.set(settings.app.getConfig().getValue(settings.app.getIdentity().getAppId(), OptionKeys.REQUESTED_OPTION));
      } finally {
        // Wake the thread waiting for the result
        result.notify();
      }
    }
  }

  public BlockingResultTask(ComponentHost settings, AtomicReference result) {
    this.settings = settings;
    this.result = result;
  }
}
