/*
 * Opens an author's map under Robolectric, then the tools dialog from its Tools button, and checks
 * two of its switches. Tapping the comment-required title turns its checkbox on. cURL logging
 * makes a sync write its requests to zalrato.log as curl lines, and only while the switch is on.
 * rowBox finds a row's checkbox by walking up from the title to the clickable row.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.core.FCManager;

/** The tools dialog's switches, from an open map's Tools button. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTogglesTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void tappingCommentRequiredSwitchesTheProjectFlagOn() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        map.findViewById(R.id.buttonTools).performClick();
        // A condition that never holds makes settle wait its full 300 ms so the tools dialog is up
        // before it is read.
        AppHarness.settle(() -> false, 300);
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MapOpenTest.layout(tools);
        String title = map.getString(R.string.action_force_comment);
        assertFalse(rowBox(tools, title).isChecked());
        MapOpenTest.click(MapOpenTest.find(tools, title));
        MapOpenTest.layout(tools);
        assertTrue(rowBox(tools, title).isChecked());
    }

    @Test
    public void theCurlSwitchLogsTheSyncsRequestsAsCurlLinesOnlyWhileOn() throws Exception {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        java.io.File log = new java.io.File(map.getExternalFilesDir(null), "zalrato.log");
        String curl = "curl -X GET";
        // The log must hold no curl line before the switch is turned on.
        assertFalse(new String(java.nio.file.Files.readAllBytes(log.toPath())).contains(curl));
        android.app.Dialog tools = ExportZipTest.openTools(map);
        ExportZipTest.tap(tools, map.getString(R.string.action_curl_logging));
        assertTrue(rowBox(tools.getWindow().getDecorView(), map.getString(R.string.action_curl_logging)).isChecked());
        ExportZipTest.tap(tools, map.getString(R.string.action_synchronize_dbg));
        // IOException is rethrown as AssertionError because the polled condition can't throw
        // checked exceptions; the expected line is a GET of project 42's JSON at the server's base
        // URL.
        assertTrue(AppHarness.settle(() -> { try { return new String(java.nio.file.Files.readAllBytes(log.toPath())).contains(curl + " '" + app.server.baseUrl() + "/api/projects/42.json'"); } catch (java.io.IOException e) { throw new AssertionError(e); } }, 30000));
        // Off again: the next sync writes no cURL line.
        assertTrue(AppHarness.settle(() -> !FCManager.getInstance().getSyncHandler().hasPendingTasks(), 30000));
        tools = ExportZipTest.openTools(map);
        ExportZipTest.tap(tools, map.getString(R.string.action_curl_logging));
        // Lines are counted once logging is off, and the sync-end counter is registered before the
        // second sync starts; after that sync ends, the count must not have grown.
        long lines = java.nio.file.Files.lines(log.toPath()).filter(l -> l.contains(curl)).count();
        java.util.concurrent.atomic.AtomicInteger ends = AppHarness.syncEnds("p-42");
        ExportZipTest.tap(tools, map.getString(R.string.action_synchronize_dbg));
        assertTrue(AppHarness.settle(() -> ends.get() > 0, 30000));
        assertEquals(lines, java.nio.file.Files.lines(log.toPath()).filter(l -> l.contains(curl)).count());
    }

    /** The switch of the row that carries the title. */
    private static CheckBox rowBox(View tools, String title) {
        View row = MapOpenTest.find(tools, title);
        // The title's own view has no click listener; the first ancestor with one is taken as the
        // row, and its first CheckBox as the switch.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return MapOpenTest.all(row, CheckBox.class, new ArrayList<>()).get(0);
    }
}
