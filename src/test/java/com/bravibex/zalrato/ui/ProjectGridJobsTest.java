/*
 * Robolectric tests that drive the home grid of MainActivity through its adapter, popup menus and
 * dialogs, then poll with AppHarness.settle until the adapter or the activity's project state
 * shows the expected result. Each test starts the home through home(), which waits until the grid
 * fragment holds two projects. Project tiles are counted as adapter view type 0 and groups as type
 * 1. The tests tap position 0 as the add tile and expect project or group tiles from position 2.
 * The static started controller is shared by home() and close(), and the @After hook closes it
 * after every test. The static helpers (home, close, addMenu, layout, views, texts) are
 * package-visible so other tests can reuse them.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.core.AddProjectMenuAdapter;
import app.core.FCManager;
import app.core.ProjectAdapter;
import app.core.RealmStore;

/** Search, restore locally deleted projects, project groups, the migration prompt: from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class ProjectGridJobsTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Set by startHome(), so they stay null in a test until it is called.
     */
    private MainActivity activity;
    private ProjectsGridFragment grid;

    /**
     * The home screen is closed after each test: its screens leave the app-wide event bus (which
     * outlives a test) as they do when the activity goes.
     */
    @After
    public void closeHome() {
        // Runs after every test, including one that failed before startHome(); close() copes with
        // that case.
        close();
    }

    /**
     * Does nothing when no activity was started, and it clears started, so calling it twice is
     * harmless.
     */
    static void close() {
        if (started != null) {
            // Steps the activity down through pause, stop and destroy in the order Android uses,
            // so its fragments are taken down as they would be when the activity leaves.
            started.pause().stop().destroy();
            started = null;
        }
    }

    private void startHome() {
        activity = home();
        // The grid is the fragment placed in R.id.container; the casts and lookups in the tests
        // assume that fragment is a ProjectsGridFragment.
        grid = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Static so the static home() and close() share it; it holds the activity that close() will
     * tear down.
     */
    private static ActivityController<MainActivity> started;

    /** The app started as Android does, its home grid filled from the back end's two projects. */
    static MainActivity home() {
        // Sends Robolectric's captured log output to standard output, so the app's log lines
        // appear with the test results.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, so the grid fragment exists
        // and has begun its fetch.
        started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        ProjectsGridFragment grid = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Fails the test unless, within the limit passed to settle (5000 here), the grid has a
        // non-null project list of exactly two entries.
        assertTrue(AppHarness.settle(() -> grid.getProjects() != null && grid.getProjects().size() == 2, 5000));
        return activity;
    }

    /**
     * Counts adapter positions of view type 0, which are project tiles only. The add tile and
     * group tiles (type 1) are not counted, so a grid whose two projects sit in one group gives 0.
     */
    private int projectCells() {
        ProjectAdapter adapter = grid.getAdapter();
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 0) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void searchFiltersTheGrid() {
        startHome();
        assertEquals(2, projectCells());
        // The search view exists only as the toolbar item's action view, so the item is expanded
        // before the view is read.
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        // The second argument submits the query, so the grid filters on "standalone" at once
        // rather than waiting for further typing.
        search.setQuery("standalone", true);
        // The settle result is not checked here, because the next line asserts the count directly.
        AppHarness.settle(() -> projectCells() == 1, 2000);
        assertEquals(1, projectCells());
        // firstProject() gives the first type-0 position; with other tiles ahead of the projects
        // this is not 0.
        assertEquals("My standalone", grid.getAdapter().getItem(firstProject()).project.getName());
        // Clearing the query without submitting it is enough to bring both projects back.
        search.setQuery("", false);
        assertTrue(AppHarness.settle(() -> projectCells() == 2, 2000));
    }

    @Test
    public void aProjectStoredUnderItsLegacyIdIsMovedToItsServerIdWhenTheGridIsFetched() {
        // Seeded before startHome(): the move from the "local-42" key to "p-42" is expected to
        // happen when the grid fetches, so the record must already exist by then. The
        // try-with-resources closes the store after the commit.
        try (RealmStore realm = FCManager.getInstance().getRealmContext().getRealm()) {
            realm.beginTransaction();
            Project stored = realm.createObjectWithKey(Project.class, "local-42");
            stored.setId(42);
            stored.setName("Site A");
            realm.commitTransaction();
        }
        startHome();
        try (RealmStore realm = FCManager.getInstance().getRealmContext().getRealm()) {
            // After the fetch, no record is left under the old key, and the record under the
            // server key keeps id 42.
            assertNull(realm.where(Project.class).equalTo("uniqueId", "local-42").findFirst());
            assertEquals(42, realm.where(Project.class).equalTo("uniqueId", "p-42").findFirst().getId());
        }
    }

    @Test
    public void locallyDeletedProjectIsRestoredFromTheAddMenu() {
        startHome();
        // Looks up the view holder by the project's name, because its adapter position depends on
        // the tiles placed ahead of it.
        ProjectAdapter.ProjectViewHolder site = projectCell("Site A");
        // The popup menu is read from the holder after this click, which creates it.
        site.moreView.performClick();
        site.popupMenu.getMenu().performIdentifierAction(R.id.action_project_delete_locally, 0);
        // Confirms the delete prompt; until it is confirmed the grid keeps both projects.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> projectCells() == 1, 3000));

        addMenu(AddProjectMenuAdapter.TYPE_RESTORE_PROJECT);
        Dialog selection = ShadowDialog.getLatestDialog();
        ListView list = selection.findViewById(R.id.listView);
        // The restore list should offer only the one project just deleted on the device.
        assertEquals(1, list.getAdapter().getCount());
        // Selects row 0 without a row view; the adapter position alone is enough for the
        // selection.
        list.performItemClick(null, 0, 0);
        ((Toolbar) selection.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        assertTrue(AppHarness.settle(() -> projectCells() == 2, 3000));
    }

    @Test
    public void groupMadeFromTheAddMenuOpensWithItsProjects() {
        startHome();
        addMenu(AddProjectMenuAdapter.TYPE_CREATE_PROJECT_GROUP);
        Dialog groupDialog = ShadowDialog.getLatestDialog();
        ViewGroup form = groupDialog.findViewById(R.id.form_container);
        // The EditTexts are collected now, while groupDialog is still the form, because the
        // selection dialog opened next becomes the latest dialog.
        List<View> fields = views(form, EditText.class, new ArrayList<>());
        // The first view in the form that has a click listener is the one tapped; it opens the
        // project selection dialog.
        views(form, View.class, new ArrayList<>()).stream().filter(v -> v.hasOnClickListeners()).findFirst().get().performClick();
        Dialog selection = ShadowDialog.getLatestDialog();
        ListView list = selection.findViewById(R.id.listView);
        // Rows 0 and 1 select both projects, so the group takes every project on the grid.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        ((Toolbar) selection.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // The settle result is not checked; this only gives the selection dialog time to close
        // before the name is typed.
        AppHarness.settle(() -> !selection.isShowing(), 1000);
        ((EditText) fields.get(0)).setText("North");
        ((Toolbar) groupDialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // With both projects in the group, no project tile is left and position 2 holds the group
        // tile (view type 1).
        assertTrue(AppHarness.settle(() -> projectCells() == 0 && grid.getAdapter().getItemViewType(2) == 1, 3000));
        assertEquals("North", grid.getAdapter().getItem(2).group.getName());

        // Without a layout pass the RecyclerView has no children, so
        // findViewHolderForAdapterPosition would return null.
        layoutGrid();
        grid.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        // The condition is never true, so this waits the full 300 for the group dialog to open and
        // fill.
        AppHarness.settle(() -> false, 300);
        // The group dialog should show the group's name and the names of both of its projects.
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Site A") && shown.contains("My standalone") && shown.contains("North"));

        // Taking one of its two projects out dissolves the group.
        ProjectsGridFragment inGroup = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.projectsFragment);
        // The group's own grid is found in R.id.projectsFragment rather than in the home grid.
        ProjectAdapter.ProjectViewHolder site = cell(inGroup, "Site A");
        site.moreView.performClick();
        site.popupMenu.getMenu().performIdentifierAction(R.id.action_project_remove_from_group, 0);
        // Once a two-project group loses a project, the group is gone and both projects are back
        // as home tiles.
        assertTrue(AppHarness.settle(() -> projectCells() == 2 && activity.projectState.getGroups().isEmpty(), 3000));
    }

    @Test
    public void projectDroppedOnAnotherMakesAGroupThatItsMenuDeletes() {
        startHome();
        // The grid's drag helper reports a project dropped onto the other one, no swap (create and discover tiles come first).
        grid.getAdapter().notifyMoved(2, 3, true);
        // Confirms the grouping prompt before the group form opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog groupDialog = ShadowDialog.getLatestDialog();
        ((EditText) views(groupDialog.findViewById(R.id.form_container), EditText.class, new ArrayList<>()).get(0)).setText("South");
        ((Toolbar) groupDialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Both projects now sit in the single new group, so no project tile is left.
        assertTrue(AppHarness.settle(() -> projectCells() == 0 && activity.projectState.getGroups().size() == 1, 3000));

        layoutGrid();
        // The group tile at position 2 is read as a ProjectViewHolder, because group tiles use the
        // same holder with a moreView and a popup menu.
        ProjectAdapter.ProjectViewHolder group = (ProjectAdapter.ProjectViewHolder) grid.getRecyclerView().findViewHolderForAdapterPosition(2);
        group.moreView.performClick();
        group.popupMenu.getMenu().performIdentifierAction(R.id.action_project_group_delete, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the group, once confirmed, brings both projects back and leaves no groups.
        assertTrue(AppHarness.settle(() -> projectCells() == 2 && activity.projectState.getGroups().isEmpty(), 3000));
    }

    private void addMenu(int type) {
        addMenu(activity, type);
    }

    /** Taps the grid's add tile and picks the add menu's item of this type. */
    static void addMenu(MainActivity activity, int type) {
        // Works on the activity's gridFragment field, so it can be called without a test instance.
        ProjectsGridFragment grid = activity.gridFragment;
        // Lays the grid out so the add tile at position 0 has a view holder that can be clicked.
        layout(grid.getRecyclerView());
        grid.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.settle(() -> activity.addProjectPopup != null && activity.addProjectPopup.isShowing(), 2000);
        // Clicks every menu entry of the given type. If none matches, nothing is clicked and the
        // caller's later dialog lookups fail.
        for (int i = 0; i < activity.addProjectMenuAdapter.getCount(); i++) {
            if (activity.addProjectMenuAdapter.getItem(i).getType() == type) {
                activity.addProjectPopup.performItemClick(i);
            }
        }
        // A fixed wait (the condition is never true), so the dialog opened by the chosen entry is
        // the latest dialog when the caller reads it.
        AppHarness.settle(() -> false, 200);
    }

    private void layoutGrid() {
        layout(grid.getRecyclerView());
    }

    static void layout(View view) {
        // Exact specs force a 1080×1920 size. Only adapter positions that fit in that area get
        // view holders after layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private ProjectAdapter.ProjectViewHolder projectCell(String name) {
        return cell(grid, name);
    }

    /**
     * Returns the holder of the first item whose project carries this exact name; items without a
     * project, such as add and group tiles, are skipped. Throws an AssertionError holding the name
     * when no item matches.
     */
    private static ProjectAdapter.ProjectViewHolder cell(ProjectsGridFragment grid, String name) {
        layout(grid.getRecyclerView());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            ProjectAdapter.ProjectItem item = grid.getAdapter().getItem(i);
            if (item.project != null && name.equals(item.project.getName())) {
                return (ProjectAdapter.ProjectViewHolder) grid.getRecyclerView().findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Walks the tree depth-first, the root before its children, and appends every view that is an
     * instance of type to out, which it also returns. With View.class it collects every view in
     * the tree.
     */
    static List<View> views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /**
     * Gives the trimmed text of every TextView under root, in tree order, so assertions can match
     * labels with surrounding spaces or line breaks.
     */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, TextView.class, new ArrayList<>())) {
            out.add(((TextView) v).getText().toString().trim());
        }
        return out;
    }

    /**
     * Returns the first adapter position of view type 0, or -1 when the grid shows no project
     * tile.
     */
    private int firstProject() {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (grid.getAdapter().getItemViewType(i) == 0) {
                return i;
            }
        }
        return -1;
    }
}
