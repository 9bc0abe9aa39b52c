/*
 * Admits project syncs one at a time. schedule queues a task in arrival order unless it is already
 * running, nextTasks moves queued tasks to running until MAX_RUNNING is reached, and release or
 * unschedule frees the slot. Every method synchronizes on the scheduler, so the two sets always
 * change together.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs one project sync at a time, the others waiting in the order they came.
 */
public class DefaultSyncScheduler implements SyncScheduler {

    public static final int MAX_RUNNING = 1;

    public final Map<Integer, ProjectSyncManager> tasksById;
    private final Set<ProjectSyncManager> pending = new LinkedHashSet<>();
    private final Set<ProjectSyncManager> running = new LinkedHashSet<>();

    public DefaultSyncScheduler(Map<Integer, ProjectSyncManager> tasksById) {
        this.tasksById = tasksById;
    }

    @Override
    public synchronized boolean schedule(ProjectSyncManager task) {
        if (running.contains(task)) {
            return false;
        }
        // A task already queued is not added again; it keeps its place and false is returned.
        return pending.add(task);
    }

    @Override
    public synchronized void unschedule(ProjectSyncManager task) {
        pending.remove(task);
        running.remove(task);
    }

    @Override
    public synchronized List<ProjectSyncManager> nextTasks() {
        List<ProjectSyncManager> next = new ArrayList<>();
        for (ProjectSyncManager task : new ArrayList<>(pending)) {
            // With a single slot, a call made while a task runs returns an empty list.
            if (running.size() >= MAX_RUNNING) {
                break;
            }
            pending.remove(task);
            running.add(task);
            next.add(task);
        }
        return next;
    }

    @Override
    public synchronized void markStarted(ProjectSyncManager task) {
        pending.remove(task);
        running.add(task);
    }

    @Override
    public synchronized void release(ProjectSyncManager task) {
        running.remove(task);
    }

    @Override
    public synchronized boolean hasPendingTasks() {
        // Running tasks count too, so this stays true until release or unschedule.
        return !pending.isEmpty() || !running.isEmpty();
    }
}
