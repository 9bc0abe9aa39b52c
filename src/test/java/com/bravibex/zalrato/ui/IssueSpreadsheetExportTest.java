/*
 * Robolectric tests that drive the map screen's export flow through its widgets and then read the
 * resulting .xls file with jxl. The shared export helper opens the entity switcher, then the
 * exports dialog, then picks Generate and the named export, triggers the toolbar action, and waits
 * until the document list holds one entry. Each test takes that entry's GeneratedDocument file
 * from the list adapter. The first test also shares the workbook. The second seeds zones and
 * issues on the harness back end before the map opens.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.GeneratedDocument;

import java.io.File;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The project's issues exported to an .xls workbook from the map's exports. */
@RunWith(RobolectricTestRunner.class)
public class IssueSpreadsheetExportTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Before
    public void setUp() throws Exception {
        ExportZipTest.forgetFileProviderRoots();
    }

    @Test
    public void allIssuesAreWrittenToAWorkbookThatIsListedAndShared() throws Exception {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        Dialog tools = export(map, R.string.project_export_all);
        Toolbar toolbar = tools.findViewById(R.id.toolbar);
        // The generated documents list is the first child of the action container; item 0 is its
        // only entry because export() waits for a count of exactly one.
        ListView documents = (ListView) ((ViewGroup) tools.findViewById(R.id.actionContainer)).getChildAt(0);
        File file = ((GeneratedDocument) documents.getAdapter().getItem(0)).file;
        // The project name's space becomes an underscore ("Site A" to "Site_A"); the file name is
        // the failure message.
        assertTrue(file.getName(), file.getName().startsWith("Zalrato-Site_A_issues_") && file.getName().endsWith(".xls"));
        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet(0);
        assertEquals("Site A", sheet.getName());
        // The seeded project has no issue yet: the header row alone.
        assertEquals(1, sheet.getRows());
        // The header spans several columns and its first cell has text.
        assertTrue(sheet.getColumns() > 1 && !sheet.getCell(0, 0).getContents().isEmpty());
        workbook.close();

        // Selects the listed workbook before the toolbar's share action is invoked.
        documents.performItemClick(documents.getAdapter().getView(0, null, documents), 0, 0);
        toolbar.getMenu().performIdentifierAction(R.id.action_share_document, 0);
        // The share goes out as a chooser started from the map activity.
        Intent chooser = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // The single stream is the workbook itself, matched by its URI's last path segment.
        assertEquals(file.getName(), streams.get(0).getLastPathSegment());
        // The subject is the file name without its extension.
        assertEquals(file.getName().replace(".xls", ""), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theLevelExportHoldsTheIssuesOfAllTheLevelsZonesAndIsNamedAfterTheLevel() throws Exception {
        // Level 1 holds Zone A and a Zone B, each with an issue, added on the back end as a web user would.
        String token = IssueJobsTest.post(app, "/api/authentication/access_token.json", "{\"email\": \"jane@site.test\", \"password\": \"secret\"}", null).getAsJsonObject("session").get("access_token").getAsString();
        // Adds Zone B under parent 101, authorised with the token from the login post.
        IssueJobsTest.post(app, "/api/projects/42/zones.json", "{\"zone\": {\"name\": \"Zone B\", \"parent_id\": 101}}", token);
        // Zone 102 plus the id the server gave the project's second zone record, which the test
        // takes to be Zone B.
        for (String zone : new String[]{"102", app.server.records(42, "zones").get(1).get("id").getAsString()}) {
            // Both issues carry identical fields; only the zone differs.
            IssueJobsTest.post(app, "/api/projects/42/issues.json", "{\"issue\": {\"localisation_id\": " + zone + ", \"posing_user_id\": 77, \"position_x\": 0.3, \"position_y\": 0.4,"
                    + " \"trade_name\": \"Electricity\", \"company_name\": \"Sparks\", \"example_name\": \"Socket\", \"kind\": 0, \"critical\": false}}", token);
        }
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        // Entering Zone A first makes the sector export cover its level, hence "Level_1" in the
        // name.
        MapOpenTest.openZoneA(map);
        Dialog tools = export(map, R.string.project_export_sector);
        ListView documents = (ListView) ((ViewGroup) tools.findViewById(R.id.actionContainer)).getChildAt(0);
        File file = ((GeneratedDocument) documents.getAdapter().getItem(0)).file;
        assertTrue(file.getName(), file.getName().startsWith("Zalrato-Site_A-Level_1_level_"));
        Workbook workbook = Workbook.getWorkbook(file);
        // The header and the two zones' issues.
        assertEquals(3, workbook.getSheet(0).getRows());
        workbook.close();
    }

    /** The bottom bar's entity switcher, its exports, Generate, the export named, and the toolbar's export: the workbook listed. */
    static Dialog export(MapActivity map, int exportName) {
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        // The predicate is never true, so this waits the full 200 ms for the popup to appear.
        AppHarness.settle(() -> false, 200);
        PopupWindow switcher = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        switcher.getContentView().findViewById(R.id.exportsButton).performClick();
        AppHarness.settle(() -> false, 300);
        // The latest dialog is the exports dialog opened by the switcher's button.
        Dialog tools = ShadowDialog.getLatestDialog();
        ExportZipTest.tap(tools, map.getString(R.string.reports_generate));
        ExportZipTest.tap(tools, map.getString(exportName));
        ((Toolbar) tools.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_export, 0);
        ListView documents = (ListView) ((ViewGroup) tools.findViewById(R.id.actionContainer)).getChildAt(0);
        // Waits up to 10 seconds for exactly one generated document and fails the test otherwise.
        assertTrue(AppHarness.settle(() -> documents.getAdapter().getCount() == 1, 10000));
        return tools;
    }
}
