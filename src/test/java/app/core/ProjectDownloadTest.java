/*
 * Drives the home grid's project download against the harness back end and checks what lands in
 * the project's own realm. The rule starts the fake server with wholeProjectSeed. That seed is the
 * example seed plus an issue, comment, filled form, task, timesheet and visit records, written to
 * a temp file. The first test downloads it and reads each kind of record back through
 * ProjectContext.getRealm. The second test presses the cell's download button twice and watches
 * SyncHandler.isSyncing to confirm the second press cancels. The third test reseeds the server
 * with an SWP project and checks that its teams, materials, work elements, scoring elements and
 * consumptions arrive linked.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A whole project downloaded from the home grid's cell into its realm. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDownloadTest {
    /**
     * wholeProjectSeed runs while the rule is built, so the server holds the extended seed before
     * any test starts the activity.
     */
    @Rule
    public final AppHarness app = new AppHarness(wholeProjectSeed());

    @Test
    public void theCellsDownloadFillsTheProjectsRealmFromTheBackEnd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // While the project is not yet downloaded, its cell shows the download control.
        assertEquals(View.VISIBLE, AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout).getVisibility());
        Project project = AppHarness.downloadProject(activity, "Site A");
        assertTrue(project.isDownloaded());
        ProjectContext context = new ProjectContext(project, activity);
        // try-with-resources closes the project's store when the checks end.
        try (RealmStore realm = context.getRealm()) {
            // Ids 101, 102 and 77 come from the example seed, and the added records refer back to
            // them.
            assertEquals("Level 1", realm.where(Localisation.class).equalTo("id", 101L).findFirst().getName());
            assertEquals("Zone A", realm.where(Localisation.class).equalTo("id", 102L).findFirst().getName());
            assertEquals("Managers", realm.where(Group.class).findFirst().getName());
            assertEquals("Jane Doe", realm.where(Author.class).equalTo("id", 77L).findFirst().getName());
            assertTrue(realm.where(LibraryItem.class).count() > 0);
            assertEquals("Checklist", realm.where(Form.class).findFirst().getTitle());
            Issue issue = realm.where(Issue.class).equalTo("id", 501L).findFirst();
            // The seed's issue has no library item id, only an example_name. The download has to
            // link the issue to the library item of that name.
            assertEquals("Socket", issue.getLibraryItems().first().getName());
            // A comment's uid becomes the FCActivity uniqueId, and its content becomes the comment
            // text.
            assertEquals("Loose socket", realm.where(FCActivity.class).equalTo("uniqueId", "c-1").findFirst().getComment());
            // The form data's field value is stored as its own object, keyed by its uuid.
            assertEquals("yes", realm.where(UserFormPropertyValue.class).equalTo("uniqueId", "fv-1").findFirst().getValue());
            assertEquals(1, realm.where(Task.class).count());
            assertEquals(1, realm.where(Timesheet.class).count());
            // The attendee's group is resolved through attendee_group_uuid to the one attendee
            // group in the seed.
            assertEquals("Contractors", realm.where(Attendee.class).findFirst().getGroup().getName());
            // The remark's description is read back as its comment.
            assertEquals("Helmets", realm.where(VisitRemark.class).findFirst().getComment());
            // The single visit_attendees record links the one attendee to the visit.
            assertEquals(1, realm.where(VisitEntity.class).findFirst().getAttendees().size());
        }
        // The cell hides the download control only after the grid refreshes. That happens after
        // downloadProject returns, so the check is polled.
        assertTrue(AppHarness.settle(() -> AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout).getVisibility() == View.GONE, 5000));
    }

    /** The cell's download button pressed again while the project downloads cancels the download. */
    @Test
    public void pressingDownloadAgainCancelsTheDownload() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View download = AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout);
        // The app-level store holds the Project list that the grid shows.
        RealmStore realm = FCManager.getInstance().getRealmContext().getRealm();
        Project project = realm.where(Project.class).equalTo("name", "Site A").findFirst();
        SyncHandler sync = FCManager.getInstance().getSyncHandler();
        // The first press starts the download, and isSyncing turns true once the sync handler
        // takes up this project's uniqueId.
        download.performClick();
        // The download's requests answer on the main thread, so it can't end before the second press.
        for (long end = System.currentTimeMillis() + 5000; !sync.isSyncing(project.getUniqueId()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Fails early if the download never started within the five seconds, because then the
        // second press would start one instead of cancelling.
        assertTrue(sync.isSyncing(project.getUniqueId()));
        download.performClick();
        // The cancelled sync ends within ten seconds.
        assertTrue(AppHarness.settle(() -> !sync.isSyncing(project.getUniqueId()), 10000));
        // The condition never holds, so settle simply runs for its full 500 ms. This gives pending
        // callbacks of the cancelled download time to land before the checks.
        AppHarness.settle(() -> false, 500);
        // The download writes outside this store's view, so a refresh is needed before the managed
        // project shows the latest state.
        realm.refresh();
        assertFalse(project.isDownloaded());
        // The cancelled project keeps its download control, ready for another try.
        assertEquals(View.VISIBLE, AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout).getVisibility());
    }

    @Test
    public void anSwpProjectBringsItsTeamsMaterialsAndWorkElements() throws Exception {
        // A single project with swp_enabled set and one record of each SWP kind. They
        // cross-reference each other by string ids (team-1, wet-1, rmt-1, we-1) and by sector 201.
        // Author 78 and group 5 are defined here too, so every created_by_id and group_id resolves
        // inside this project.
        JsonObject swp = JsonParser.parseString("{\"id\": 44, \"uuid\": \"p-44\", \"name\": \"SWP site\", \"project_type\": 0,"
                + " \"standalone\": false, \"demo\": false, \"phase\": 0, \"user_ids\": [1],"
                + " \"configuration\": {\"timesheets_enabled\": false, \"main_entity\": 3, \"issues\": null, \"forms\": null,"
                + "  \"tasks\": {\"workflow\": 2}, \"swp_enabled\": true, \"auto_sync_enabled\": false},"
                + " \"data\": {\"levels\": [{\"id\": 201, \"uuid\": \"lvl-2\", \"name\": \"Slab\", \"position\": 0, \"editable\": true, \"children_type\": 0}],"
                + "  \"groups\": [{\"id\": 5, \"name\": \"Crew\", \"roles\": [], \"restricted_groups\": []}],"
                + "  \"authors\": [{\"id\": 78, \"group_id\": 5, \"name\": \"Sam\", \"email\": \"sam@site.test\", \"hashed_password\": \"\", \"active\": true,"
                + "   \"library_editor\": true, \"project_manager\": true, \"deletion_right\": true, \"authorised_departments\": []}],"
                + "  \"teams\": [{\"id\": \"team-1\", \"name\": \"Formwork\"}],"
                + "  \"raw_material_families\": [{\"id\": \"rmf-1\", \"name\": \"Concrete\", \"kind\": 0,"
                + "   \"raw_material_types\": [{\"id\": \"rmt-1\", \"name\": \"C25\", \"raw_material_family_id\": \"rmf-1\", \"elasticity\": 0, \"exposition\": 0}]}],"
                + "  \"work_element_types\": [{\"id\": \"wet-1\", \"name\": \"Wall\", \"shape_type\": 1, \"created_by_id\": 78, \"created_at\": " + D
                + ", \"updated_by_id\": 78, \"updated_at\": " + D + "}],"
                + "  \"work_elements\": [{\"id\": \"we-1\", \"work_element_type_id\": \"wet-1\", \"sector_id\": 201, \"team_id\": \"team-1\","
                + "   \"shape\": {\"id\": \"sh-1\", \"color\": \"#FF0000\", \"shape_type\": 1, \"vertices\": [{\"x\": 0, \"y\": 0, \"z\": 0}, {\"x\": 1, \"y\": 0, \"z\": 0}]},"
                + "   \"created_by_id\": 78, \"updated_by_id\": 78, \"created_at\": " + D + ", \"updated_at\": " + D + ", \"planned_at\": " + D + ","
                + "   \"workforce\": 2, \"duration\": 3, \"is_prefabricated\": false, \"thickness\": 0.2, \"length\": 5, \"height\": 2.5,"
                + "   \"raw_materials\": [{\"id\": \"rm-1\", \"quantity\": 2.5, \"raw_material_type_id\": \"rmt-1\"}]}],"
                + "  \"scoring_elements\": [{\"id\": \"se-1\", \"date\": " + D + ", \"work_element_type_id\": \"wet-1\", \"sector_id\": 201,"
                + "   \"created_by_id\": 78, \"updated_by_id\": 78, \"created_at\": " + D + ", \"updated_at\": " + D + ", \"work_element_id\": \"we-1\","
                + "   \"length\": 5, \"is_prefabricated\": false,"
                + "   \"shape\": {\"id\": \"sh-2\", \"color\": \"#00FF00\", \"shape_type\": 1, \"vertices\": [{\"x\": 0, \"y\": 0, \"z\": 0}, {\"x\": 1, \"y\": 0, \"z\": 0}]}}],"
                + "  \"consumptions\": [{\"id\": \"co-1\", \"duration\": 4, \"team_feedback\": 0, \"equipment_feedback\": 1, \"material_and_delivery_feedback\": null,"
                + "   \"workforce\": 3, \"created_by_id\": 78, \"created_at\": " + D + ", \"updated_by_id\": 78, \"updated_at\": " + D + ", \"date\": " + D + ","
                + "   \"sector_id\": 201, \"team_id\": \"team-1\", \"work_element_type_id\": \"wet-1\", \"comment\": \"ok\","
                + "   \"raw_materials\": [{\"id\": \"rm-2\", \"quantity\": 1.5, \"raw_material_type_id\": \"rmt-1\"}]}]}}").getAsJsonObject();
        // The server expects the seed's top level to hold a projects array, so the SWP project is
        // wrapped in one.
        JsonObject seed = new JsonObject();
        JsonArray projects = new JsonArray();
        projects.add(swp);
        seed.add("projects", projects);
        // Reseeding happens before the activity is built, so the home grid's first load can list
        // this project.
        app.server.seed(seed.toString());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "SWP site");
        try (RealmStore realm = new ProjectContext(project, activity).getRealm()) {
            // The teams array here holds one team, so findFirst returns it.
            assertEquals("Formwork", realm.where(Team.class).findFirst().getName());
            assertEquals("C25", realm.where(RawMaterialType.class).findFirst().getName());
            // The type's family is resolved through raw_material_family_id, not nesting alone.
            assertEquals("Concrete", realm.where(RawMaterialType.class).findFirst().getFamily().getName());
            WorkElement wall = realm.where(WorkElement.class).findFirst();
            // The work element's type is linked through work_element_type_id.
            assertEquals("Wall", wall.getType().getName());
            // The work element's raw_materials become its expected materials.
            assertEquals(1, wall.getExpectedMaterials().size());
            assertEquals(1, realm.where(ScoringElement.class).count());
            // The consumption's raw_materials become its consumed materials.
            assertEquals(1, realm.where(ScoringConsumption.class).findFirst().getConsumedMaterials().size());
        }
    }

    /**
     * Already wrapped in JSON quotes, so it can be concatenated straight into the JSON text as a
     * string value.
     */
    static final String D = "\"2026-02-01T10:00:00.000Z\"";

    /** The example seed with an issue and its comment, a filled form, a task, a timesheet, attendees and a visit. */
    public static String wholeProjectSeed() {
        try {
            // Starts from the example seed that the harness otherwise uses, so all of its
            // projects, levels and authors stay in place.
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppHarness.EXAMPLE_SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
            String d = "\"2026-02-01T10:00:00.000Z\"";
            // Each key is a section name of the project's data object, written exactly as the back
            // end sends it, including forms/form_data. The records point at localisation 101 and
            // author 77 from the example seed, and at each other by uuid (v-1, s-1, ag-1, at-1).
            JsonObject more = JsonParser.parseString("{"
                    + "\"issues\": [{\"id\": 501, \"num\": 1, \"localisation_id\": 101, \"posing_user_id\": 77, \"created_at\": " + d + ","
                    + " \"position_x\": 0.5, \"position_y\": 0.5, \"trade_name\": \"Electricity\", \"company_name\": \"Sparks\", \"example_name\": \"Socket\","
                    + " \"kind\": 0, \"phase\": 0, \"critical\": false, \"dispute_state\": 0}],"
                    + "\"comments\": [{\"uid\": \"c-1\", \"issue_id\": 501, \"written_at\": " + d + ", \"updated_at\": " + d + ", \"type\": 0, \"user_id\": 77, \"content\": \"Loose socket\"}],"
                    + "\"forms/form_data\": [{\"uuid\": \"fd-1\", \"id\": 601, \"num\": 1, \"template_uuid\": \"tpl-1\", \"localisation_id\": 101,"
                    + " \"created_by_id\": 77, \"created_at\": " + d + ", \"updated_by_id\": 77, \"updated_at\": " + d + ", \"state\": 0, \"phase\": 0, \"locked\": false,"
                    + " \"field_values\": [{\"uuid\": \"fv-1\", \"id\": 602, \"field_uuid\": \"fld-1\", \"author_id\": 77, \"created_at\": " + d + ", \"value\": \"yes\"}]}],"
                    + "\"tasks\": [{\"uuid\": \"t-1\", \"id\": 701, \"num\": 1, \"task_category_id\": 21, \"client_created_at\": " + d + ", \"created_by_id\": 77,"
                    + " \"client_updated_at\": " + d + ", \"updated_by_id\": 77, \"state\": 0, \"feasible\": true, \"localisation_id\": 101,"
                    + " \"planned_start_time\": " + d + ", \"planned_end_time\": " + d + ", \"planned_quantity\": 10, \"achieved_quantity\": 0,"
                    + " \"trade_name\": \"Electricity\", \"company_name\": \"Sparks\", \"phase\": 0}],"
                    + "\"timesheets\": [{\"uuid\": \"ts-1\", \"reported_for_id\": 77, \"started_at\": " + d + ", \"ended_at\": " + d + ","
                    + " \"created_by_id\": 77, \"created_at\": " + d + ", \"updated_by_id\": 77, \"updated_at\": " + d + "}],"
                    + "\"attendee_groups\": [{\"uuid\": \"ag-1\", \"name\": \"Contractors\"}],"
                    + "\"attendees\": [{\"uuid\": \"at-1\", \"first_name\": \"Bob\","
                    + " \"last_name\": \"Volt\", \"email\": \"bob@sparks.test\", \"phone_number\": \"\", \"attendee_group_uuid\": \"ag-1\","
                    + " \"department\": {\"trade_name\": \"Electricity\", \"company_name\": \"Sparks\"}}],"
                    + "\"visits\": [{\"uuid\": \"v-1\", \"name\": \"Weekly visit\", \"description\": \"\", \"meeting_at\": " + d + ", \"next_meeting_at\": null,"
                    + " \"client_created_at\": " + d + ", \"client_updated_at\": " + d + ", \"author_id\": 77}],"
                    + "\"sections\": [{\"id\": 801, \"uuid\": \"s-1\", \"name\": \"Safety\", \"position\": 0, \"client_created_at\": " + d + ","
                    + " \"client_updated_at\": " + d + ", \"author_id\": 77, \"visit_uuid\": \"v-1\"}],"
                    + "\"remarks\": [{\"uuid\": \"r-1\", \"position\": 0, \"description\": \"Helmets\", \"deadline\": null, \"status\": 0,"
                    + " \"client_created_at\": " + d + ", \"author_id\": 77, \"client_updated_at\": " + d + ", \"last_editor_id\": 77,"
                    + " \"visit_section_uuid\": \"s-1\", \"reminder\": -1, \"progress\": 0, \"media_resource\": null}],"
                    + "\"visit_attendees\": [{\"uuid\": \"va-1\", \"status\": 3, \"visit_uuid\": \"v-1\", \"attendee_uuid\": \"at-1\"}]"
                    + "}").getAsJsonObject();
            // Only the first project gets the extra records. JsonObject.add replaces any section
            // of the same name that is already there.
            JsonObject data = seed.getAsJsonArray("projects").get(0).getAsJsonObject().getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            // The harness takes a seed file path, like EXAMPLE_SEED, so the merged seed is written
            // to a temp file. The file is removed when the JVM exits.
            Path file = Files.createTempFile("seed-whole", ".json");
            file.toFile().deleteOnExit();
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            return file.toString();
        } catch (IOException e) {
            // Unchecked, because this runs from the rule's field initializer, which cannot throw a
            // checked exception.
            throw new UncheckedIOException(e);
        }
    }
}
