/*
 * Checks that LoggingExceptionHandler writes an uncaught exception to a log file and then passes
 * it to the handler it wrapped. File logging is pointed at zalrato.log in the app's log directory.
 * A recording handler is installed, then wrapped. A named worker thread throws. The test then
 * reads the forwarded exception list and the log text.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * An uncaught crash is written to zalrato.log in the app's log folder and then handed to the
 * handler that was there before, as FCADApplication.onCreate installs them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashCaptureTest {
    /**
     * Taken when the test instance is built, before the test replaces the default handler, so the
     * runner's own handler can be put back afterwards.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void uncaughtCrashIsLoggedThenForwarded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logDirectory = AppDirectories.getLogDirectory(app);
        // The directory may not exist yet, and the log file is created inside it.
        logDirectory.mkdirs();
        File logFile = new File(logDirectory, "zalrato.log");
        LogUtil.initFileLogging(logFile, LogSettings.fileLevel);

        List<Throwable> forwarded = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded.add(e));
        // The recording handler has to be the default first, so the wrapper receives it as the
        // handler to forward to.
        Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in the worker");
        }, "Worker-7");
        worker.start();
        // The default handler runs on the dying thread before it ends, so once join returns the
        // handler chain has already run.
        worker.join();

        assertEquals(1, forwarded.size());
        assertEquals("boom in the worker", forwarded.get(0).getMessage());
        String log = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("[FATAL]") && log.contains("Worker-7") && log.contains("boom in the worker"));
    }
}
