/*
 * Shows issue statistics for the current project as a stacked bar chart plus three summary
 * numbers, with a spinner that switches between cumulative and week-by-week data. onViewCreated
 * binds the views and configures the chart, marker and spinner. loadStatistics then starts a
 * LoadChartDataTask on the statistics held by the base fragment. The task builds the chart data
 * and x-axis labels off the main thread. In onPostExecute it installs the label formatter and
 * hands the data to showStatistics. Picking a different spinner type clears the chart and reloads,
 * so each type change starts a fresh task.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.issues.IssueEvolutionStatistics;
import com.bravibex.zalrato.core.model.issues.IssueStatistics;
import com.bravibex.zalrato.ui.views.BarChartMarker;

import app.core.AppManager;
import app.core.BaseStatsFragment;
import app.core.ChartGestureAdapter;
import app.core.FontLoader;
import com.google.common.collect.Lists;
import app.core.ImmutablePair;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.ProjectController;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class StatsIssuesFragment extends BaseStatsFragment {
    @BindView(R.id.chart)
    public BarChart mIssuesBarChart;

    @BindView(R.id.chartDataSpinner)
    public Spinner mChartDataSpinner;

    @BindView(R.id.chartDataDescription)
    public TextView mChartDesc;

    @BindView(R.id.issuesToTreatValue)
    public TextView mIssuesToTreatLabel;
    @BindView(R.id.issuesTotalValue)
    public TextView mIssuesTotalLabel;
    @BindView(R.id.issuesSolvingAvgDurationValue)
    public TextView mIssuesAvgSolvingTime;
    /**
     * Week-in-year then year; the load task reads it to format the x-axis labels.
     */
    public SimpleDateFormat dateFormat;
    public NumberFormat numberFormat;
    /**
     * The type currently charted. The spinner listener compares against it so that only a real
     * change reloads, and the load task reads it to choose both the statistics and the bar layout.
     */
    public ChartDataType selectedType;
    public BarChartMarker chartMarker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_stats_issues;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The chart is touched only when a view was created; clearing stops any running animation
        // and drops the chart data.
        if (rootView != null) {
            mIssuesBarChart.clearAnimation();
            mIssuesBarChart.clear();
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onViewCreated() {
        // Views must be bound before anything below touches the chart, spinner or label fields.
        ButterKnife.bind(this, rootView);

        dateFormat = new SimpleDateFormat("w/yyyy");
        numberFormat = NumberFormat.getIntegerInstance();

        Context ctx = rootView.getContext();

        // The marker is linked both ways: it knows the chart it draws on, and the chart shows it
        // when a bar is highlighted.
        chartMarker = new BarChartMarker(ctx, mIssuesBarChart);
        chartMarker.setChartView(mIssuesBarChart);
        mIssuesBarChart.setMarker(chartMarker);

        final Typeface robotoLight100 = FontLoader.getTypeface("museo-sans-100");
        final Typeface robotoRegular300 = FontLoader.getTypeface("museo-sans-300");

        // A double tap resets any pinch or horizontal zoom back to the full chart.
        mIssuesBarChart.setOnChartGestureListener(new ChartGestureAdapter() {
            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                mIssuesBarChart.fitScreen();
            }
        });
        mIssuesBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            public final RectF bounds = new RectF();

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;

                // getPosition takes a point from MPAndroidChart's object pool, and recycling it
                // here returns that point to the pool.
                MPPointF.recycleInstance(mIssuesBarChart.getPosition(e, YAxis.AxisDependency.LEFT));
            }

            @Override
            public void onNothingSelected() {
            }
        });

        mIssuesBarChart.setDescription(null);
        mIssuesBarChart.setNoDataText(ctx.getString(R.string.stats_no_data));
        mIssuesBarChart.setDrawGridBackground(false);
        mIssuesBarChart.setDrawBarShadow(false);
        // Only horizontal zoom is allowed, so bars can be spread across weeks while the count axis
        // stays fixed.
        mIssuesBarChart.setScaleXEnabled(true);
        mIssuesBarChart.setScaleYEnabled(false);
        mIssuesBarChart.setPinchZoom(true);
        mIssuesBarChart.setDrawValueAboveBar(true);
        mIssuesBarChart.getAxisRight().setEnabled(false);

        mIssuesBarChart.getAxisLeft().setDrawGridLines(false);
        mIssuesBarChart.getAxisLeft().setTextSize(12f);
        mIssuesBarChart.getAxisLeft().setTypeface(robotoLight100);
        // Counts start the left axis at zero, and its labels are truncated to whole numbers, so
        // 7.8 shows as 7.
        mIssuesBarChart.getAxisLeft().setStartAtZero(true);
        mIssuesBarChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return "" + (int) value;
            }
        });
        mIssuesBarChart.getRendererLeftYAxis().getPaintAxisLabels().setSubpixelText(true);

        mIssuesBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mIssuesBarChart.getXAxis().setTextSize(12f);
        mIssuesBarChart.getXAxis().setTypeface(robotoLight100);
        mIssuesBarChart.getRendererXAxis().getPaintAxisLabels().setSubpixelText(true);

        mIssuesBarChart.getLegend().setTextSize(14f);
        mIssuesBarChart.getLegend().setTypeface(robotoRegular300);

        mIssuesBarChart.getLegendRenderer().getLabelPaint().setSubpixelText(true);

        // ArrayAdapter shows each enum constant through toString, which returns its localized
        // label.
        mChartDataSpinner.setAdapter(new ArrayAdapter<>(ctx, R.layout.simple_spinner_dropdown_item, ChartDataType.values()));
        mChartDataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ChartDataType type = (ChartDataType) parent.getItemAtPosition(position);

                // Only a change of type clears and reloads. Clearing removes the chart data, so
                // showStatistics animates the new chart as it does on first display.
                if (selectedType != type) {
                    selectedType = type;
                    mIssuesBarChart.clear();
                    loadStatistics();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Seeding with the first item matches the spinner's initial selection, so a selection
        // report for that item causes no reload.
        selectedType = (ChartDataType) mChartDataSpinner.getItemAtPosition(0);

        AppManager.getTracker().track(getHostActivity(), "issues_statistics_deadline");
    }

    @Override
    public void loadStatistics() {
        // Until onViewCreated has run the views are unbound, so a load request is ignored.
        if (!isViewCreated()) {
            return;
        }

        mChartDesc.setText(selectedType.getDescription());

        // The task takes currentStatistics as its only parameter; a null value makes it cancel
        // itself and leave the cleared display as it is.
        clearDisplay();

        loadTask = new LoadChartDataTask(this).execute(currentStatistics);
    }

    public final void showStatistics(IssueEvolutionStatistics evolutionStatistics, BarData data) {
        // Issues still to treat are total minus finished; 40 total with 25 finished shows 15.
        mIssuesToTreatLabel.setText(numberFormat.format(evolutionStatistics.getTotalCount() -
                evolutionStatistics.getFinishedCount()));
        mIssuesTotalLabel.setText(numberFormat.format(evolutionStatistics.getTotalCount()));
        mIssuesAvgSolvingTime.setText(numberFormat.format(evolutionStatistics.getAverageDelay()));

        // Animation runs only when the chart held no data, which happens on the first load or
        // after a type change cleared it; otherwise the chart is just redrawn.
        boolean animate = mIssuesBarChart.getData() == null;

        mIssuesBarChart.setData(data);
        mIssuesBarChart.getData().setHighlightEnabled(true);

        // Dropping highlights keeps the marker from pointing at an entry from the previous data.
        mIssuesBarChart.highlightValues(null);

        if (animate) {
            int duration = rootView.getResources().getInteger(android.R.integer.config_longAnimTime);

            mIssuesBarChart.animateXY(duration, duration, Easing.EaseInCubic);
        } else {
            mIssuesBarChart.invalidate();
        }
    }

    /**
     * value is passed to obtainEvolutionStatistics to select which evolution data is built.
     * Constant order also fixes the spinner order, so CUMULATIVE is listed first and is the
     * initial selection.
     */
    public static enum ChartDataType {
        CUMULATIVE(1, R.string.project_chart_data_global, R.string.project_chart_data_global_desc),
        WEEK_BY_WEEK(0, R.string.project_chart_data_weekly, R.string.project_chart_data_weekly_desc);

        public final int value;
        public final int labelResId;
        public final int descriptionResId;

        ChartDataType(int value, int labelResId, int descResId) {
            this.value = value;
            this.labelResId = labelResId;
            this.descriptionResId = descResId;
        }

        /**
         * Both text getters resolve resources through the application context from AppManager, so
         * neither needs a fragment.
         */
        public String getDescription() {
            Context ctx = AppManager.getInstance().getContext();
            return ctx.getString(descriptionResId);
        }

        public String getLabel() {
            Context ctx = AppManager.getInstance().getContext();
            return ctx.getString(labelResId);
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return getLabel();
        }
    }

    /**
     * fragmentRef is checked for a collected fragment both before the build and before display.
     * xAxisFormatter is built in the background and applied on the main thread in onPostExecute.
     */
    public class LoadChartDataTask extends AsyncTask<Statistics, Object, ImmutablePair<BarData, IssueEvolutionStatistics>> {
        public final WeakReference<StatsIssuesFragment> fragmentRef;
        private ValueFormatter xAxisFormatter;

        public LoadChartDataTask(StatsIssuesFragment host) {
            fragmentRef = new WeakReference<>(host);
        }

        @Override
        public ImmutablePair<BarData, IssueEvolutionStatistics> doInBackground(Statistics... statistics) {
            // Missing statistics cancel the task, so AsyncTask skips onPostExecute and the display
            // stays cleared.
            if (statistics == null || statistics[0] == null) {
                this.cancel(false);
                return null;
            }

            if (isCancelled()) {
                return null;
            }

            AppManager appManager = AppManager.getInstance();

            ProjectContext projectCache = appManager.getCurrentProject();

            if (projectCache == null) {
                return null;
            }

            StatsIssuesFragment host = fragmentRef.get();
            if (host == null) {
                return null;
            }

            // Type and date format are read once from the host, so the whole build uses one
            // setting even if the spinner changes meanwhile.
            ChartDataType type = host.selectedType;
            DateFormat labelDateFormat = host.dateFormat;

            IssueStatistics issueStatistics = (IssueStatistics) statistics[0];
            IssueEvolutionStatistics evolutionStatistics;

            RealmStore realm = projectCache.getRealm();
            ProjectController session = projectCache.getListener();

            try {
                List<Localisation> targetLocations = null;
                // When the session has a location id, the computation gets a one-element list with
                // the matching Localisation; otherwise it gets null.
                Localisation targetLocation = session.getLocalisationId() == null ? null : (Localisation) realm.where(Localisation.class).equalTo("uniqueId", session.getLocalisationId()).findFirst();

                if (targetLocation != null) {
                    targetLocations = new ArrayList<>();
                    targetLocations.add(targetLocation);
                }

                evolutionStatistics = issueStatistics.obtainEvolutionStatistics(type.getValue());

                evolutionStatistics.computeEvolutionStatsForContext(session, realm, targetLocations, this, false);
            } finally {
                realm.close();
            }

            if (isCancelled()) {
                return null;
            }

            List<String> xVals = new ArrayList<>();

            List<BarEntry> entries = new ArrayList<>();
            SparseArray<IssueEvolutionStatistics.IssuesPerWeek> weeks = evolutionStatistics.getIssuesPerWeek();

            float y1, y2 = 0;
            int size = weeks.size();
            if (size > 0) {
                // Each cumulative bar stacks finished issues under those still open, so its top
                // equals the total; 12 total with 5 finished gives segments of 5 and 7.
                if (type == ChartDataType.CUMULATIVE) {
                    for (int i = 0; i < size; i++) {
                        IssueEvolutionStatistics.IssuesPerWeek item = weeks.valueAt(i);

                        // Treated issues stacked under the ones still to treat
                        y1 = (float) item.finishedCount;
                        y2 = (float) (item.totalCount - item.finishedCount);

                        entries.add(new BarEntry(i, new float[]{y1, y2}));

                        // The first week adds its start and end, middle weeks add their end, and
                        // the last week adds none. With 3 weeks this gives start0, end0, end1: one
                        // label per bar position.
                        if (i == 0) {
                            xVals.add(labelDateFormat.format(item.startDate));
                            xVals.add(labelDateFormat.format(item.endDate));
                        } else if (i < size - 1) {
                            xVals.add(labelDateFormat.format(item.endDate));
                        }
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        IssueEvolutionStatistics.IssuesPerWeek item = weeks.valueAt(i);

                        // Weekly bars stack the week's finished count on top of its total count.
                        y1 = (float) item.finishedCount;
                        y2 = (float) item.totalCount;

                        entries.add(new BarEntry(i, new float[]{y1, y2}));
                        // One label per week, its start date, so label i lines up with bar i.
                        xVals.add(labelDateFormat.format(item.startDate));
                    }
                }
            }

            Context ctx = projectCache.getBaseContext();

            BarDataSet dataSet = new BarDataSet(entries, null);
            dataSet.setDrawValues(false);

            // Two colors and two stack labels, one per segment, in the same order as the values in
            // each entry array.
            if (type == ChartDataType.CUMULATIVE) {
                dataSet.setColors(new int[]{ContextCompat.getColor(ctx, R.color.charter_green),
                        ContextCompat.getColor(ctx, R.color.charter_grey)});
                dataSet.setStackLabels(new String[]{ctx.getString(R.string.project_chart_stack_label_treated),
                        ctx.getString(R.string.project_chart_stack_label_total)});
                host.chartMarker.setSumForIndex(0);
            } else {
                dataSet.setColors(new int[]{ContextCompat.getColor(ctx, R.color.charter_green),
                        ContextCompat.getColor(ctx, R.color.charter_orange_salmon)});
                dataSet.setStackLabels(new String[]{ctx.getString(R.string.project_chart_stack_label_treated),
                        ctx.getString(R.string.project_chart_stack_label_created)});
                host.chartMarker.setSumForIndex(-1);
            }

            List<IBarDataSet> dataSets = Lists.newArrayList(new IBarDataSet[]{dataSet});
            BarData barData = new BarData(dataSets);

            // Bar values are truncated to whole numbers, though drawing them is turned off above.
            barData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    return "" + (int) value;
                }
            });

            final List<String> finalXVals = xVals;
            // ValueFormatter's default getAxisLabel delegates to getFormattedValue, so x-axis
            // labels go through the index lookup below.
            xAxisFormatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return super.getAxisLabel(value, axis);
                }

                @Override
                public String getBarLabel(BarEntry barEntry) {
                    return super.getBarLabel(barEntry);
                }

                @Override
                public String getFormattedValue(float value) {
                    // Only whole x values map to labels, and index 0 or any index past the list
                    // gives an empty label. With labels a, b, c, the value 2 gives c, while 1.5
                    // and 0 give empty strings.
                    if (value % 1 == 0) {
                        int idx = (int) value;

                        if (idx > 0 && idx < finalXVals.size()) {
                            return finalXVals.get(idx);
                        }
                    }

                    return "";
                }

                @Override
                public String getPointLabel(Entry entry) {
                    return super.getPointLabel(entry);
                }
            };

            return new ImmutablePair<>(barData, evolutionStatistics);
        }

        @Override
        public void onPostExecute(ImmutablePair<BarData, IssueEvolutionStatistics> chartData) {
            // A null result, or a cancel that arrives after the build, leaves the chart as it is.
            if (chartData == null || isCancelled()) {
                return;
            }

            StatsIssuesFragment host = fragmentRef.get();
            if (host != null) {
                // The formatter is set before showStatistics, so the redraw or animation already
                // uses the new labels.
                host.mIssuesBarChart.getXAxis().setValueFormatter(xAxisFormatter);
                host.showStatistics(chartData.second, chartData.first);
            }
        }
    }
}
