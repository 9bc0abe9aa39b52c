package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (not served): it keeps the log lines, custom keys and
 * recorded exceptions in memory once CrashInitializer has enabled it, and sends nothing.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public boolean enabled;
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();
    public final Map<String, String> keys = new HashMap<>();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        if (enabled) {
            logs.add(message);
        }
    }

    public synchronized void setCustomKey(String key, String value) {
        if (enabled) {
            keys.put(key, value);
        }
    }

    public synchronized void recordException(Throwable throwable) {
        if (enabled) {
            exceptions.add(throwable);
        }
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }

    public void recordError(Throwable throwable) {
        recordException(throwable);
    }
}
