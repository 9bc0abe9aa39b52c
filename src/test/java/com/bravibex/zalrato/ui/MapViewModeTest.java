package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J39 switch the map screen's view mode from the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MapViewModeTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void choosingTheListModeShowsTheListPage() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        View panel = map.navigationFragment.getView();
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Level 1"));
        MapOpenTest.layout(panel);
        MapOpenTest.click(MapOpenTest.find(panel, "Zone A"));

        View switchButton = map.findViewById(R.id.action_switch_display);
        assertEquals(View.VISIBLE, switchButton.getVisibility());
        switchButton.performClick();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        ListView modes = popup.getListView();
        int list = -1;
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            if (((MapActivity.ViewMode) modes.getAdapter().getItem(i)).getType() == 2) {
                list = i;
            }
        }
        modes.performItemClick(null, list, list);
        AppHarness.settle(() -> false, 500);
        assertEquals(2, map.getViewType().getType());
        ViewFlipper pages = map.findViewById(R.id.viewsFlipper);
        assertEquals(R.id.list_view_layout, pages.getCurrentView().getId());
    }
}
