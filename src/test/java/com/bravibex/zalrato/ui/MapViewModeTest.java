package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.UserFormInput;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J39 switch the map screen's view mode from the toolbar and its workflow from the bottom bar. */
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

    @Test
    public void theEntitySwitcherMovesTheMapToTheFormsWorkflow() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 200);
        PopupWindow switcher = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(switcher.isShowing());
        switcher.getContentView().findViewById(R.id.formsButton).performClick();
        AppHarness.settle(() -> false, 500);
        assertSame(map.projectModule.getFormWorkflow(), map.projectModule.getWorkflow());
        assertNotNull(map.getDelegate(UserFormInput.class));
        assertSame(map.getDelegate(UserFormInput.class), map.getCurrentDelegate());
    }
}
