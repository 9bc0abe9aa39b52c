/*
 * Each call creates a new single-thread scheduled executor, which the caller must shut down.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements ExecutorHolder.Factory {

  @Override
  public final ScheduledExecutorService newExecutor() {
    return Executors.newSingleThreadScheduledExecutor();
  }
}
