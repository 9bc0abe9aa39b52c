package com.bravibex.zalrato.ui.fragments.stats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.bravibex.zalrato.ui.MapOpenTest.find;
import static com.bravibex.zalrato.ui.MapOpenTest.openMapAsAuthor;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.ui.delegates.MapActivitySwpDelegate;
import com.bravibex.zalrato.ui.MapActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.android.material.tabs.TabLayout;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics panel of the map screen (issues, forms, tasks, SWP progress), its figures computed from the project's data. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsPanelTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-stats.json");

    @Test
    public void theIssuesPanelShowsTheFiguresOfTheVisibleIssues() {
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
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
        // Swiped twice to the left, the pager shows the companies page: its first bar is named after
        // the company that solved the issue.
        ViewPager statsPager = map.findViewById(R.id.statsViewPager);
        for (int page = 1; page <= 2; page++) {
            long t = SystemClock.uptimeMillis();
            float y = statsPager.getHeight() / 2f, from = statsPager.getWidth() * 0.9f;
            statsPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
            for (int step = 1; step <= 10; step++) {
                statsPager.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, from - step * from * 0.08f, y, 0));
            }
            statsPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, from * 0.2f, y, 0));
            int shown = page;
            assertTrue(AppHarness.settle(() -> statsPager.getCurrentItem() == shown, 3000));
        }
        BarChart companies = map.findViewById(R.id.barChartLeastReactive);
        assertTrue(AppHarness.settle(() -> companies.getData() != null, 10000));
        assertTrue(companies.getXAxis().getValueFormatter().getFormattedValue(0f).contains("Sparks"));
    }

    @Test
    public void theFormsPanelCountsTheFormsByState() {
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
        // The bottom bar's entity switch: forms.
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 300);
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]).findViewById(R.id.formsButton).performClick();
        ListView states = map.findViewById(R.id.lv_forms_overview_stats);
        AppHarness.settle(() -> states != null && states.isShown() && states.getChildCount() > 0, 10000);
        // One form in progress, one done, one non-compliant (the seed's states 0, 1 and 2), none to do.
        String[][] counts = {{"In progress", "1"}, {"Done", "1"}, {"Non-compliant", "1"}, {"To do", "0"}};
        for (String[] count : counts) {
            View row = (View) find(states, count[0]).getParent();
            assertEquals(count[0], count[1], ((TextView) row.findViewById(R.id.statsItemValue)).getText().toString());
        }
        // The pie has the same figures, a slice a state.
        IPieDataSet slices = ((PieChart) map.findViewById(R.id.forms_overview_stats_pie_chart)).getData().getDataSet();
        assertEquals(counts.length, slices.getEntryCount());
        for (String[] count : counts) {
            boolean found = false;
            for (int i = 0; i < slices.getEntryCount(); i++) {
                if (count[0].equals(slices.getEntryForIndex(i).getLabel())) {
                    assertEquals(count[0], Float.parseFloat(count[1]), slices.getEntryForIndex(i).getValue(), 0f);
                    found = true;
                }
            }
            assertTrue(count[0], found);
        }
    }

    @Test
    public void theTasksPanelShowsTheAchievedShareAndTheStuckTasks() {
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
        map.findViewById(R.id.buttonSwitchEntity).performClick();
        AppHarness.settle(() -> false, 300);
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]).findViewById(R.id.tasksButton).performClick();
        // 40 of the category's expected 100 m are achieved.
        TextView progress = map.findViewById(R.id.progressLabel);
        AppHarness.settle(() -> progress != null && "40".equals(progress.getText().toString()), 10000);
        assertEquals("40", progress.getText().toString());
        // The stuck tasks page (the second): the category's one task that cannot go on.
        View stuck = map.findViewById(R.id.recyclerView);
        AppHarness.settle(() -> stuck.isShown() && find(stuck, "Cabling") != null, 5000);
        View row = (View) find(stuck, "Cabling").getParent();
        assertEquals("1", ((TextView) row.findViewById(R.id.statProgress)).getText().toString());
    }

    @Test
    public void theProgressPanelShowsTheConcretePlannedAndPouredPerDay() {
        // Its consumption tab (the statistics pager's hidden first page has a consumption page of its own).
        View panel = progressTab("Consumption", R.id.barchart);
        BarChart chart = panel.findViewById(R.id.barchart);
        // The seed's walls: 5 then 3 m³ planned on 2 and 3 March, 4 then 2 m³ poured.
        IBarDataSet planned = chart.getData().getDataSetByIndex(0);
        IBarDataSet poured = chart.getData().getDataSetByIndex(1);
        assertEquals("Planned", planned.getLabel());
        assertEquals("Poured", poured.getLabel());
        assertEquals(2, planned.getEntryCount());
        assertEquals(5f, planned.getEntryForIndex(0).getY(), 0f);
        assertEquals(3f, planned.getEntryForIndex(1).getY(), 0f);
        assertEquals(4f, poured.getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, poured.getEntryForIndex(1).getY(), 0f);
        assertEquals("02/03/2026", planned.getEntryForIndex(0).getData());
        assertEquals(new java.text.SimpleDateFormat("dd MMM").format(new java.util.GregorianCalendar(2026, 2, 3).getTime()),
                chart.getXAxis().getValueFormatter().getFormattedValue(1f));
        // Two cubic metres planned and not poured by the last day.
        assertEquals("2 m³", ((TextView) panel.findViewById(R.id.textValue)).getText().toString());
        assertEquals("Difference on 03/03/2026", ((TextView) panel.findViewById(R.id.textDate)).getText().toString());
    }

    @Test
    public void theTimeTabShowsTheHoursEarnedAndSpentPerDay() {
        View panel = progressTab("Time", R.id.chart);
        LineData data = ((LineChart) panel.findViewById(R.id.chart)).getData();
        ILineDataSet earned = data.getDataSetByIndex(0);
        ILineDataSet spent = data.getDataSetByIndex(1);
        assertEquals("Earned", earned.getLabel());
        assertEquals("Spent", spent.getLabel());
        // A wall's 8 planned hours in the share poured: 8 / 5 x 4, then 8 / 3 x 2 more; 8 hours scored a day.
        assertEquals(6.4f, earned.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(6.4f + 16f / 3, earned.getEntryForIndex(1).getY(), 0.001f);
        assertEquals(8f, spent.getEntryForIndex(0).getY(), 0f);
        assertEquals(16f, spent.getEntryForIndex(1).getY(), 0f);
        assertEquals("-4 h", ((TextView) panel.findViewById(R.id.textValue)).getText().toString());
        assertEquals("Difference on 03/03/2026", ((TextView) panel.findViewById(R.id.textDate)).getText().toString());
    }

    /**
     * SWP switched on for Site A: its map opens on the SWP workflow's statistics view, whose time and
     * consumption tabs the map's resume has built; the tab is tapped and its page (the chart's) returned.
     */
    private View progressTab(String tab, int chartId) {
        app.server.project(42).getAsJsonObject("configuration").addProperty("swp_enabled", true);
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
        assertEquals(MapActivitySwpDelegate.ViewType.STATS, map.getViewType());
        View panel = map.findViewById(R.id.custom_view_layout);
        TabLayout tabs = panel.findViewById(R.id.tabLayout);
        ((View) find(tabs, tab).getParent()).performClick();
        ViewPager pager = panel.findViewById(R.id.progressStatsPager);
        assertTrue(AppHarness.settle(() -> pager.findViewById(chartId) != null && pager.findViewById(chartId).isShown(), 10000));
        assertEquals(tab, tabs.getTabAt(pager.getCurrentItem()).getText().toString());
        return (View) pager.findViewById(chartId).getParent();
    }
}
