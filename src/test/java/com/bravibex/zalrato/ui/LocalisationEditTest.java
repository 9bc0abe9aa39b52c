/*
 * Drives the navigation panel's edit mode on a seeded project with auto-sync, then checks both the
 * local Realm and the test server's records after zones and levels are added, renamed, deleted and
 * reordered. Each test opens the map as an author, enters edit mode through editMode, acts on the
 * panel's rows or the edit dialog, then polls with AppHarness.settle until the server records
 * catch up. pickPlan stands in for the image picker: it takes the activity-for-result request the
 * plan action started and sends back a JPEG written to the project's files directory. zone reads
 * the server's zone records for project 42 by name.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Localisation;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowActivity;

/**
 * Create a zone with its plan from the navigation panel's edit mode (the licence gate stands on
 * standalone projects), delete a zone; the project syncs by itself (auto-sync), so the changes
 * reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalisationEditTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-map-autosync.json");

    @Test
    public void aZoneAddedWithAPickedPlanIsSavedAndReachesTheServer() throws Exception {
        ShadowLog.stream = System.out;
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = editMode(map);
        // Edit mode was entered inside Level 1, so the add row shown is the zone hint, and the new
        // zone gets Level 1 as its parent.
        MapOpenTest.click(MapOpenTest.find(panel, map.getString(R.string.localisations_add_hint)));

        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.localisationNameEditText)).setText("Zone B");
        ListView actions = edit.findViewById(R.id.actionsListView);
        View pickPhoto = MapOpenTest.find(actions, map.getString(R.string.action_pick_photo));
        // The click goes through the list's item-click path with the row's child index, the same
        // path a finger would take.
        actions.performItemClick(pickPhoto, actions.indexOfChild(pickPhoto), 0);
        pickPlan(map);
        // Save is only asserted enabled after the plan is picked, so a zone with a name and a plan
        // is the case under test.
        assertTrue(edit.findViewById(R.id.action_save).isEnabled());
        edit.findViewById(R.id.action_save).performClick();
        // The result of this wait is not asserted; the next line checks the name and the parent
        // together.
        AppHarness.settle(() -> map.localRealm.where(Localisation.class).equalTo("name", "Zone B").findFirst() != null, 5000);
        assertNotNull(map.localRealm.where(Localisation.class).equalTo("name", "Zone B").equalTo("parent.name", "Level 1").findFirst());
        // A server record named Zone B that carries blueprint_url shows that both the zone and its
        // plan were uploaded by auto-sync, within 10 seconds.
        assertTrue(AppHarness.settle(() -> zone("Zone B") != null && zone("Zone B").has("blueprint_url"), 10000));
    }

    @Test
    public void anExistingZoneRenamedWithANewPlanIsSavedAndReachesTheServer() throws Exception {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = editMode(map);
        MapOpenTest.click(MapOpenTest.find(panel, "Zone A"));

        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.localisationNameEditText)).setText("Zone A2");
        // For an existing zone the plan action opens from the editPlan button as a popup window
        // rather than as a list inside the dialog.
        edit.findViewById(R.id.editPlan).performClick();
        // The popup's first ListView in its content view holds the actions.
        ListView actions = MapOpenTest.all(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class, new ArrayList<>()).get(0);
        // The popup's rows only exist as children once it is laid out, which find and indexOfChild
        // both need.
        MapOpenTest.layout(actions);
        View pickPhoto = MapOpenTest.find(actions, map.getString(R.string.action_pick_photo));
        actions.performItemClick(pickPhoto, actions.indexOfChild(pickPhoto), 0);
        pickPlan(map);
        assertTrue(edit.findViewById(R.id.action_save).isEnabled());
        edit.findViewById(R.id.action_save).performClick();
        AppHarness.settle(() -> map.localRealm.where(Localisation.class).equalTo("name", "Zone A2").findFirst() != null, 5000);
        // The zone is looked up by uniqueId rather than by name, so the assertions prove the same
        // record was renamed and not that a second one was made.
        Localisation zone = map.localRealm.where(Localisation.class).equalTo("uniqueId", "zone-1").findFirst();
        assertEquals("Zone A2", zone.getName());
        MapOpenTest.layout(panel);
        assertNotNull(MapOpenTest.find(panel, "Zone A2"));
        // The picked plan ends up on the first layer of the zone's first layer collection.
        assertNotNull(zone.getLayerCollections().first().getLayers().first().getBlueprint());
        // The server must have Zone A2 with a plan and no record still named Zone A, so the rename
        // reached the existing record.
        assertTrue(AppHarness.settle(() -> zone("Zone A2") != null && zone("Zone A2").has("blueprint_url") && zone("Zone A") == null, 10000));
    }

    @Test
    public void levelsAddedWithPlansDrawnFromTheirNamesAreSavedAndReachTheServer() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        // With a null level the panel stays on the level list, and the long press on Level 1
        // enters edit mode there, where the add row is the sector hint.
        View panel = editMode(map, null, "Level 1");
        for (String name : new String[] {"Level 2", "Roof"}) {
            // The list is laid out again on every pass, since saving the previous level adds a row
            // and the add row may move.
            MapOpenTest.layout(panel);
            MapOpenTest.click(MapOpenTest.find(panel, map.getString(R.string.localisations_add_sector_hint)));
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.localisationNameEditText)).setText(name);
            MapOpenTest.layout(edit.getWindow().getDecorView());
            // The text-image action draws the typed name as the plan, so no picker is started.
            tap(edit.findViewById(R.id.actionsListView), map.getString(R.string.localisation_action_text_image));
            // Save stays disabled until the image is ready, so the test waits up to 5 seconds for
            // it.
            assertTrue(AppHarness.settle(() -> edit.findViewById(R.id.action_save).isEnabled(), 5000));
            // The plan is the frame as captured: the name in dark letters on an opaque light ground.
            View frame = edit.findViewById(R.id.frameImage);
            TextView text = edit.findViewById(R.id.textImage);
            assertEquals(name, text.getText().toString());
            int ground = ((ColorDrawable) frame.getBackground()).getColor();
            // Alpha 255 means a fully opaque ground; luminance above 0.8 keeps it light, for
            // example white at 1.0.
            assertTrue(Color.alpha(ground) == 255 && Color.luminance(ground) > 0.8f);
            // The text must also be opaque and below 0.2 luminance, for example black at 0.
            assertTrue(Color.alpha(text.getCurrentTextColor()) == 255 && Color.luminance(text.getCurrentTextColor()) < 0.2f);
            edit.findViewById(R.id.action_save).performClick();
            AppHarness.settle(() -> map.localRealm.where(Localisation.class).equalTo("name", name).findFirst() != null, 5000);
            ImageResource plan = map.localRealm.where(Localisation.class).equalTo("name", name).findFirst().getLayerCollections().first().getLayers().first().getBlueprint();
            // The plan file is named after the level, for example Roof gives Roof.jpg.
            assertEquals(name + ".jpg", plan.getFilename());
            // Polls project 42's level records on the server until one has this name and a
            // blueprint_url.
            assertTrue(AppHarness.settle(() -> app.server.records(42, "levels").stream().anyMatch(l -> name.equals(l.get("name").getAsString()) && l.has("blueprint_url")), 10000));
        }
        // The two JPEGs must exist and be non-empty in the project's files directory after both
        // passes.
        assertTrue(new File(map.projectContext.getFilesDir(), "Level 2.jpg").length() > 0);
        assertTrue(new File(map.projectContext.getFilesDir(), "Roof.jpg").length() > 0);
    }

    @Test
    public void aZoneDeletedInEditModeIsGoneAfterTheSync() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = editMode(map);
        View zoneRow = MapOpenTest.find(panel, "Zone A");
        // Climbs from the label up the parents until a view holds the row's delete button.
        while (zoneRow.findViewById(R.id.action_delete) == null) {
            zoneRow = (View) zoneRow.getParent();
        }
        zoneRow.findViewById(R.id.action_delete).performClick();
        // A condition that never holds gives the delete 300 ms to be applied locally.
        AppHarness.settle(() -> false, 300);
        Localisation zoneA = map.localRealm.where(Localisation.class).equalTo("name", "Zone A").findFirst();
        // The local record may be removed outright or kept with its deleted flag, and either
        // passes.
        assertTrue(zoneA == null || zoneA.isDeleted());
        // The server keeps the zone record and marks it deleted with a non-null deleted_at, rather
        // than dropping it.
        assertTrue(AppHarness.settle(() -> {
            JsonObject z = zone("Zone A");
            return z != null && (z.has("deleted_at") && !z.get("deleted_at").isJsonNull());
        }, 10000));
    }

    @Test
    public void aZoneDraggedBelowTheNextInEditModeKeepsItsPlaceAfterTheSync() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = editMode(map);
        View row = MapOpenTest.find(panel, "Zone A");
        // Climbs to the direct child of the RecyclerView, which is the row that moves as a whole.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        Rect handle = new Rect();
        row.findViewById(R.id.handleView).getDrawingRect(handle);
        // The handle's rect is moved into the list's coordinates, because the events below are
        // dispatched to the list.
        list.offsetDescendantRectToMyCoords(row.findViewById(R.id.handleView), handle);
        // A finger down on Zone A's handle, moved down past Zone C in steps, then lifted.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, handle.centerX(), handle.centerY(), 0));
        for (int step = 1; step <= 4; step++) {
            // Each move adds 0.4 row heights, so step 4 reaches 1.6 rows below the handle, for
            // example 64 px for a 40 px row.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, handle.centerX(), handle.centerY() + step * row.getHeight() * 0.4f, 0));
            // Laying out after each move lets the list move the rows during the drag.
            MapOpenTest.layout(panel);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, handle.centerX(), handle.centerY() + 1.6f * row.getHeight(), 0));
        // After the drop Zone A (zone-1) takes index 1 and Zone C (zone-2) takes index 0.
        assertTrue(AppHarness.settle(() -> map.localRealm.where(Localisation.class).equalTo("uniqueId", "zone-1").findFirst().getIndex() == 1, 3000));
        assertEquals(0, map.localRealm.where(Localisation.class).equalTo("uniqueId", "zone-2").findFirst().getIndex());
        // The same order must reach the server as the position fields of the two zone records.
        assertTrue(AppHarness.settle(() -> zone("Zone A").get("position").getAsInt() == 1 && zone("Zone C").get("position").getAsInt() == 0, 10000));
    }

    @Test
    public void anUnpaidUserWithTwoStandaloneProjectsCannotAddAZone() {
        MapActivity map = MapOpenTest.openMapAsAuthor("My standalone", "Jane Doe");
        View panel = editMode(map, "Ground floor", "Hall");
        // The latest dialog before the click is kept, so a dialog opened by the click would make
        // it differ.
        Dialog before = ShadowDialog.getLatestDialog();
        MapOpenTest.click(MapOpenTest.find(panel, map.getString(R.string.localisations_add_hint)));
        // Opening the level and entering edit mode still work on the standalone project; only
        // adding a zone is blocked.
        assertSame("no zone dialog opens past the licence gate", before, ShadowDialog.getLatestDialog());
    }

    /** Opens Level 1 in the navigation panel and enters its edit mode by a long press on Zone A. */
    static View editMode(MapActivity map) {
        return editMode(map, "Level 1", "Zone A");
    }

    /** Opens the level (null: stays on the levels) in the navigation panel and enters its edit mode by a long press on the zone (or level). */
    private static View editMode(MapActivity map, String level, String zone) {
        // Works on the navigation fragment's view, which is laid out before each find so its rows
        // are measured and present.
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        if (level != null) {
            MapOpenTest.click(MapOpenTest.find(panel, level));
        }
        MapOpenTest.layout(panel);
        View row = MapOpenTest.find(panel, zone);
        // The name is on a text view; the long-press handler sits on an ancestor, so the loop
        // climbs until a view is long-clickable.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // Each poll lays the panel out again, and the wait ends once the add row for this list
        // appears: the zone hint inside a level, the sector hint on the level list.
        AppHarness.settle(() -> { MapOpenTest.layout(panel); return MapOpenTest.find(panel, map.getString(level != null ? R.string.localisations_add_hint : R.string.localisations_add_sector_hint)) != null; }, 5000);
        return panel;
    }

    /** Taps the list's row that shows the text: a finger down and up on it. */
    private static void tap(ListView list, String text) {
        View row = MapOpenTest.find(list, text);
        // Climbs to the row that is a direct child of the list, whose left and top are in the
        // list's coordinates.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // The tap lands on the row's centre, for example left 0 and width 400 give x 200.
        BimModelViewTest.tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** Answers the image picker the plan action started with a white JPEG in the project's files. */
    static void pickPlan(MapActivity map) throws Exception {
        // Waits until the plan action has asked for an activity result; peek leaves the request in
        // the queue for the next line to take.
        AppHarness.settle(() -> shadowOf(map).peekNextStartedActivityForResult() != null, 2000);
        ShadowActivity.IntentForResult pick = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(ImportImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The request must carry the extra call with value 100.
        assertEquals(100, pick.intent.getIntExtra("call", 0));

        // ImportImageActivity's answer: the picked plan saved as a JPEG in the project's files.
        ImageResource plan = new ImageResource();
        plan.init();
        // The file is named after the resource's uniqueId, which init sets.
        plan.setFilename(plan.getUniqueId() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(map.projectContext.getFilesDir(), plan.getFilename()))) {
            // A 400 by 300 white bitmap saved as a JPEG at quality 90 into the project's files
            // directory, under the name set above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        plan.setWidth(400);
        plan.setHeight(300);
        // The answer echoes the request's callerId and carries the ImageResource as the image
        // extra.
        Intent data = new Intent().putExtra("callerId", pick.intent.getStringExtra("callerId")).putExtra("image", plan);
        shadowOf(map).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // A condition that never holds gives the result 500 ms to be handled.
        AppHarness.settle(() -> false, 500);
    }

    /**
     * Scans the zone records on the server for project 42 and returns the first whose name
     * matches, or null when none does. A record without a name compares against null, so it is
     * skipped.
     */
    private JsonObject zone(String name) {
        for (JsonObject z : app.server.records(42, "zones")) {
            if (name.equals(z.has("name") ? z.get("name").getAsString() : null)) {
                return z;
            }
        }
        return null;
    }
}
