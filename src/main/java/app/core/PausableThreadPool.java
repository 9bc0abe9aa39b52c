/*
 * Thread pool with a bounded queue of 100 tasks whose workers block before each task while paused
 * is set. The default size counts cpuN entries under /sys/devices/system/cpu, falls back to the
 * runtime's processor count, then takes 2N+1. beforeExecute waits on resumed under pauseLock, so
 * clearing paused frees waiting workers only once resumed is signalled while holding that lock.
 */
package app.core;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class PausableThreadPool extends ThreadPoolExecutor {

    public static final int poolSize = defaultPoolSize();

    public boolean paused;
    public ReentrantLock pauseLock = new ReentrantLock();
    public Condition resumed = pauseLock.newCondition();

    public PausableThreadPool(int corePoolSize, int maximumPoolSize) {
        // Once the 100-slot queue is full and all maximum threads are busy, the default handler
        // rejects further tasks by throwing.
        super(corePoolSize, maximumPoolSize, 0, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<>(100));
    }

    /**
     * Get default thread pool size
     *
     * @return
     * 1       if no CPU is detected,
     * 2N + 1  where N is the number of detected CPU's
     */
    @SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
    public static int defaultPoolSize() {
        int cpuCount = countMatchingFiles("/sys/devices/system/cpu/", "cpu[0-9]+");
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }
        // Example: four cpu entries give 4 * 2 + 1 = 9 threads.
        return cpuCount > 0 ? cpuCount * 2 + 1 : 1;
    }

    public static int countMatchingFiles(String directory, String pattern) {
        int count = 0;
        final Pattern fp = Pattern.compile(pattern);
        try {
            File dir = new File(directory);
            File[] listing = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // Whole-name matching counts cpu0 or cpu12 but not entries such as cpufreq.
                    return fp.matcher(pathname.getName()).matches();
                }
            });
            if (listing != null) {
                count = listing.length;
            }
        } catch (SecurityException e) {
            // swallow
        }
        // A missing or denied directory leaves the count at 0, which sends defaultPoolSize to
        // availableProcessors.
        return count;
    }

    public static PausableThreadPool createDefault() {
        return new PausableThreadPool(poolSize, poolSize);
    }

    public static PausableThreadPool createSingle() {
        return new PausableThreadPool(1, 1);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            while (paused) {
                resumed.await();
            }
        } catch (InterruptedException ie) {
            // Restores the interrupt flag for the worker; the loop is left, so the task then runs
            // even though the pool may still be paused.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    public Future<?> submitTask(Runnable runnable) {
        // Tasks are wrapped in PriorityRunnable before being handed to the standard submit.
        return super.submit(new PriorityRunnable(runnable));
    }
}
