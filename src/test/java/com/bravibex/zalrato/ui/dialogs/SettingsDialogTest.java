/*
 * Opens the home screen under Robolectric and works its settings dialog. Hiding demo projects
 * removes them from the project grid, and showing them again brings them back. The help-center row
 * opens a view intent, and the advanced list flips the multi data center preference and copies the
 * device id to the clipboard. tapRow and shows lay a RecyclerView out at a fixed size so its rows
 * exist as children before they are searched, and contains matches a TextView's exact text
 * anywhere inside a row.
 */
package com.bravibex.zalrato.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.Preferences;

/** The home's help and settings dialog shows the app's version, opens its pages, flips its switches and copies the device's key. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** Taps the row of the list that shows the title. */
    private static void tapRow(RecyclerView list, String title) {
        // Without a measure and layout the list has no child views; only rows that fit the 1080 by
        // 1920 area are created, so a row further down can't be found, and the error reports
        // children against adapter items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, title)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("No row " + title + " among " + list.getChildCount() + " of " + list.getAdapter().getItemCount());
    }

    private static boolean contains(View view, String text) {
        // A TextView is matched on its exact text; view groups are searched depth first.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the home grid shows the project, laid out on a tall screen. */
    private static boolean shows(MainActivity activity, String name) {
        RecyclerView grid = ((ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).getRecyclerView();
        // A 4000 px tall layout lets more grid cells exist as children than a phone-sized one
        // would; names are trimmed before comparing.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView shown = grid.getChildAt(i).findViewById(R.id.projectName);
            if (shown != null && name.equals(shown.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void hidingTheDemoProjectsTakesThemOffTheGridAtOnceAndShowingThemBringsThemBack() {
        // Project 43 is flagged as a demo on the server; the test expects the My standalone cell
        // to go and Site A to stay.
        app.server.project(43).addProperty("demo", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.gridCell(activity, "My standalone");
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        // The advanced row opens a second list, rv_advanced_settings_item_list, in the same
        // dialog, given 300 ms to appear.
        tapRow(settings.findViewById(R.id.rv_settings_item_list), activity.getString(R.string.help_advanced));
        AppHarness.settle(() -> false, 300);
        String hide = activity.getString(R.string.settings_advanced_hide_demo_projects);
        tapRow(settings.findViewById(R.id.rv_advanced_settings_item_list), hide);
        assertTrue(AppHarness.settle(() -> !shows(activity, "My standalone"), 3000));
        assertTrue(shows(activity, "Site A"));
        // The same row tapped again shows the demo projects again.
        tapRow(settings.findViewById(R.id.rv_advanced_settings_item_list), hide);
        assertTrue(AppHarness.settle(() -> shows(activity, "My standalone"), 3000));
    }

    @Test
    public void helpOpensTheHelpCenterAndAdvancedSwitchesTheDataCenterSetting() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.settle(() -> false, 300);
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // The version line is settings_version formatted with 1.0.
        assertEquals(activity.getString(R.string.settings_version, "1.0"), ((TextView) settings.findViewById(R.id.version)).getText().toString());

        tapRow(settings.findViewById(R.id.rv_settings_item_list), activity.getString(R.string.settings_help_center));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.settings_help_center_url), opened.getDataString());

        tapRow(settings.findViewById(R.id.rv_settings_item_list), activity.getString(R.string.help_advanced));
        AppHarness.settle(() -> false, 300);
        // Read with the same default of true before and after, so the tap must flip the stored
        // value whatever it was.
        boolean before = Preferences.getInstance().getBoolean("USE_MULTI_DC", true);
        tapRow(settings.findViewById(R.id.rv_advanced_settings_item_list), activity.getString(R.string.settings_advanced_use_outpost));
        assertEquals(!before, Preferences.getInstance().getBoolean("USE_MULTI_DC", true));
        // The device's key, copied with a tap on its row.
        tapRow(settings.findViewById(R.id.rv_advanced_settings_item_list), activity.getString(R.string.settings_advanced_api_key));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied key must be the harness's DEVICE_ID, read from the clip's first item.
        assertEquals(AppHarness.DEVICE_ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
