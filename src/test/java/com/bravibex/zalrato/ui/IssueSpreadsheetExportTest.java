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

/** J70 the project's issues exported to an .xls workbook from the map's exports. */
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
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 200);
        PopupWindow switcher = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        switcher.getContentView().findViewById(R.id.exportsButton).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog tools = ShadowDialog.getLatestDialog();
        ExportZipTest.tap(tools, map.getString(R.string.reports_generate));
        ExportZipTest.tap(tools, map.getString(R.string.project_export_all));
        Toolbar toolbar = tools.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_export, 0);
        ListView documents = (ListView) ((ViewGroup) tools.findViewById(R.id.actionContainer)).getChildAt(0);
        assertTrue(AppHarness.settle(() -> documents.getAdapter().getCount() == 1, 10000));

        File file = ((GeneratedDocument) documents.getAdapter().getItem(0)).file;
        assertTrue(file.getName(), file.getName().startsWith("Zalrato-Site_A_issues_") && file.getName().endsWith(".xls"));
        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet(0);
        assertEquals("Site A", sheet.getName());
        // The seeded project has no issue yet: the header row alone.
        assertEquals(1, sheet.getRows());
        assertTrue(sheet.getColumns() > 1 && !sheet.getCell(0, 0).getContents().isEmpty());
        workbook.close();

        documents.performItemClick(documents.getAdapter().getView(0, null, documents), 0, 0);
        toolbar.getMenu().performIdentifierAction(R.id.action_share_document, 0);
        Intent chooser = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals(file.getName(), streams.get(0).getLastPathSegment());
        assertEquals(file.getName().replace(".xls", ""), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
