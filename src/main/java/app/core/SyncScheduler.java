package app.core;

import java.util.List;

/**
 * Decides which project syncs run: scheduled ones wait until a slot is free.
 */
public interface SyncScheduler {

    /** Adds the task to the waiting ones; false if it was already there or running. */
    boolean schedule(ProjectSyncManager task);

    void unschedule(ProjectSyncManager task);

    /** The waiting tasks that may start now, marked running. */
    List<ProjectSyncManager> nextTasks();

    void markStarted(ProjectSyncManager task);

    /** The task ended: its slot is free. */
    void release(ProjectSyncManager task);

    boolean hasPendingTasks();
}
