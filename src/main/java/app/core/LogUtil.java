/*
 * Static logging front end over log4j. initFileLogging stores a level and configures a shared
 * LogConfigurator that writes to a size-capped file with backups and also to logcat. The tagged
 * helpers send messages to Logger.getLogger(tag) at trace through fatal. The static level is
 * shared by the appender setup and by Stopwatch, which logs elapsed milliseconds at debug only
 * when that level allows it.
 */
package app.core;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();
    /**
     * One configurator is shared by every call to configureFileAppender, so a later call
     * overwrites the earlier settings.
     */
    public static final LogConfigurator logConfigurator = new LogConfigurator();

    /**
     * WARN until initFileLogging replaces it; configureFileAppender installs it as the root level.
     */
    public static Level level = Level.WARN;

    public LogUtil() {
    }

    /**
     * Every setting is applied to the configurator before configure() runs, so the appender is
     * built with all of them at once.
     */
    public final void configureFileAppender(String fileName, String filePattern, int maxBackupSize, long maxFileSize) {
        logConfigurator.setFileName(fileName);
        logConfigurator.setMaxFileSize(maxFileSize);
        logConfigurator.setFilePattern(filePattern);
        logConfigurator.setMaxBackupSize(maxBackupSize);
        logConfigurator.setRootLevel(level);
        // Logcat gets only the message text, since logcat shows its own tag and level.
        logConfigurator.setLogCatPattern("%m");
        logConfigurator.setUseLogCatAppender(true); // We use logging to console as well as writing to a file
        logConfigurator.configure();
    }

    public static final void initFileLogging(File logFile, Level logLevel) {
        Intrinsics.checkNotNullParameter(logFile, "logFile");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        // The level is stored before configuring, so the root level picks up the new value.
        LogUtil.level = logLevel;
        String fileName = logFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
        // The pattern writes a left-aligned five-character level, the date, the logger name and
        // the message; four backups of 1024*1024 bytes each are kept.
        INSTANCE.configureFileAppender(fileName, "[%-5p] %d %c | %m%n", 4, 1024 * 1024);
    }

    /**
     * The argument is ignored and the static level is returned.
     */
    public static final Level getLevel(LogUtil s) {
        return level;
    }

    /**
     * The Intrinsics checks throw on a null tag or msg before log4j is touched.
     */
    public static final void trace2(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).trace(msg);
    }

    /**
     * Logs the throwable with an empty message; only the tag is checked for null.
     */
    public static final void warnThrowable(String tag, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        Logger.getLogger(tag).warn("", throwable);
    }

    /**
     * The throwable is not checked, and log4j prints it after the message.
     */
    public static final void debugWithThrowable(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).debug(msg, throwable);
    }

    public static final void debug2(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).debug(msg);
    }

    public static final void infoWithThrowable(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).info(msg, throwable);
    }

    public static final void info2(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).info(msg);
    }

    public static final void warnWithThrowable(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).warn(msg, throwable);
    }

    public static final void warn2(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).warn(msg);
    }

    public static final void errorWithThrowable(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).error(msg, throwable);
    }

    public static final void fatalThrowable(String tag, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        Logger.getLogger(tag).fatal("", throwable);
    }

    public static final void fatalWithThrowable(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).fatal(msg, throwable);
    }

    public static final void error2(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        Logger.getLogger(tag).error(msg);
    }

    /** Twins of info2, warn2, error2 and errorWithThrowable under the names other callers use. */
    public static final void info(String tag, String msg) {
        info2(tag, msg);
    }

    /**
     * debug forwards to debug2 in the same way.
     */
    public static final void debug(String tag, String msg) {
        debug2(tag, msg);
    }

    public static final void warn(String tag, String msg) {
        warn2(tag, msg);
    }

    public static final void error(String tag, String msg) {
        error2(tag, msg);
    }

    public static final void error(String tag, String msg, Throwable throwable) {
        errorWithThrowable(tag, msg, throwable);
    }

    /**
     * Captures the wall-clock start time; logElapsed on the returned Stopwatch logs the time since
     * then.
     */
    public static final Stopwatch startStopwatch() {
        return new Stopwatch(System.currentTimeMillis());
    }

    public static final class Stopwatch {
        public final long startMillis;

        public Stopwatch(long startMillis) {
            this.startMillis = startMillis;
        }

        public final void logElapsed(Object caller, String message) {
            // Tests the static level, not the logger's own, and proceeds only for DEBUG or finer.
            // With the default WARN, DEBUG >= WARN is false and nothing is logged.
            if (Level.DEBUG.isGreaterOrEqual(getLevel(LogUtil.INSTANCE)) == false) {
                return;
            }
            // A null caller logs nothing, because the tag comes from the caller's class.
            if (caller != null) {
                // An empty or null message falls back to "Call took: ", and the milliseconds are
                // appended with no space. For example, "Load " after 120 ms gives "Load 120ms".
                String output = Intrinsics.stringPlus(TextUtils.isEmpty(message) ? "Call took: " : message,
                        String.valueOf(System.currentTimeMillis() - this.startMillis) + "ms");
                String tag = caller.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(tag, "caller.javaClass.simpleName");
                if (output == null) {
                    Intrinsics.throwNpe();
                }
                debug2(tag, output);
            }
        }
    }
}
