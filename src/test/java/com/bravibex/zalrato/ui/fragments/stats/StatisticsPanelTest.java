package com.bravibex.zalrato.ui.fragments.stats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.MapActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J65: the statistics panel of the map screen, its figures computed from the project's data. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsPanelTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-stats.json");

    @Test
    public void theIssuesPanelShowsTheFiguresOfTheVisibleIssues() {
        MapActivity map = openMapAsJane("Site A");
        // The map opens on its statistics page: the issue workflow's progress and issue pages.
        View pager = map.findViewById(R.id.statsViewPager);
        assertTrue(pager.isShown());
        TextView total = map.findViewById(R.id.issuesTotalValue);
        AppHarness.settle(() -> "3".equals(total.getText().toString()), 10000);
        // Jane's group may close, so closed issues are hidden: created, treated and solved show.
        assertEquals("3", total.getText().toString());
        assertEquals("2", ((TextView) map.findViewById(R.id.issuesToTreatValue)).getText().toString());
        // Solved six days after it was raised.
        assertEquals("6", ((TextView) map.findViewById(R.id.issuesSolvingAvgDurationValue)).getText().toString());
        BarChart chart = map.findViewById(R.id.chart);
        IBarDataSet weeks = chart.getData().getDataSetByIndex(0);
        // Cumulative weeks from the first issue's week on: the last one stacks treated under open.
        assertArrayEquals(new float[]{1f, 2f}, weeks.getEntryForIndex(weeks.getEntryCount() - 1).getYVals(), 0f);
        assertArrayEquals(new float[]{0f, 3f}, weeks.getEntryForIndex(0).getYVals(), 0f);
        TextView progress = map.findViewById(R.id.progressLabel);
        AppHarness.settle(() -> "33".equals(progress.getText().toString()), 10000);
        assertEquals("33", progress.getText().toString());
    }

    static MapActivity openMapAsJane(String projectName) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.downloadProject(main, projectName);
        AppHarness.gridCell(main, projectName).performClick();
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 500);
        Dialog authors = ShadowDialog.getLatestDialog();
        click(find(authors.getWindow().getDecorView(), "Jane Doe"));
        AppHarness.settle(() -> ShadowDialog.getLatestDialog() != authors, 3000);
        Dialog password = ShadowDialog.getLatestDialog();
        List<EditText> fields = all(password.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        for (EditText field : fields) {
            field.setText("S3cret-pass");
        }
        password.findViewById(R.id.action_done).performClick();
        AppHarness.settle(() -> !authors.isShowing(), 3000);
        return map;
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim()) && root.isShown()) {
            return root;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String dump(View v, String ind) {
        StringBuilder b = new StringBuilder(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + "\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i), ind + "  "));
        return b.toString();
    }

    static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root) && root.isShown()) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    static void click(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.settle(() -> false, 200);
    }
}
