/*
 * Checks the map screen's bottom bar controls on the stats seed: the view-mode switch, sorting and
 * filtering the issue list, and the entity switcher that moves to the forms workflow. openZoneList
 * sets up the list page for the sort and filter tests and stores the activity in the map field,
 * which those tests then read; the other two tests use a local activity of their own.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.UserFormInput;

import androidx.recyclerview.widget.RecyclerView;

import app.core.GroupFilter;
import app.core.IssueFilter;
import app.core.RecyclerBaseAdapter;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Switch the map screen's view mode, sort and filter its list, and its workflow from the bottom bar (batch edit: IssueJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class MapViewModeTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-stats.json");

    @Test
    public void choosingTheListModeShowsTheListPage() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);

        View switchButton = map.findViewById(R.id.action_switch_display);
        assertEquals(View.VISIBLE, switchButton.getVisibility());
        switchButton.performClick();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        ListView modes = popup.getListView();
        int list = -1;
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            // Scans every mode for type 2; if several match, the last one is kept.
            if (((MapActivity.ViewMode) modes.getAdapter().getItem(i)).getType() == 2) {
                list = i;
            }
        }
        // The click goes to the popup's list at that position, with no row view.
        modes.performItemClick(null, list, list);
        AppHarness.settle(() -> false, 500);
        assertEquals(2, map.getViewType().getType());
        ViewFlipper pages = map.findViewById(R.id.viewsFlipper);
        // The flipper's current page must be the list layout.
        assertEquals(R.id.list_view_layout, pages.getCurrentView().getId());
    }

    @Test
    public void sortingTheListByCreationDateGroupsItsIssuesByDay() throws Exception {
        View list = openZoneList();
        // The default order groups by state, so a Fixed header is present before sorting.
        assertNotNull("sorted by state first", MapOpenTest.find(list, "Fixed"));
        map.findViewById(R.id.action_sort).performClick();
        IssueJobsTest.tapListEntry(option -> "Creation date".equals(option.toString()));
        AppHarness.settle(() -> false, 500);
        MapOpenTest.layout(map.getWindow().getDecorView());
        // Sorting by creation date drops the state groups and adds headers that begin with Created
        // on.
        assertNull(MapOpenTest.find(list, "Fixed"));
        assertTrue(MapOpenTest.all(list, TextView.class, new ArrayList<>()).stream().anyMatch(label -> label.getText().toString().startsWith("Created on ")));
    }

    @Test
    public void filteringByAStateLeavesItsIssuesAlone() throws Exception {
        openZoneList();
        TextView counter = map.findViewById(R.id.entitiesCounterLabel);
        // Zone A shows 3 issues, the seed's four less the one removed.
        assertTrue(counter.getText().toString().startsWith("3 "));
        map.findViewById(R.id.buttonFilter).performClick();
        IssueJobsTest.tapListEntry(filter -> ((GroupFilter<?>) filter).getFilterType() == GroupFilter.GroupType.STATE);
        AppHarness.settle(() -> false, 300);
        View states = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MapOpenTest.layout(states);
        View row = MapOpenTest.find(states, "Fixed");
        // Climbs from the Fixed label to the row that holds its checkbox.
        while (row.findViewById(R.id.checkBox) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.checkBox).performClick();
        AppHarness.settle(() -> false, 500);
        // With Fixed checked the counter drops to 1, and no Open issue is left on the list page.
        assertTrue(counter.getText().toString().startsWith("1 "));
        MapOpenTest.layout(map.getWindow().getDecorView());
        assertNull(MapOpenTest.find(map.findViewById(R.id.list_view_layout), "Open"));
    }

    /**
     * Set by openZoneList; only tests that call it should read it.
     */
    private MapActivity map;

    /** Signs in, opens Zone A (four issues, one of them removed) and shows the list page. */
    private View openZoneList() throws Exception {
        map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);
        IssueJobsTest.chooseViewMode(map, R.id.view_type_list);
        MapOpenTest.layout(map.getWindow().getDecorView());
        return map.findViewById(R.id.list_view_layout);
    }

    @Test
    public void theEntitySwitcherMovesTheMapToTheFormsWorkflow() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 200);
        PopupWindow switcher = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(switcher.isShowing());
        switcher.getContentView().findViewById(R.id.formsButton).performClick();
        AppHarness.settle(() -> false, 500);
        // The forms button makes the form workflow the current one and makes the UserFormInput
        // delegate current.
        assertSame(map.projectModule.getFormWorkflow(), map.projectModule.getWorkflow());
        assertNotNull(map.getDelegate(UserFormInput.class));
        assertSame(map.getDelegate(UserFormInput.class), map.getCurrentDelegate());
    }
}
