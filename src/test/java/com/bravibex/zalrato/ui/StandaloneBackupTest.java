package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.FCManager;
import app.core.ProjectContext;
import app.core.RealmStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J84 the tools' backup of a standalone project: refused without a zone, then its zone goes up. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneBackupTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void backupNeedsAZoneThenSendsTheProjectsZone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.downloadProject(main, "My standalone");
        AppHarness.gridCell(main, "My standalone").performClick();
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 500);
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog tools = ShadowDialog.getLatestDialog();
        RecyclerView menu = tools.findViewById(R.id.toolsMenuRecyclerView);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 4000);
        View backup = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (shows(menu.getChildAt(i), map.getString(R.string.action_backup))) {
                backup = menu.getChildAt(i);
            }
        }
        backup.performClick();
        AppHarness.settle(() -> ShadowDialog.getLatestDialog() != tools, 3000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(map.getString(R.string.project_backup_no_zone_error), message.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        ProjectContext context = FCManager.getInstance().getProjectContext();
        try (RealmStore realm = context.getRealm()) {
            realm.beginTransaction();
            Localisation level = realm.createUniqueObject(Localisation.class);
            level.setName("Ground floor");
            realm.commitTransaction();
        }
        backup.performClick();
        assertTrue(AppHarness.settle(() -> app.server.records(43, "levels").stream()
                .anyMatch(r -> "Ground floor".equals(r.get("name").getAsString())), 30000));
    }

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
