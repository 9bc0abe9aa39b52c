/*
 * Robolectric tests of the backup action in a map's tools dialog for standalone projects. The
 * first test signs in, downloads "My standalone", opens its map and expects the backup to be
 * refused with the no-zone message. It then stores a Localisation in the project context's realm
 * and expects the fake server to receive a level of that name for project 43. The second test
 * builds a device-only project named Garage with a sector and backs it up without an account,
 * which brings up the login form in the tools dialog. After sign-in it expects exactly one server
 * project named Garage, whose id the device keeps, and a second backup must not create another.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.feature.userAccount.AccountLoginTest;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.google.gson.JsonObject;

import app.core.FCManager;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.SyncHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/** The tools' backup of a standalone project: refused without a zone, then its zone goes up; a project made on the device is created once, after the login the back end asks for. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneBackupTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void backupNeedsAZoneThenSendsTheProjectsZone() {
        // setup() brings the home through create, start and resume before it is signed in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountLoginTest.signIn(main); // a backup needs an account
        AppHarness.downloadProject(main, "My standalone");
        AppHarness.gridCell(main, "My standalone").performClick();
        // Robolectric records the map's start intent without launching it, so the test waits for
        // the intent and then builds MapActivity from it.
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A fixed wait (the condition is never true) for the map's dialogs and panels to settle
        // before the tools are opened.
        AppHarness.settle(() -> false, 500);
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog tools = ShadowDialog.getLatestDialog();
        RecyclerView menu = tools.findViewById(R.id.toolsMenuRecyclerView);
        // A 4000-tall exact measure gives every tools row room, so every row is bound and the
        // backup row can be found among the children.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 4000);
        View backup = null;
        // Keeps the last child showing the backup label. If no row matches, backup stays null and
        // the click below throws.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (shows(menu.getChildAt(i), map.getString(R.string.action_backup))) {
                backup = menu.getChildAt(i);
            }
        }
        backup.performClick();
        // Waits until a dialog other than the tools dialog is the latest one, which is the refusal
        // message.
        AppHarness.settle(() -> ShadowDialog.getLatestDialog() != tools, 3000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(map.getString(R.string.project_backup_no_zone_error), message.getText().toString());
        // Dismissed so that later lookups of the latest dialog do not find this message.
        ShadowDialog.getLatestDialog().dismiss();

        ProjectContext context = FCManager.getInstance().getProjectContext();
        // The zone is written and committed in the open project's realm, so the second backup can
        // find it.
        try (RealmStore realm = context.getRealm()) {
            realm.beginTransaction();
            Localisation level = realm.createUniqueObject(Localisation.class);
            level.setName("Ground floor");
            realm.commitTransaction();
        }
        backup.performClick();
        // Polls for up to 30000 until the server holds a "levels" record named "Ground floor" for
        // project 43.
        assertTrue(AppHarness.settle(() -> app.server.records(43, "levels").stream()
                .anyMatch(r -> "Ground floor".equals(r.get("name").getAsString())), 30000));
    }

    /** Makes the standalone project Garage on the device and opens its map, where its author adds a sector with a plan. */
    private MapActivity garageWithASector(MainActivity main) throws Exception {
        // Creates Garage on the device with the given name and description, as in
        // AddProjectJobsTest.
        AddProjectJobsTest.createStandalone(main, "Garage", "Local works");
        AppHarness.gridCell(main, "Garage").performClick();
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 500);
        // Opening the map shows the author choice as the latest dialog; the default standalone
        // author is picked, which opens a password dialog.
        Dialog authors = ShadowDialog.getLatestDialog();
        MapOpenTest.click(MapOpenTest.find(authors.getWindow().getDecorView(), map.getString(R.string.standalone_default_author_name)));
        Dialog password = ShadowDialog.getLatestDialog();
        // Every field in the password dialog gets the same text, which covers any confirmation
        // field too.
        for (EditText field : MapOpenTest.all(password.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            field.setText("S3cret-pass");
        }
        password.findViewById(R.id.action_done).performClick();
        assertTrue(AppHarness.settle(() -> !authors.isShowing(), 3000));
        View panel = map.navigationFragment.getView();
        // The navigation panel is laid out so that find() can reach its "+" button.
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "+"));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.localisationNameEditText)).setText("Ground floor");
        ListView actions = edit.findViewById(R.id.actionsListView);
        View pickPhoto = MapOpenTest.find(actions, map.getString(R.string.action_pick_photo));
        // The row's view and its index among the list's children are passed, so the list's click
        // handler sees the photo-picking action.
        actions.performItemClick(pickPhoto, actions.indexOfChild(pickPhoto), 0);
        LocalisationEditTest.pickPlan(map);
        // Saving adds the "Ground floor" sector, with the plan picked above, to Garage.
        edit.findViewById(R.id.action_save).performClick();
        return map;
    }

    /** The home, with the seeded standalone project kept off this device: Garage is its only one, so a zone may be added to it. */
    private MainActivity home() {
        // Set before the activity starts, so the grid's first fetch already sees project 43 as
        // kept off this device.
        app.server.project(43).addProperty("on_device", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.gridCell(main, "Site A");
        return main;
    }

    @Test
    public void aProjectMadeOnTheDeviceIsBackedUpOnceAfterTheLoginTheBackEndAsksFor() throws Exception {
        MainActivity main = home();
        MapActivity map = garageWithASector(main);
        Dialog tools = ExportZipTest.openTools(map);
        ExportZipTest.tap(tools, map.getString(R.string.action_backup));
        // Without an account the back end refuses: the tools show the login form.
        assertTrue(AppHarness.settle(() -> tools.findViewById(R.id.sendButton).isShown(), 5000));
        // Nothing has reached the server yet, because the refused backup created no project.
        assertTrue(created("Garage").isEmpty());
        // The first two EditTexts in the tools dialog, in tree order, are taken as the email and
        // password fields.
        List<EditText> login = MapOpenTest.all(tools.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        login.get(0).setText("jane@site.test");
        login.get(1).setText("secret");
        tools.findViewById(R.id.sendButton).performClick();
        // Signed in, the backup goes on: the project is created once, the device keeps its id, and its sector reaches it.
        assertTrue(AppHarness.settle(() -> created("Garage").size() == 1
                && app.server.records(created("Garage").get(0).get("id").getAsLong(), "levels").toString().contains("Ground floor"), 30000));
        // Refreshing main's realm makes it see the id written by the backup sync on another realm
        // instance.
        main.projectsRealm.refresh();
        assertEquals(created("Garage").get(0).get("id").getAsLong(), main.projectsRealm.where(Project.class).equalTo("name", "Garage").findFirst().getId());
        // A second backup creates none.
        SyncHandler sync = FCManager.getInstance().getSyncHandler();
        String uid = FCManager.getInstance().getProjectContext().getUniqueId();
        // Waits until every pending sync task has ended, so the counter taken next only counts
        // ends from the second backup.
        assertTrue(AppHarness.settle(() -> !sync.hasPendingTasks(), 30000));
        AtomicInteger ends = AppHarness.syncEnds(uid);
        ExportZipTest.tap(tools, map.getString(R.string.action_backup));
        // Waits for at least one sync end for this project after the second backup starts.
        assertTrue(AppHarness.settle(() -> ends.get() > 0, 30000));
        // Still one project named Garage on the server, so the second backup created none.
        assertEquals(1, created("Garage").size());
    }

    /** The back end's projects of that name. */
    private List<JsonObject> created(String name) {
        // Filters the server's projects by exact name and returns an empty list when none match.
        return app.server.projects().stream().filter(p -> name.equals(p.get("name").getAsString())).collect(Collectors.toList());
    }

    /**
     * Searches depth-first and stops at the first TextView whose text equals the given text
     * exactly. A non-matching TextView ends that branch with false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
