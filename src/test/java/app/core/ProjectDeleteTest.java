/*
 * Checks "delete locally" from a project's grid cell from start to finish. The project is
 * downloaded through the harness and its realm file located. The test opens the cell's popup menu,
 * triggers the delete item and confirms the dialog. Three conditions are then polled, because the
 * work finishes off the click's call: the project is flagged and no longer downloaded, its files
 * are gone, and the grid no longer lists it.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Delete a project locally from its cell's menu, its files removed in the background. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDeleteTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void deleteLocallyHidesTheProjectAndRemovesItsFiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Project project = AppHarness.downloadProject(activity, "Site A");
        // The project's realm file, checked here so its later removal is meaningful.
        File realmFile = new ProjectContext(project, activity).getRealmFile();
        assertTrue(realmFile.exists());

        ProjectsGridFragment grid = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ProjectAdapter.ProjectViewHolder cell = (ProjectAdapter.ProjectViewHolder) grid.getRecyclerView()
                .getChildViewHolder(AppHarness.gridCell(activity, "Site A"));
        cell.moreView.performClick();
        // Runs the menu item's handler directly, as a tap on it would, and that handler shows the
        // confirmation dialog.
        cell.popupMenu.getMenu().performIdentifierAction(R.id.action_project_delete_locally, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The deletion is written outside this call, so the managed project needs a refresh before
        // each read to see the new state.
        assertTrue(AppHarness.settle(() -> {
            project.getRealm().refresh();
            return project.isLocallyDeleted() && !project.isDownloaded() && !realmFile.exists();
        }, 10000));
        assertTrue(AppHarness.settle(() -> !shows(grid, "Site A"), 5000));
        // Also waits until the cache directory holds no entries whose names end in .delete.
        assertTrue(AppHarness.settle(() -> StorageManager.getCacheDirectory().list((dir, name) -> name.endsWith(".delete")).length == 0, 5000));
    }

    private static boolean shows(ProjectsGridFragment grid, String projectName) {
        // A RecyclerView lays out no children until it is measured and laid out. Forcing a 1080 x
        // 4000 pass binds the cells for the adapter's current contents.
        grid.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.getRecyclerView().layout(0, 0, 1080, 4000);
        for (int i = 0; i < grid.getRecyclerView().getChildCount(); i++) {
            TextView name = grid.getRecyclerView().getChildAt(i).findViewById(R.id.projectName);
            // Trimmed, so whitespace around the bound name doesn't stop a match.
            if (name != null && projectName.equals(name.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }
}
