package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppManager;

/** J58-J63 field visits, on the downloaded project "Site A" opened by its author. */
@RunWith(RobolectricTestRunner.class)
public class FieldVisitsTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** Opens the project's map and signs in as its author, who sets her first password. */
    static MapActivity openAsAuthor(String projectName, String authorName) {
        MapActivity map = MapOpenTest.openMap(projectName);
        Dialog authors = ShadowDialog.getLatestDialog();
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), authorName));
        Dialog password = ShadowDialog.getLatestDialog();
        for (EditText field : MapOpenTest.all(password.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            field.setText("S3cret-pass");
        }
        password.findViewById(R.id.action_done).performClick();
        assertTrue(AppHarness.settle(() -> !authors.isShowing(), 3000));
        return map;
    }

    /** The visit list: the entity switcher's meeting minutes button opens it in the tools dialog. */
    static Dialog openVisitList(MapActivity map) {
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 200);
        PopupWindow switcher = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        switcher.getContentView().findViewById(R.id.meetingMinutesButton).performClick();
        AppHarness.settle(() -> false, 300);
        return ShadowDialog.getLatestDialog();
    }

    /** Adds a visit from the list's add menu (a new one) and builds the visit screen it opens. */
    static FieldVisitActivity addVisit(MapActivity map, Dialog visitList) {
        Toolbar toolbar = visitList.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_add_field_visit, 0);
        AppHarness.settle(() -> false, 300);
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        AppHarness.settle(() -> shadowOf(map).peekNextStartedActivity() != null, 3000);
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(FieldVisitActivity.class.getName(), started.getComponent().getClassName());
        FieldVisitActivity visit = Robolectric.buildActivity(FieldVisitActivity.class, started).setup().get();
        AppHarness.settle(() -> false, 300);
        return visit;
    }

    /** The next sync of the project (auto-sync is off in the seed), until it has ended. */
    static void syncProject() {
        AppManager.getInstance().getSyncHandler().requestStart("p-42", null);
        AppHarness.settle(() -> AppManager.getInstance().getSyncHandler().isSyncing("p-42"), 3000);
        assertTrue(AppHarness.settle(() -> !AppManager.getInstance().getSyncHandler().isSyncing("p-42"), 20000));
    }

    @Test
    public void aVisitAddedFromTheVisitListOpensAndReachesTheServerOnTheNextSync() {
        MapActivity map = openAsAuthor("Site A", "Jane Doe");
        Dialog visitList = openVisitList(map);
        assertEquals(map.getString(R.string.visits_title), ((Toolbar) visitList.findViewById(R.id.toolbar)).getTitle().toString());

        FieldVisitActivity screen = addVisit(map, visitList);
        assertFalse(screen.isFinishing());
        String name = screen.visit.getName();
        assertTrue(name, name.startsWith("Visit of "));
        assertEquals("Jane Doe", screen.visit.getCreatedBy().getName());

        syncProject();
        List<JsonObject> visits = app.server.records(42, "visits");
        assertEquals(visits.toString(), 1, visits.size());
        assertEquals(name, visits.get(0).get("name").getAsString());
        assertEquals(screen.visit.getUniqueId(), visits.get(0).get("uuid").getAsString());
    }
}
