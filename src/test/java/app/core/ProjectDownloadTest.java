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
import com.bravibex.zalrato.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: a project downloaded from the home grid's cell into its realm. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDownloadTest {
    @Rule
    public final AppHarness app = new AppHarness();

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
        }
        assertTrue(AppHarness.settle(() -> AppHarness.gridCell(activity, "Site A").findViewById(R.id.projectDownloadLayout).getVisibility() == View.GONE, 5000));
    }
}
