package com.bravibex.zalrato.ui;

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

/** J81: the tools dialog's switches, from an open map's Tools button. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTogglesTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void tappingCommentRequiredSwitchesTheProjectFlagOn() {
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        map.findViewById(R.id.buttonTools).performClick();
        AppHarness.settle(() -> false, 300);
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MapOpenTest.layout(tools);
        String title = map.getString(R.string.action_force_comment);
        assertFalse(rowBox(tools, title).isChecked());
        MapOpenTest.click(MapOpenTest.find(tools, title));
        MapOpenTest.layout(tools);
        assertTrue(rowBox(tools, title).isChecked());
    }

    /** The switch of the row that carries the title. */
    private static CheckBox rowBox(View tools, String title) {
        View row = MapOpenTest.find(tools, title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return MapOpenTest.all(row, CheckBox.class, new ArrayList<>()).get(0);
    }
}
