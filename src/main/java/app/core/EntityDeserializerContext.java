/*
 * Counts the progress of one operation in several independent ways, each with its own setter, and
 * getProgress uses the first one that is set: file totals, then done count, then expected objects,
 * then total count. Counters start at -1 or 0 to mean unset, and reset restores that state. The
 * mutators that call changed notify registered observers synchronously on the calling thread;
 * setTotal, setTracking, setExpectedCount and setProcessedCount do not notify.
 */
package app.core;

import java.util.Observable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Progress of one sync operation (or of the resource downloads): objects read out of the expected
 * count, or files finished out of the total. Observers hear of each step.
 */
public class EntityDeserializerContext extends Observable {

    public final String name;
    public final int identifier;
    private boolean tracking;
    private final AtomicInteger currentCount = new AtomicInteger(-1);
    private final AtomicInteger pendingCounter = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();
    private volatile int totalCount = -1;
    private volatile int doneCount = -1;
    private volatile int total = -1;
    private volatile int expectedCount = -1;
    private volatile int processedCount;
    private volatile boolean started;

    public EntityDeserializerContext(String name, int identifier, boolean tracking) {
        this.name = name;
        this.identifier = identifier;
        this.tracking = tracking;
    }

    private void changed() {
        setChanged();
        notifyObservers();
    }

    public void onOperationStarted() {
        started = true;
        changed();
    }

    public boolean isStarted() {
        return started;
    }

    /** One more object read. */
    public void increment() {
        // -1 means nothing read yet; the first call moves it to 0 and then 1, so after n calls the
        // count is n, and compareAndSet lets only one of two racing threads do the move.
        currentCount.compareAndSet(-1, 0);
        currentCount.incrementAndGet();
        changed();
    }

    public AtomicInteger getCurrentCount() {
        return currentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        changed();
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
        changed();
    }

    public AtomicInteger getPendingCounter() {
        return pendingCounter;
    }

    public int incrementFinished() {
        int value = finished.incrementAndGet();
        changed();
        return value;
    }

    public int getFinished() {
        return finished.get();
    }

    public void setFinished(int value) {
        finished.set(value);
        changed();
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public int getExpectedCount() {
        return expectedCount;
    }

    public void setExpectedCount(int expectedCount) {
        this.expectedCount = expectedCount;
    }

    public int getProcessedCount() {
        return processedCount;
    }

    public void setProcessedCount(int processedCount) {
        this.processedCount = processedCount;
    }

    /**
     * Does not notify observers, and leaves name, identifier and tracking as they are.
     */
    public void reset() {
        currentCount.set(-1);
        pendingCounter.set(0);
        finished.set(0);
        totalCount = -1;
        doneCount = -1;
        total = -1;
        expectedCount = -1;
        processedCount = 0;
        started = false;
    }

    /**
     * Percent done, 0 to 100: files finished of the total (all done once tracked with none to
     * load), a differential download once done, a whole list by its objects stored.
     */
    public float getProgress() {
        if (total > 0) {
            // With total 8 and finished 2, progress is 25; finished beyond total stays capped at
            // 100.
            return Math.min(100f, 100f * finished.get() / total);
        }
        // Tracking with total 0 means nothing to load, so done; untracked with total 0 falls
        // through to the other counters.
        if (tracking && total == 0) {
            return 100f;
        }
        // Any done count, even 0, means complete.
        if (doneCount >= 0) {
            return 100f;
        }
        if (expectedCount == 0) {
            return 100f;
        }
        if (expectedCount > 0) {
            return Math.min(100f, 100f * processedCount / expectedCount);
        }
        if (totalCount > 0) {
            // A currentCount of -1 counts as 0: with totalCount 50, no object read gives 0, and 10
            // read gives 20.
            return Math.min(100f, 100f * Math.max(0, currentCount.get()) / totalCount);
        }
        return 0f;
    }

    @Override
    public String toString() {
        return name + "[" + identifier + "] " + getProgress() + "%";
    }
}
