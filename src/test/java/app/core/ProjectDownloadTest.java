package app.core;

import static org.junit.Assert.assertEquals;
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

/** J22: a whole project downloaded from the home grid's cell into its realm. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDownloadTest {
    @Rule
    public final AppHarness app = new AppHarness(wholeProjectSeed());

    @Test
    public void theCellsDownloadFillsTheProjectsRealmFromTheBackEnd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout).getVisibility());
        Project project = AppHarness.downloadProject(activity, "Site A");
        assertTrue(project.isDownloaded());
        ProjectContext context = new ProjectContext(project, activity);
        try (RealmStore realm = context.getRealm()) {
            assertEquals("Level 1", realm.where(Localisation.class).equalTo("id", 101L).findFirst().getName());
            assertEquals("Zone A", realm.where(Localisation.class).equalTo("id", 102L).findFirst().getName());
            assertEquals("Managers", realm.where(Group.class).findFirst().getName());
            assertEquals("Jane Doe", realm.where(Author.class).equalTo("id", 77L).findFirst().getName());
            assertTrue(realm.where(LibraryItem.class).count() > 0);
            assertEquals("Checklist", realm.where(Form.class).findFirst().getTitle());
            Issue issue = realm.where(Issue.class).equalTo("id", 501L).findFirst();
            assertEquals("Socket", issue.getLibraryItems().first().getName());
            assertEquals("Loose socket", realm.where(FCActivity.class).equalTo("uniqueId", "c-1").findFirst().getComment());
            assertEquals("yes", realm.where(UserFormPropertyValue.class).equalTo("uniqueId", "fv-1").findFirst().getValue());
            assertEquals(1, realm.where(Task.class).count());
            assertEquals(1, realm.where(Timesheet.class).count());
            assertEquals("Contractors", realm.where(Attendee.class).findFirst().getGroup().getName());
            assertEquals("Helmets", realm.where(VisitRemark.class).findFirst().getComment());
            assertEquals(1, realm.where(VisitEntity.class).findFirst().getAttendees().size());
        }
        assertTrue(AppHarness.settle(() -> AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout).getVisibility() == View.GONE, 5000));
    }

    /** The example seed with an issue and its comment, a filled form, a task, a timesheet, attendees and a visit. */
    static String wholeProjectSeed() {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppHarness.EXAMPLE_SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
            String d = "\"2026-02-01T10:00:00.000Z\"";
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
            JsonObject data = seed.getAsJsonArray("projects").get(0).getAsJsonObject().getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            Path file = Files.createTempFile("seed-whole", ".json");
            file.toFile().deleteOnExit();
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            return file.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
