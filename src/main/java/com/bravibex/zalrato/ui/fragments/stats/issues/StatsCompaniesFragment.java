/*
 * Shows companies ranked by average issue solve delay as a horizontal bar chart. loadStatistics
 * starts a background task that computes per-company statistics for the current localisation. The
 * task drops invalid companies and negative delays, sorts the rows and keeps at most 15 as bars,
 * each labelled with the company and its issue count. The axis renderer and label formatter are
 * posted to the chart on the main thread, and onPostExecute sets the bar data, animating only the
 * first time. onViewCreated must have run first, since it binds the chart and fills the colour
 * palette the task reads.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.issues.IssueCompaniesStatistics;
import com.bravibex.zalrato.core.model.issues.IssueStatistics;

import app.core.BaseStatsFragment;
import app.core.ChartGestureAdapter;
import app.core.FCManager;
import app.core.FontLoader;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.StatsListAdapter;
import app.core.ProjectController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatsCompaniesFragment extends BaseStatsFragment {

    @BindView(R.id.barChartLeastReactive)
    public HorizontalBarChart mLeastReactiveBarChart;

    /**
     * Bar colours, filled in onViewCreated from several library palettes; bar i takes entry i of
     * this list.
     */
    public List<Integer> colors;

    /**
     * An inner class, so besides the weak reference it reaches the enclosing fragment's chart
     * field directly when posting the axis setup.
     */
    public class CompaniesStatsTask extends AsyncTask<Statistics, Object, Pair<BarData, List<StatsListAdapter.Item>>> {

        public final WeakReference<StatsCompaniesFragment> fragmentRef;

        public CompaniesStatsTask(StatsCompaniesFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Pair<BarData, List<StatsListAdapter.Item>> doInBackground(Statistics... params) {
            // With no statistics the task cancels itself, so onPostExecute is skipped.
            if (params == null || params[0] == null) {
                cancel(false);
                return null;
            }
            if (isCancelled()) {
                return null;
            }
            FCManager manager = FCManager.getInstance();
            ProjectContext context = manager.getProjectContext();
            // A null result leaves the chart unchanged.
            if (context == null) {
                return null;
            }
            StatsCompaniesFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            // Only IssueStatistics is accepted; other subtypes fail this cast.
            IssueStatistics statistics = (IssueStatistics) params[0];

            List<StatsListAdapter.Item> data = new ArrayList<>();

            BarData projectBarData;

            RealmStore realm = context.getRealm();
            ProjectController sessionData = context.getListener();

            try {

                Localisation pathTarget = sessionData.getLocalisationId() == null ? null : realm.where(Localisation.class).equalTo(
                        "uniqueId", sessionData.getLocalisationId()).findFirst();

                // Null when no localisation is selected; otherwise a one-element list holding the
                // target.
                List<Localisation> localisationsToQuery = null;
                if (pathTarget != null) {
                    localisationsToQuery = new ArrayList<>();
                    localisationsToQuery.add(pathTarget);
                }

                IssueCompaniesStatistics companiesStatsData = statistics.obtainCompaniesStatistics();
                companiesStatsData.computeCompaniesStatsForContext(context.getListener(), realm, localisationsToQuery, this, false);

                // Cancellation is checked again after the computation and before building rows;
                // the loop below also checks once per company.
                if (isCancelled()) {
                    return null;
                }

                List<String> labels = new ArrayList<>();
                List<BarEntry> entries = new ArrayList<>();

                for (Map.Entry<LibraryItem, IssueCompaniesStatistics.CompanyStatistic> us : companiesStatsData.getCompaniesStats().entrySet()) {

                    LibraryItem company = us.getKey();
                    IssueCompaniesStatistics.CompanyStatistic stats = us.getValue();

                    // A company that is no longer valid after the computation is logged and left
                    // out.
                    if (company.isValid()){

                        // The average solve delay becomes both the row value and the bar length.
                        int delay = stats.getIssueAverageSolveDelay();

                        // Filter delays lower than 0
                        if (delay >= 0) {

                            // Format delay
                            String count = String.valueOf(delay);
                            // The issue count travels as a string in the sub value and is parsed
                            // back for the plural label.
                            String label = String.valueOf(stats.getIssueCount());

                            // Create item
                            StatsListAdapter.Item item = new StatsListAdapter.Item(count, company.getName(), label);
                            item.numericValue = delay;

                            // Append to list
                            data.add(item);
                        }
                    } else {
                        LogUtil.warn2(StatsCompaniesFragment.class.getSimpleName(), "The company with uuid: " + us.getKey() + " has disappeared after getting the statistics");
                    }

                    if (isCancelled()) {
                        return null;
                    }
                }

                // The comparator decides which rows land in the first 15 and the order of the
                // bars.
                Collections.sort(data, StatsListAdapter.ITEM_COMPARATOR);

                // Add entries for the first N sorted items
                int computedCount = Math.min(15, data.size());
                for (int i = 0; i < computedCount; i++) {
                    StatsListAdapter.Item item = data.get(i);

                    // The sub value was built from an int above, so it always parses here.
                    int itemCount = Integer.parseInt(item.subValue);
                    // The plural form follows the issue count; the company name and the count fill
                    // the string's arguments.
                    String label = StatsCompaniesFragment.getRootView(fragment).getResources().getQuantityString(R.plurals.issues_per_company, itemCount,
                            item.label, itemCount);

                    labels.add(label);

                    // The x value equals the label index, which the axis formatter uses to find
                    // the label.
                    entries.add(new BarEntry(i, item.numericValue));
                }

                if (isCancelled()) {
                    return null;
                }

                BarDataSet dataSet = new BarDataSet(entries, null);
                // Uses the palette from onViewCreated. With more bars than colours, the data set
                // reuses colours from the start.
                dataSet.setColors(StatsCompaniesFragment.getColors(fragment));
                dataSet.setDrawValues(false);

                projectBarData = new BarData(dataSet);
                // Casts to int, so 3.7 is shown as 3.
                projectBarData.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                });
                projectBarData.setValueTextSize(14f);
                projectBarData.setValueTextColor(Color.BLACK);
                projectBarData.setValueTypeface(FontLoader.getTypeface("museo-sans-500"));

                // The chart is set up on the main thread, where it is drawn and laid out.
                mLeastReactiveBarChart.post(() -> {
                    // The custom renderer changes where each company label is anchored; see
                    // CompanyLabelXAxisRenderer.
                    mLeastReactiveBarChart.setXAxisRenderer(new CompanyLabelXAxisRenderer(mLeastReactiveBarChart.getViewPortHandler(), mLeastReactiveBarChart.getXAxis(), mLeastReactiveBarChart.getTransformer(YAxis.AxisDependency.LEFT), mLeastReactiveBarChart));
                    // Forces exactly one label per bar, for example 15 labels for 15 bars, so each
                    // label sits on its bar's x value.
                    mLeastReactiveBarChart.getXAxis().setLabelCount(labels.size(), true);
                    mLeastReactiveBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            int ivalue = (int) value;
                            // Values outside 0..size-1 get no label, such as axis positions past
                            // the last bar.
                            if (ivalue < 0 || ivalue >= labels.size()) {
                                return "";
                            }
                            return labels.get(ivalue);
                        }
                    });
                });

            } finally {
                // The store is closed even if a query throws; names and counts were already turned
                // into strings and numbers.
                realm.close();
            }

            return new Pair<>(projectBarData, data);
        }

        @Override
        public void onPostExecute(Pair<BarData, List<StatsListAdapter.Item>> result) {
            if (result != null && !isCancelled()) {
                StatsCompaniesFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // Only the bar data is applied; the row list is not used here.
                    applyBarDataOf(fragment,result.first);
                }
            }
        }

    }

    /**
     * Static accessors the task uses to read the fragment's fields.
     */
    public static View getRootView(StatsCompaniesFragment fragment){
        return fragment.rootView;
    }

    public static List getColors(StatsCompaniesFragment fragment){
        return fragment.colors;
    }

    public static void applyBarDataOf(StatsCompaniesFragment fragment,BarData data){
        fragment.setBarData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_stats_companies;
    }

    @Override
    public void onDestroyView() {

        // Required
        super.onDestroyView();

        // Without a root view the chart was never bound, so there is nothing to clear.
        if (rootView == null) {
            // Not yet loaded
            return;
        }

        // Free view
        mLeastReactiveBarChart.clearAnimation();
        mLeastReactiveBarChart.clear();

    }

    @Override
    public void onViewCreated() {

        // Binding comes first, since all chart setup below uses the bound chart.
        ButterKnife.bind(this, rootView);

        // Prepare fonts
        Typeface face = FontLoader.getTypeface("museo-sans-100");
        Typeface subface = FontLoader.getTypeface("museo-sans-300");

        Description unit = new Description();
        unit.setText(rootView.getContext().getString(R.string.project_chart_least_reactive_companies_unit));
        mLeastReactiveBarChart.setDescription(unit);
        mLeastReactiveBarChart.getPaint(Chart.PAINT_DESCRIPTION).setSubpixelText(true);
        mLeastReactiveBarChart.getPaint(Chart.PAINT_DESCRIPTION).setTypeface(subface);
        // The unit description uses its own paint, with the size given in dp and converted to
        // pixels.
        mLeastReactiveBarChart.getPaint(Chart.PAINT_DESCRIPTION).setTextSize(Utils.convertDpToPixel(14f));

        // Setup chart
        mLeastReactiveBarChart.setNoDataText(getResourceString(R.string.stats_no_data));
        mLeastReactiveBarChart.setDrawGridBackground(false);
        mLeastReactiveBarChart.setDrawBarShadow(false);
        // Zoom is off; a double tap only resets the view with fitScreen.
        mLeastReactiveBarChart.setScaleXEnabled(false);
        mLeastReactiveBarChart.setScaleYEnabled(false);
        mLeastReactiveBarChart.setPinchZoom(false);
        mLeastReactiveBarChart.setOnChartGestureListener(new ChartGestureAdapter() {

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                mLeastReactiveBarChart.fitScreen();
            }
        });

        // Setup chart
        mLeastReactiveBarChart.setDrawValueAboveBar(false);

        // Setup Y-Axis
        YAxis yLeftAxis = mLeastReactiveBarChart.getAxisLeft();
        // Only the right value axis is drawn.
        yLeftAxis.setEnabled(false);

        YAxis yRightAxis = mLeastReactiveBarChart.getAxisRight();
        yRightAxis.setDrawGridLines(false);
        yRightAxis.setTextSize(12f);
        yRightAxis.setTypeface(subface);
        // The value axis starts at zero so bar lengths are comparable.
        yRightAxis.setStartAtZero(true);
        yRightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        mLeastReactiveBarChart.getRendererRightYAxis().getPaintAxisLabels().setSubpixelText(true);

        // Setup X-Axis
        XAxis xAxis = mLeastReactiveBarChart.getXAxis();
        // Company labels are drawn inside the chart area.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setTextSize(14f);
        xAxis.setTypeface(face);
        mLeastReactiveBarChart.getRendererXAxis().getPaintAxisLabels().setSubpixelText(true);

        // Setup legend
        mLeastReactiveBarChart.getLegend().setEnabled(false);

        // Init color list
        colors = new ArrayList<>();

        // Init colors
        for (int color : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(color);
        }

        for (int color : ColorTemplate.JOYFUL_COLORS) {
            colors.add(color);
        }

        for (int color : ColorTemplate.COLORFUL_COLORS) {
            colors.add(color);
        }

        for (int color : ColorTemplate.LIBERTY_COLORS) {
            colors.add(color);
        }

        for (int color : ColorTemplate.PASTEL_COLORS) {
            colors.add(color);
        }

        // Track page
        FCManager.getTracker().trackScreen(getHostActivity(), "issues_statistics_companies");
    }

    @Override
    public void loadStatistics() {

        // Check if fragment properly loaded
        if (!isReadyToLoad()) {
            // Does nothing until the fragment reports it is ready to load.
            return;
        }

        // Cancel previous load tasks
        cancelLoadTask();

        // Load stats
        loadTask = new CompaniesStatsTask(this).execute(currentStatistics);

    }

    public final void setBarData(BarData data) {
        // Init data animation
        boolean line1Anim = mLeastReactiveBarChart.getData() == null;

        mLeastReactiveBarChart.setData(data);

        // Disable highlight
        ((BarData) mLeastReactiveBarChart.getData()).setHighlightEnabled(false);
        mLeastReactiveBarChart.highlightValues(null);

        if (line1Anim) {
            // The animation length comes from the platform's long animation time.
            int duration = rootView.getResources().getInteger(android.R.integer.config_longAnimTime);
            mLeastReactiveBarChart.animateXY(duration, duration, Easing.EaseInCubic);
        } else {
            mLeastReactiveBarChart.invalidate();
        }
    }

    /**
     * Moves the anchor of every axis label so company names are drawn from their start rather than
     * centred on the draw point.
     */
    public static class CompanyLabelXAxisRenderer extends XAxisRendererHorizontalBarChart {


        public CompanyLabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
            super(viewPortHandler, xAxis, trans, chart);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // An anchor of (0, 1) places the label's left edge at x and its bottom edge at y.
            anchor.x = 0;
            anchor.y = 1;

            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
        }
    }

}
