/*
 * Drives MainActivity under Robolectric and tracks dialogs through ShadowDialog.getLatestDialog.
 * The first resume shows the prompt. Its positive button adds MigrationDiscoverFragment. A pause
 * and resume inside the week leaves the latest dialog unchanged. Back-dating the stored last-shown
 * time past a week makes the next resume show a new AlertDialog.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen shows the migration prompt at most once a week; "Learn more" records it and
 * opens the discover sheet, as the grid's migration tile does.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationPromptTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void homeShowsThePromptWeeklyAndLearnMoreOpensTheDiscoverSheet() {
        // setup takes the activity through create, start and resume, so the prompt has already
        // been shown when this returns.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.migration_I_understand), prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Polls for up to 2000 ms, because the sheet's fragment need not be added during the click
        // itself.
        assertTrue(AppHarness.settle(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof MigrationDiscoverFragment), 2000));

        // Shown and answered: back on the home screen within the week, no prompt.
        Dialog sheet = ShadowDialog.getLatestDialog();
        home.pause().resume();
        // The latest dialog is still the sheet, so the resume showed no new prompt.
        assertSame(sheet, ShadowDialog.getLatestDialog());

        // Eight days back is past the one-week window. commit writes synchronously, so the next
        // resume reads the new timestamp.
        activity.getSharedPreferences("migration_preferences", 0).edit()
                .putLong("last_shown_timestamp", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).commit();
        home.pause().resume();
        Dialog again = ShadowDialog.getLatestDialog();
        // A different dialog means the resume showed the prompt again.
        assertNotSame(sheet, again);
        assertTrue(again instanceof AlertDialog);
        assertTrue(again.isShowing());
    }
}
