/*
 * Drives issues on a downloaded project's map under Robolectric, through the same touches, taps
 * and dialogs that a user makes. Static helpers, some used by other tests, open Site A and sign
 * the author in, find and tap views by their shown text in laid-out trees, reach popups and
 * dialogs through the window manager's root views, drop the add pin with synthetic touch events,
 * and post to the fake back end. Every test starts from openZonePlan, which turns on auto sync,
 * grants rights and opens Zone A's 800 x 600 plan. Each test then checks the local store,
 * refreshing it inside its wait conditions, and the fake server's records, allowing up to 30
 * seconds for an upload.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Issue;

import app.core.FCManager;
import app.core.RealmStore;

import com.jalralio.tileview.TileView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issues on a downloaded project's map. */
@RunWith(RobolectricTestRunner.class)
public class IssueJobsTest {
    /**
     * The rule takes no arguments, and each test gets Site A through the download in openMap.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** Downloads Site A, taps its cell, builds the map the tap starts and signs Jane in as its author. */
    static MapActivity openMap() {
        // Robolectric does not launch started activities, so the test waits until the grid cell's
        // tap has recorded one and builds the map from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.downloadProject(main, "Site A");
        AppHarness.gridCell(main, "Site A").performClick();
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The map first asks who is working; once a dialog shows the author's name, that row is
        // tapped.
        assertTrue(AppHarness.settle(() -> showsDialogWith("Jane Doe"), 5000));
        android.app.Dialog authors = dialogWith("Jane Doe");
        tap(withText(layout(authors.getWindow().getDecorView()), "Jane Doe"));
        // The password dialog replaces the author list as the topmost dialog, so the wait ends
        // when the top dialog changes.
        AppHarness.settle(() -> topDialog() != authors, 3000);
        android.app.Dialog password = topDialog();
        // The first two shown fields, in depth-first order, get the same password, which requires
        // the dialog to show at least two fields.
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        edits(password.getWindow().getDecorView(), fields);
        fields.get(0).setText("S3cret-pass");
        fields.get(1).setText("S3cret-pass");
        password.findViewById(R.id.action_done).performClick();
        // Sign-in is complete once the author list has closed.
        AppHarness.settle(() -> !authors.isShowing(), 3000);
        return map;
    }

    /**
     * Collects shown EditText views in depth-first order; a hidden EditText is skipped, and since
     * an EditText is no ViewGroup, the search never goes below it.
     */
    static void edits(View view, java.util.List<android.widget.EditText> out) {
        if (view instanceof android.widget.EditText && view.isShown()) {
            out.add((android.widget.EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                edits(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static View layout(View root) {
        // Measuring at exactly 1080 x 1920 and laying the tree out in that frame gives every view
        // a size and position before it is searched or tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The first shown view whose text is the given one, depth first. */
    static View withText(View view, String text) {
        // A view that is not visible hides its whole subtree, so the search stops there and
        // returns null.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching compares the trimmed text exactly, so " Zone A " matches "Zone A", but "Zone
        // AB" does not.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown in the view and its children, depth first. */
    static java.util.List<String> texts(View view, java.util.List<String> out) {
        // Hidden text views add nothing, and the loop condition checks the type and visibility on
        // each pass, so a hidden group is never entered.
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && view.getVisibility() == View.VISIBLE && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
        // The list passed in is also returned, which lets a caller pass a new list and test the
        // result in one expression.
        return out;
    }

    /** Taps the view, or the nearest of its parents that listens to taps. */
    static void tap(View view) {
        // A failed lookup ends the test at once with "no such view" instead of a
        // NullPointerException.
        assertNotNull("no such view", view);
        View target = view;
        // The loop climbs to the nearest ancestor with a click listener; when none has one, it
        // stops at the root, whose parent is not a View, and clicks the root anyway.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The latest shown dialog that shows the text. */
    static android.app.Dialog dialogWith(String text) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Dialogs are scanned newest first, so the most recently shown dialog with the text wins,
        // and each one is laid out before it is searched.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && withText(layout(shown.get(i).getWindow().getDecorView()), text) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Whether a shown dialog shows the text. */
    static boolean showsDialogWith(String text) {
        // Returns a boolean instead of throwing, which makes it usable as a settle condition while
        // a dialog is still opening.
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && withText(layout(d.getWindow().getDecorView()), text) != null);
    }

    /**
     * Returns the newest dialog that is still showing, or null when none is; callers check for
     * null themselves.
     */
    static android.app.Dialog topDialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The views of every window shown (activities, dialogs, popups), last shown last. */
    @SuppressWarnings("unchecked")
    static java.util.List<View> windowViews() throws Exception {
        // WindowManagerGlobal is a hidden platform class, so both its instance and its list of
        // root views are reached by reflection, and that list holds popup and dialog windows as
        // well as the activity's.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        return (java.util.List<View>) org.robolectric.util.ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
    }

    /** Whether a window shown has a view that the test accepts. */
    static boolean inWindows(java.util.function.Predicate<View> which) {
        // The reflection's checked exceptions are wrapped in AssertionError, so this method fits
        // inside the lambdas that settle takes.
        try {
            return windowViews().stream().anyMatch(which);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the bottom bar's entity switcher and checks the entity (R.id.formsButton, R.id.tasksButton ...). */
    static void switchEntity(MapActivity map, int buttonId) throws Exception {
        // The switcher opens in its own window, so the test waits until some window holds the
        // button, then clicks the first match in window order and pauses 500 ms for the switch.
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        assertTrue(AppHarness.settle(() -> inWindows(root -> root.findViewById(buttonId) != null), 5000));
        for (View root : windowViews()) {
            View button = root.findViewById(buttonId);
            if (button != null) {
                button.performClick();
                AppHarness.settle(() -> false, 500);
                return;
            }
        }
        throw new AssertionError("the switcher shows no such entity");
    }

    /** Taps the entry of the issue's popup menu (IssueDelegate) that does the given action. */
    static void tapMenuAction(int action) throws Exception {
        tapListEntry(item -> item instanceof app.core.IssuesPunchListMenuAdapter.MenuItem && ((app.core.IssuesPunchListMenuAdapter.MenuItem) item).action == action);
    }

    /** Picks a view mode (R.id.view_type_map, view_type_list ...) from the toolbar's view switch. */
    static void chooseViewMode(MapActivity map, int viewTypeId) throws Exception {
        map.findViewById(R.id.action_switch_display).performClick();
        // The view-mode popup counts as open once some window's first list holds a ViewMode item.
        assertTrue(AppHarness.settle(() -> inWindows(root -> listIn(root) != null && java.util.stream.IntStream.range(0, listIn(root).getAdapter().getCount()).anyMatch(i -> listIn(root).getAdapter().getItem(i) instanceof MapActivity.ViewMode)), 5000));
        tapListEntry(item -> item instanceof MapActivity.ViewMode && ((MapActivity.ViewMode) item).getId() == viewTypeId);
        AppHarness.settle(() -> false, 500);
    }

    /** Taps the first entry, in the lists of the windows shown, that the test accepts. */
    static void tapListEntry(java.util.function.Predicate<Object> which) throws Exception {
        // Only the first ListView of each window counts (see listIn), and windows are searched in
        // the window manager's order; performItemClick gets no row view, with i as both position
        // and id.
        for (View root : windowViews()) {
            android.widget.ListView list = listIn(root);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (which.test(list.getAdapter().getItem(i))) {
                    list.performItemClick(null, i, i);
                    return;
                }
            }
        }
        // When nothing matches, the failure message lists every item of every window's first list,
        // to show what was on screen.
        StringBuilder seen = new StringBuilder();
        for (View root : windowViews()) {
            android.widget.ListView list = listIn(root);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                seen.append(list.getAdapter().getItem(i)).append(", ");
            }
        }
        throw new AssertionError("no such list entry in " + seen);
    }

    /**
     * Depth-first search that returns the root itself when it is a ListView, or null when the tree
     * holds none.
     */
    static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView found = listIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the level, then the zone, in the navigation panel, and waits for the zone's plan. */
    static void showZonePlan(MapActivity map) {
        // The panel is laid out again before each lookup because its rows change after the level
        // is tapped, and the plan counts as shown once the map's base width is 800, the width of
        // the plan that givePlan sets.
        View panel = map.navigationFragment.getView();
        tap(withText(layout(panel), "Level 1"));
        assertTrue(AppHarness.settle(() -> withText(layout(panel), "Zone A") != null, 5000));
        tap(withText(layout(panel), "Zone A"));
        assertTrue(AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 800, 5000));
        AppHarness.settle(() -> false, 500);
    }

    /** Drags the add pin onto the middle of the plan, then picks Electricity, Sparks, Socket in the library browser. */
    static Issue dropIssue(MapActivity map) {
        // The pin is dropped halfway down the plan's container, which is why the issue's origin
        // comes out near 0.5 on both axes.
        return dropIssue(map, map.findViewById(R.id.mapContainer).getHeight() / 2f);
    }

    /** The same, the pin dropped y px below the top of the plan's container. */
    static Issue dropIssue(MapActivity map, float y) {
        dropPinOn(map, map.findViewById(R.id.mapContainer), y);
        // After the drop, the top dialog is the library browser, and its three levels are tapped
        // in order, each one awaited as the list fills.
        android.app.Dialog browser = topDialog();
        for (String name : new String[]{"Electricity", "Sparks", "Socket"}) {
            AppHarness.settle(() -> withText(layout(browser.getWindow().getDecorView()), name) != null, 5000);
            tap(withText(layout(browser.getWindow().getDecorView()), name));
        }
        assertTrue(AppHarness.settle(() -> !browser.isShowing(), 5000));
        // The first issue in the local store is returned, which is the dropped one when it is the
        // only issue.
        return map.getLocalRealm().where(Issue.class).findFirst();
    }

    /** Site A (its changes synced at once) with a plan on Zone A, its map open on that plan. */
    static MapActivity openZonePlan(AppHarness app) throws Exception {
        return openZonePlan(app, 0);
    }

    /** The same, the entities switched first (R.id.formsButton, R.id.tasksButton; 0 keeps issues). */
    static MapActivity openZonePlan(AppHarness app, int entityButtonId) throws Exception {
        // Auto sync makes each local change upload on its own, which the tests' waits on server
        // records rely on.
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        // The add pin shows to an author who may add: issues take the group's create right, forms and tasks create and close.
        app.server.records(42, "groups").get(0).getAsJsonArray("roles").add("create");
        if (entityButtonId != 0) {
            app.server.records(42, "groups").get(0).getAsJsonArray("roles").add("close");
        }
        // Zone 102 gets an 800 x 600 plan before the map opens, so the plan is present when the
        // zone is tapped.
        MapNavigationTest.givePlan(app, "zones", "102", 800, 600);
        MapActivity map = openMap();
        if (entityButtonId != 0) {
            switchEntity(map, entityButtonId);
        }
        showZonePlan(map);
        return map;
    }

    /** A finger drags the add pin onto the middle of the plan and lifts there. */
    static void dropPin(MapActivity map) {
        dropPinOn(map, map.findViewById(R.id.mapContainer));
    }

    /** A finger drags the add pin onto the middle of the view, rests and lifts there. */
    static void dropPinOn(MapActivity map, View target) {
        dropPinOn(map, target, target.getHeight() / 2f);
    }

    /** The same, onto the view's middle column, y px below its top. */
    static void dropPinOn(MapActivity map, View target, float y) {
        // The distance runs from the pin's centre to the target's horizontal middle at depth y:
        // with a 1080-wide target at x 0 and a 100-wide pin at x 900, dx is 0 + 540 - 900 - 50 =
        // -410.
        View pin = map.overActionLayout.getBaseView();
        int[] to = new int[2], from = new int[2];
        target.getLocationInWindow(to);
        pin.getLocationInWindow(from);
        // The finger rests and is lifted 1500 ms after touching down.
        fingerOnPin(map, to[0] + target.getWidth() / 2f - from[0] - pin.getWidth() / 2f, to[1] + y - from[1] - pin.getHeight() / 2f, 1500);
    }

    /**
     * A finger on the add pin, dispatched through the map's window: past the touch slop first (the pin starts to
     * follow), then (dx, dy) in steps, resting, lifted after the given time (0, 0: a tap or a hold).
     */
    static void fingerOnPin(MapActivity map, float dx, float dy, long liftedAfter) {
        // Events go through the map's dispatchTouchEvent, so the whole view hierarchy routes them
        // the way a real finger's events are routed.
        View pin = map.overActionLayout.getBaseView();
        assertTrue("the add pin shows", pin.isShown());
        int[] at = new int[2];
        pin.getLocationInWindow(at);
        float x = at[0] + pin.getWidth() / 2f, y = at[1] + pin.getHeight() / 2f;
        // The finger first moves 20 px in the sign of each axis, past the touch slop; when dx and
        // dy are both 0, signum gives no offset and no moves, so the gesture is a tap or a hold.
        float slopX = Math.signum(dx) * 20, slopY = Math.signum(dy) * 20;
        long down = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Steps 0 to 10 move the finger from the slop point to its goal in tenths of (dx, dy), 20
        // ms apart, the last one at 220 ms.
        for (int step = 0; step <= 10 && (dx != 0 || dy != 0); step++) {
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 + step * 20, android.view.MotionEvent.ACTION_MOVE, x + slopX + dx * step / 10, y + slopY + dy * step / 10, 0));
        }
        // The finger rests on its final point from 100 ms before the lift, so a hold of 800 ms
        // gives a move at 700 ms and the lift at 800 ms.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + liftedAfter - 100, android.view.MotionEvent.ACTION_MOVE, x + slopX + dx, y + slopY + dy, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + liftedAfter, android.view.MotionEvent.ACTION_UP, x + slopX + dx, y + slopY + dy, 0));
        AppHarness.settle(() -> false, 300);
    }

    @Test
    public void anIssueDroppedOnThePlanTakesItsLibraryItemAndReachesTheBackEnd() throws Exception {
        MapActivity map = openZonePlan(app);
        Issue issue = dropIssue(map);
        assertEquals("Socket", issue.getLibraryItems().get(0).getName());
        assertEquals("Jane Doe", issue.getCreatedBy().getName());
        assertEquals("Zone A", issue.getLocalisation().getName());
        // A drop at the centre of the container lands near the centre of the plan, within 0.05 of
        // 0.5 on each axis.
        assertEquals(0.5, issue.getOriginX(), 0.05);
        assertEquals(0.5, issue.getOriginY(), 0.05);
        // Once the issue is made, its details dialog opens on top and shows the library item's
        // name.
        assertNotNull(withText(layout(topDialog().getWindow().getDecorView()), "Socket"));
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").size() == 1, 30000));
    }

    @Test
    public void anIssueDroppedNearThePlansTopEdgeIsMadeThere() throws Exception {
        MapActivity map = openZonePlan(app);
        // The plan (800 x 600, shown at 0.4) starts offsetY below its container's top: the drop is 12 px into it,
        // in the container's top 56 px (the action bar's height, by which the overlay lies below the screen's top).
        TileView tiles = map.getMapView();
        // The check makes sure the drop point really falls in the container's top 56 px before the
        // issue is dropped there.
        assertTrue(tiles.getOffsetY() + 12 < 56);
        Issue issue = dropIssue(map, tiles.getOffsetY() + 12);
        assertEquals(0.5, issue.getOriginX(), 0.05);
        // At scale s, 12 screen pixels cover 12/s plan pixels, and the plan is 600 pixels high: at
        // s = 0.4 that is 12 / 240 = 0.05.
        assertEquals(12 / (600 * tiles.getScale()), issue.getOriginY(), 0.03);
    }

    @Test
    public void aCommentAndAnAcceptFromTheDetailsAreKeptInTheIssuesHistoryAndUploaded() throws Exception {
        app.server.records(42, "groups").get(0).getAsJsonArray("roles").add("close");
        MapActivity map = openZonePlan(app);
        Issue issue = dropIssue(map);
        android.app.Dialog details = topDialog();
        // The history is counted before the comment, so the check expects exactly one new
        // activity.
        int before = issue.getActivities().size();
        ((android.widget.EditText) details.findViewById(R.id.activities_inputTextView)).setText("Cable loose");
        details.findViewById(R.id.activities_inputButton).performClick();
        // The store is refreshed inside the condition because the comment is written away from the
        // test's copy of the store.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return issue.getActivities().size() == before + 1; }, 5000));
        map.getLocalRealm().refresh();
        assertEquals(before + 1, issue.getActivities().size());
        assertNotNull(withText(layout(details.getWindow().getDecorView()), "Cable loose"));
        assertTrue(AppHarness.settle(() -> app.server.records(42, "comments").stream().anyMatch(c -> c.toString().contains("Cable loose")), 30000));
        // Accept: with the group's "close" right it closes the issue (its button says so).
        assertEquals("Close", ((android.widget.TextView) details.findViewById(R.id.workflowActionAcceptLabel)).getText().toString());
        // The tap lands on the accept layout itself, since tap climbs to its click listener.
        tap(details.findViewById(R.id.workflowActionAcceptLayout));
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return "CLOSED".equals(map.projectModule.getIssueWorkflow().getState(issue).toString()); }, 5000));
        map.getLocalRealm().refresh();
        assertEquals("CLOSED", map.projectModule.getIssueWorkflow().getState(issue).toString());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").get(0).has("closed_at"), 30000));
    }

    @Test
    public void anUploadedIssueDeletedFromItsDetailsMenuIsDeletedOnTheBackEnd() throws Exception {
        MapActivity map = openZonePlan(app);
        // The issue must be on the server before it is deleted, so that the deletion has to reach
        // the back end too.
        Issue issue = dropIssue(map);
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").size() == 1, 30000));
        android.app.Dialog details = topDialog();
        tap(details.findViewById(R.id.dots));
        // The three-dots menu counts as open once some window's first list holds the issue menu's
        // items.
        assertTrue(AppHarness.settle(() -> inWindows(root -> listIn(root) != null && java.util.stream.IntStream.range(0, listIn(root).getAdapter().getCount()).anyMatch(i -> listIn(root).getAdapter().getItem(i) instanceof app.core.IssuesPunchListMenuAdapter.MenuItem)), 5000));
        // The menu entry whose action is 2 is tapped, and the test then waits for the confirmation
        // dialog.
        tapMenuAction(2);
        assertTrue(AppHarness.settle(() -> showsDialogWith("Delete this issue?"), 5000));
        tap(withText(layout(dialogWith("Delete this issue?").getWindow().getDecorView()), "Delete"));
        // isValid is checked first because reading a flag on an object removed from the store
        // throws, so a removed issue and one only marked deleted both pass.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return !issue.isValid() || issue.isDeleted(); }, 5000));
        map.getLocalRealm().refresh();
        assertTrue(!issue.isValid() || issue.isDeleted());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").get(0).has("deleted_at"), 30000));
    }

    @Test
    public void theListViewShowsTheIssuesAndItsSearchFiltersThem() throws Exception {
        MapActivity map = openZonePlan(app);
        dropIssue(map);
        // The details dialog is dismissed so that the list view, not the dialog, is searched.
        topDialog().dismiss();
        chooseViewMode(map, R.id.view_type_list);
        View page = map.findViewById(R.id.list_view_layout);
        assertTrue(texts(layout(page), new java.util.ArrayList<>()).contains("Socket"));
        android.view.MenuItem searchItem = ((androidx.appcompat.widget.Toolbar) page.findViewById(R.id.list_toolbar)).getMenu().findItem(R.id.action_search);
        searchItem.expandActionView();
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        // Submitting "Plumbing" hides the Socket issue, and submitting "Sock" shows it again, so
        // the search also matches part of a name.
        search.setQuery("Plumbing", true);
        assertTrue(AppHarness.settle(() -> !texts(layout(page), new java.util.ArrayList<>()).contains("Socket"), 5000));
        search.setQuery("Sock", true);
        assertTrue(AppHarness.settle(() -> texts(layout(page), new java.util.ArrayList<>()).contains("Socket"), 5000));
    }

    @Test
    public void issuesPickedInTheListsBatchModeChangeStatusTogetherAndReachTheBackEnd() throws Exception {
        app.server.records(42, "groups").get(0).getAsJsonArray("roles").add("close");
        MapActivity map = openZonePlan(app);
        for (int i = 0; i < 2; i++) {
            // Each issue's details dialog is dismissed before the next pin is dropped.
            dropIssue(map);
            topDialog().dismiss();
        }
        // Once uploaded: the list's new data (the sync's) would drop a selection made before.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").size() == 2, 30000));
        // The 2-second pause lets the list take in the sync's data before anything is selected.
        AppHarness.settle(() -> false, 2000);
        chooseViewMode(map, R.id.view_type_list);
        map.findViewById(R.id.action_list_batch_edit).performClick();
        assertTrue(AppHarness.settle(() -> layout(map.findViewById(R.id.list_view_layout)).findViewById(R.id.groupCheckBox) != null && map.findViewById(R.id.list_view_layout).findViewById(R.id.groupCheckBox).isShown(), 5000));
        // The group's box picks both; the batch bar's accept asks to close them.
        tap(layout(map.findViewById(R.id.list_view_layout)).findViewById(R.id.groupCheckBox));
        assertTrue(AppHarness.settle(() -> map.findViewById(R.id.batchActionAcceptLayout) != null && map.findViewById(R.id.batchActionAcceptLayout).isShown(), 5000));
        tap(map.findViewById(R.id.batchActionAcceptLayout));
        assertTrue(AppHarness.settle(() -> topDialog() instanceof android.app.AlertDialog, 5000));
        ((android.app.AlertDialog) topDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Every issue in the store must be closed, checked through the project's issue workflow
        // rather than a stored field.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return map.getLocalRealm().where(Issue.class).findAll().stream().allMatch(i -> "CLOSED".equals(map.projectModule.getIssueWorkflow().getState(i).toString())); }, 5000));
        map.getLocalRealm().refresh();
        for (Issue issue : map.getLocalRealm().where(Issue.class).findAll()) {
            assertEquals("CLOSED", map.projectModule.getIssueWorkflow().getState(issue).toString());
        }
        // Both server records must carry closed_at, which shows the batch change uploaded for each
        // issue.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").stream().filter(r -> r.has("closed_at")).count() == 2, 30000));
    }

    @Test
    public void theBurstModeDefaultsSetOnTheAddPinGoToTheNextIssue() throws Exception {
        MapActivity map = openZonePlan(app);
        fingerOnPin(map, 0, 0, 800); // the add pin held: its settings
        // The hold opens the pin's settings, which are ready once their critical switch can be
        // found.
        assertTrue(AppHarness.settle(() -> topDialog() != null && topDialog().findViewById(R.id.toggleSwitchCritical) != null, 5000));
        android.app.Dialog settings = topDialog();
        ((android.widget.CompoundButton) settings.findViewById(R.id.toggleSwitchCritical)).performClick();
        ((android.widget.CompoundButton) settings.findViewById(R.id.toggleSwitchIssueType)).performClick();
        ((android.widget.CompoundButton) settings.findViewById(R.id.toggleSwitch)).performClick(); // "open after adding" off
        // Back closes the settings, and the drop that follows uses what they now hold.
        settings.onBackPressed();
        assertTrue(AppHarness.settle(() -> !settings.isShowing(), 5000));
        AppHarness.settle(() -> false, 300);
        Issue issue = dropIssue(map);
        AppHarness.settle(() -> false, 500);
        // With the open-after-adding switch off, either no dialog is left or the top one is not a
        // details dialog, which is recognised by its dots menu.
        assertTrue("no details open", topDialog() == null || topDialog().findViewById(R.id.dots) == null);
        // The critical flag and type 1 set in the settings must both be on the new issue, and the
        // critical flag must also reach the server record.
        assertTrue(issue.isCritical());
        assertEquals(1, issue.getType());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").size() == 1, 30000));
        assertTrue(app.server.records(42, "issues").get(0).get("critical").getAsBoolean());
    }

    @Test
    public void aTradeCompanyAndExampleAddedInTheLibraryEditorAreSavedAndUploaded() throws Exception {
        MapActivity map = openZonePlan(app);
        // Editing the library is paid: the profile of a paying user, as the server would give it.
        RealmStore appRealm = FCManager.getInstance().getRealmContext().getRealm();
        appRealm.beginTransaction();
        appRealm.createObject(com.bravibex.zalrato.core.model.user.UserProfile.class).setPaying(true);
        appRealm.commitTransaction();
        ExportZipTest.tap(ExportZipTest.openTools(map), map.getString(R.string.action_edit_library));
        android.app.Dialog browser = topDialog();
        androidx.appcompat.widget.Toolbar toolbar = browser.findViewById(R.id.toolbar);
        // Edit mode is turned on in the browser's toolbar before the add action, and the 300 ms
        // pause lets the menu switch.
        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        AppHarness.settle(() -> false, 300);
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        assertTrue(AppHarness.settle(() -> topDialog() != null && topDialog().findViewById(R.id.library_trade_input) != null, 5000));
        android.app.Dialog editor = topDialog();
        ((android.widget.EditText) editor.findViewById(R.id.library_trade_input)).setText("Plumbing");
        ((android.widget.EditText) editor.findViewById(R.id.library_company_input)).setText("Pipes");
        ((android.widget.EditText) editor.findViewById(R.id.library_example_input)).setText("Tap");
        ((android.app.AlertDialog) editor).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> texts(layout(browser.getWindow().getDecorView()), new java.util.ArrayList<>()).contains("Plumbing"), 5000));
        assertTrue(texts(layout(browser.getWindow().getDecorView()), new java.util.ArrayList<>()).contains("Plumbing"));
        map.getLocalRealm().refresh();
        // The example Tap is saved under the company Pipes, its parent.
        assertEquals("Pipes", map.getLocalRealm().where(com.bravibex.zalrato.core.model.LibraryItem.class).equalTo("name", "Tap").findFirst().getParent().getName());
        // The check looks for the example's name object inside the uploaded departments records.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "departments").toString().contains("{\"name\":\"Tap\"}"), 30000));
    }

    /** Zone A holds two layers, Plumbing (with an 800 x 600 plan) then Electrical, added on the back end as a web user would. */
    static void giveLayers(AppHarness app) throws Exception {
        // The back end's access token route signs in and returns the token that the two zone posts
        // send as a bearer header.
        String token = post(app, "/api/authentication/access_token.json", "{\"email\": \"jane@site.test\", \"password\": \"secret\"}", null).getAsJsonObject("session").get("access_token").getAsString();
        for (String layer : new String[]{"Plumbing", "Electrical"}) {
            // Both layers are created as children of zone 102, in the order Plumbing, then
            // Electrical.
            post(app, "/api/projects/42/zones.json", "{\"zone\": {\"name\": \"" + layer + "\", \"parent_id\": 102}}", token);
        }
        com.google.gson.JsonObject layers = new com.google.gson.JsonObject();
        // Zone 102's children_type is set to 1 on the server record.
        layers.addProperty("children_type", 1);
        app.server.update(42, "zones", "102", layers);
        // The second zone record gets the 800 x 600 plan.
        MapNavigationTest.givePlan(app, "zones", app.server.records(42, "zones").get(1).get("id").getAsString(), 800, 600);
    }

    /** Posts the JSON body to the back end's route (with the token, when given) and returns its answer. */
    static com.google.gson.JsonObject post(AppHarness app, String path, String body, String token) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(app.server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        // The Authorization header is only added when a token is given, as for the sign-in post.
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        http.setDoOutput(true);
        http.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // HttpURLConnection's getInputStream throws on an error status, so a failed post ends the
        // test with that exception instead of returning a parsed body.
        try (java.io.Reader in = new java.io.InputStreamReader(http.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Taps, or holds a finger on, the issue's marker (a hold opens its menu, IssueDelegate). */
    static void pressMarker(MapActivity map, Issue issue, boolean hold) {
        // The marker's hit rectangle is in plan coordinates; subtracting the map's scroll and
        // adding its offset gives the point in the map view where the press happens.
        android.graphics.Rect at = ((com.jalralio.tileview.markers.MarkerLayout.MarkerLayoutParams) map.entitiesDelegate.findViewFor(issue.getUniqueId()).getLayoutParams()).getHitRect();
        TileView tiles = map.getMapView();
        android.view.MotionEvent press = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at.centerX() - tiles.getScrollX() + tiles.getOffsetX(), at.centerY() - tiles.getScrollY() + tiles.getOffsetY(), 0);
        if (hold) {
            // A long press is awaited until a window's first list uses the issue menu's adapter,
            // which shows the menu is open.
            tiles.onLongPress(press);
            assertTrue(AppHarness.settle(() -> inWindows(root -> listIn(root) != null && listIn(root).getAdapter() instanceof app.core.IssuesPunchListMenuAdapter), 5000));
        } else {
            // A single tap opens the issue's details.
            tiles.onSingleTapUp(press);
        }
    }

    /** Drags the marker being moved by dx pixels across the plan, as a finger does (slowly: no fling). */
    static void dragMovable(MapActivity map, int dx) {
        View movable = map.overActionLayout.getMovableView();
        // The finger starts at the centre of the marker being moved.
        float x = movable.getLeft() + movable.getWidth() / 2f, y = movable.getTop() + movable.getHeight() / 2f;
        map.overActionLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 1000 ms apart, cover dx in tenths (10 px each for dx 100), which keeps
        // the speed far below a fling.
        for (int step = 1; step <= 10; step++) {
            map.overActionLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, step * 1000, android.view.MotionEvent.ACTION_MOVE, x + dx * step / 10f, y, 0));
        }
        map.overActionLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 11000, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        AppHarness.settle(() -> false, 300);
    }

    @Test
    public void anIssueMovedOnThePlanAndToAnotherLayerKeepsItsNewPlaceAndLayerOnTheBackEnd() throws Exception {
        giveLayers(app);
        MapActivity map = openZonePlan(app);
        Issue issue = dropIssue(map);
        topDialog().dismiss();
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").size() == 1, 30000));
        assertEquals("Plumbing", issue.getLayer().getName());
        // Move: held, "move" in its menu, dragged 100 px right, validated.
        pressMarker(map, issue, true);
        tapMenuAction(4); // ACTION_MARKER: move
        // The move mode is active once the marker's own view has become the layout's movable view.
        assertTrue(AppHarness.settle(() -> map.overActionLayout.getMovableView() == map.entitiesDelegate.findViewFor(issue.getUniqueId()), 5000));
        dragMovable(map, 100);
        assertTrue(shadowOf(map).clickMenuItem(R.id.action_validate));
        // At the plan's 0.4 scale, 800 plan pixels span 320 on screen, so 100 px moves the origin
        // by about 0.31, from 0.5 to about 0.81, past 0.7.
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return issue.getOriginX() > 0.7; }, 5000));
        double x = issue.getOriginX();
        // The server's position must equal the local origin exactly, which shows that the moved
        // value itself was uploaded.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").get(0).get("position_x").getAsDouble() == x, 30000));
        // Layer: the details (the marker tapped), "change layer" in their menu, Electrical picked.
        pressMarker(map, issue, false);
        assertTrue(AppHarness.settle(() -> topDialog() != null && topDialog().findViewById(R.id.dots) != null, 5000));
        tap(topDialog().findViewById(R.id.dots));
        assertTrue(AppHarness.settle(() -> inWindows(root -> listIn(root) != null && listIn(root).getAdapter() instanceof app.core.IssuesPunchListMenuAdapter), 5000));
        tapMenuAction(3); // ACTION_LAYER
        assertTrue(AppHarness.settle(() -> showsDialogWith("Electrical"), 5000));
        tap(withText(layout(dialogWith("Electrical").getWindow().getDecorView()), "Electrical"));
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return "Electrical".equals(issue.getLayer().getName()); }, 5000));
        // The new layer's id must reach the server as the issue's localisation_id.
        long electrical = issue.getLayer().getId();
        assertTrue(AppHarness.settle(() -> app.server.records(42, "issues").get(0).get("localisation_id").getAsLong() == electrical, 30000));
        // The layer change must leave the uploaded x position exactly as the move left it.
        assertEquals(x, app.server.records(42, "issues").get(0).get("position_x").getAsDouble(), 0);
    }
}
