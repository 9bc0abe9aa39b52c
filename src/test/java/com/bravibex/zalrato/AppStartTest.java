/*
 * Checks the app's start-up through AppHarness. The first test looks only at what application
 * start has prepared: the log file, the default crash handler, the sync thread, and the manager's
 * sync handler and realm context. The second test builds MainActivity and waits until the home
 * grid holds the projects from the example seed. It then measures and lays out the grid's
 * RecyclerView by hand, because a RecyclerView creates its child views only during a layout pass,
 * and reads the text of those views.
 */
package com.bravibex.zalrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppDirectories;
import app.core.AppManager;
import app.core.LoggingExceptionHandler;

/** The application's start-up, the home grid filled from the back end. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void startUpOpensTheLogTheCrashHandlerAndTheSyncThread() throws Exception {
        // The test reads the whole log file from the app's log directory and looks for the line
        // written at start-up.
        File log = new File(AppDirectories.getLogDirectory(RuntimeEnvironment.getApplication()), "zalrato.log");
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("Working with files path"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof LoggingExceptionHandler);
        assertTrue(((FCADApplication) RuntimeEnvironment.getApplication()).syncThread.isAlive());
        assertTrue(AppManager.getInstance().getSyncHandler() != null && AppManager.getInstance().getRealmContext() != null);
    }

    @Test
    public void homeGridShowsTheProjectsTheBackEndLists() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProjectsGridFragment grid = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The test expects exactly two projects from the example seed; settle runs the main looper
        // until both have arrived or 5 seconds have passed.
        assertTrue(AppHarness.settle(() -> grid.getProjects() != null && grid.getProjects().size() == 2, 5000));
        // A 1080 by 1920 layout gives the list the room to create a row for each listed project,
        // so both names can be found.
        grid.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.getRecyclerView().layout(0, 0, 1080, 1920);
        List<String> texts = texts(grid.getRecyclerView(), new ArrayList<>());
        // The collected texts are the failure message, so a miss shows what the grid actually
        // displayed.
        assertTrue(texts.toString(), texts.contains("Site A") && texts.contains("My standalone"));
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }

    /**
     * Walks the view tree depth first and appends each TextView's trimmed text to out, then
     * returns that same list. Groups are only descended into, and leaf views that are not
     * TextViews add nothing.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
