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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Localisation;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowActivity;

/**
 * J35 create a zone with its plan from the navigation panel's edit mode (the licence gate stands on
 * standalone projects), J36 delete a zone; the project syncs by itself (auto-sync), so the changes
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
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Level 1"));
        MapOpenTest.layout(panel);
        View zoneA = MapOpenTest.find(panel, "Zone A");
        while (!zoneA.isLongClickable()) {
            zoneA = (View) zoneA.getParent();
        }
        zoneA.performLongClick();
        AppHarness.settle(() -> false, 300);
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, map.getString(R.string.localisations_add_hint)));

        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.localisationNameEditText)).setText("Zone B");
        ListView actions = edit.findViewById(R.id.actionsListView);
        View pickPhoto = MapOpenTest.find(actions, map.getString(R.string.action_pick_photo));
        actions.performItemClick(pickPhoto, actions.indexOfChild(pickPhoto), 0);
        AppHarness.settle(() -> false, 200);
        ShadowActivity.IntentForResult pick = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(ImportImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(100, pick.intent.getIntExtra("call", 0));

        // ImportImageActivity's answer: the picked plan saved as a JPEG in the project's files.
        ImageResource plan = new ImageResource();
        plan.init();
        plan.setFilename(plan.getUniqueId() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(map.projectContext.getFilesDir(), plan.getFilename()))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        plan.setWidth(400);
        plan.setHeight(300);
        Intent data = new Intent().putExtra("callerId", pick.intent.getStringExtra("callerId")).putExtra("image", plan);
        shadowOf(map).receiveResult(pick.intent, Activity.RESULT_OK, data);
        AppHarness.settle(() -> false, 500);
        assertTrue(edit.findViewById(R.id.action_save).isEnabled());
        edit.findViewById(R.id.action_save).performClick();
        AppHarness.settle(() -> false, 300);
        assertNotNull(map.localRealm.where(Localisation.class).equalTo("name", "Zone B").equalTo("parent.name", "Level 1").findFirst());
        assertTrue(AppHarness.settle(() -> zone("Zone B") != null && zone("Zone B").has("blueprint_url"), 10000));
    }

    @Test
    public void aZoneDeletedInEditModeIsGoneAfterTheSync() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Level 1"));
        MapOpenTest.layout(panel);
        View row = MapOpenTest.find(panel, "Zone A");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        AppHarness.settle(() -> false, 300);
        MapOpenTest.layout(panel);
        View zoneRow = MapOpenTest.find(panel, "Zone A");
        while (zoneRow.findViewById(R.id.action_delete) == null) {
            zoneRow = (View) zoneRow.getParent();
        }
        zoneRow.findViewById(R.id.action_delete).performClick();
        AppHarness.settle(() -> false, 300);
        Localisation zoneA = map.localRealm.where(Localisation.class).equalTo("name", "Zone A").findFirst();
        assertTrue(zoneA == null || zoneA.isDeleted());
        assertTrue(AppHarness.settle(() -> {
            JsonObject z = zone("Zone A");
            return z != null && (z.has("deleted_at") && !z.get("deleted_at").isJsonNull());
        }, 10000));
    }

    @Test
    public void anUnpaidUserWithTwoStandaloneProjectsCannotAddAZone() {
        MapActivity map = MapOpenTest.openMapAsAuthor("My standalone", "Jane Doe");
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Ground floor"));
        MapOpenTest.layout(panel);
        View row = MapOpenTest.find(panel, "Hall");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        AppHarness.settle(() -> false, 300);
        MapOpenTest.layout(panel);
        Dialog before = ShadowDialog.getLatestDialog();
        MapOpenTest.click(MapOpenTest.find(panel, map.getString(R.string.localisations_add_hint)));
        assertSame("no zone dialog opens past the licence gate", before, ShadowDialog.getLatestDialog());
    }

    private JsonObject zone(String name) {
        for (JsonObject z : app.server.records(42, "zones")) {
            if (name.equals(z.has("name") ? z.get("name").getAsString() : null)) {
                return z;
            }
        }
        return null;
    }
}
