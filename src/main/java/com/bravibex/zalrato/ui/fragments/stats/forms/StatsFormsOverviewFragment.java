/*
 * Shows per-state counts of forms as a ring chart next to a list of the same rows, kept in step by
 * position. loadStatistics starts a background task only after onViewCreated has bound the views
 * and built the adapter. The task reads the counts for the current localisation and builds both
 * the slice data and the rows in one shared order. On the main thread applyChartData hands rows
 * and colours to the adapter, sizes the list, sets the chart and selects the last row. A tap on a
 * slice selects its row and a tap on a row highlights its slice; both update the count and state
 * labels.
 */
package com.bravibex.zalrato.ui.fragments.stats.forms;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.forms.FormOverviewStatistics;
import com.bravibex.zalrato.core.model.forms.FormStatistics;

import app.core.BaseStatsFragment;
import app.core.CellStates;
import app.core.FCManager;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.StatsListAdapter;
import app.core.ProjectController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatsFormsOverviewFragment extends BaseStatsFragment {

    /**
     * Colours by slice index, copied from the loaded data set. updateProgressLabels reads it with
     * the index stored in each entry, so it must be filled before any slice is shown.
     */
    public List<Integer> colors;
    public StatsListAdapter adapter;

    @BindView(R.id.forms_overview_stats_pie_chart)
    public PieChart mPieChart;
    @BindView(R.id.forms_overview_stats_title)
    public TextView mTitleView;
    @BindView(R.id.lv_forms_overview_stats)
    public ListView mStatsListView;
    @BindView(R.id.forms_overview_progress_label)
    public TextView mStatProgressLabel;
    @BindView(R.id.forms_overview_progress_state_label)
    public TextView mStatProgressStateLabel;

    /**
     * Set last in onViewCreated. loadStatistics waits for it because the task reads the root
     * view and the chart code uses the bound views.
     */
    public boolean viewReady = false;

    /**
     * Static, and holds the fragment only weakly, so a pending task does not keep a destroyed
     * fragment from being collected. Each step returns null if the fragment is gone.
     */
    public static class StatisticsLoadTask extends AsyncTask<Statistics, Object, Pair<PieData, List<StatsListAdapter.Item>>> {

        public final WeakReference<StatsFormsOverviewFragment> fragmentRef;

        public StatisticsLoadTask(StatsFormsOverviewFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Pair<PieData, List<StatsListAdapter.Item>> doInBackground(Statistics... params) {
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
            // onPostExecute ignores a null result, so the chart keeps its previous data.
            if (context == null) {
                return null;
            }
            StatsFormsOverviewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            // The caller must pass FormStatistics; any other Statistics subtype fails this cast.
            FormStatistics statistics = (FormStatistics) params[0];
            // Used only to resolve the state label strings.
            Context localContext = getRootView(fragment).getContext();

            List<StatsListAdapter.Item> data = new ArrayList<>();

            PieData pieData;

            RealmStore realm = context.getRealm();
            ProjectController sessionData = context.getListener();

            try {

                // Without a localisation id no query runs and a null target is passed on.
                Localisation pathTarget = sessionData.getLocalisationId() == null ? null : realm.where(Localisation.class).equalTo(
                        "uniqueId", sessionData.getLocalisationId()).findFirst();

                FormOverviewStatistics statisticsData = statistics.obtainFormOverviewStatistics();

                Map<CellStates.CellState, Long> statsMap = statisticsData.obtainOverviewStatsForContext(sessionData,
                        realm, pathTarget);
                // The ordered states fix the row order, and that order becomes the slice index
                // below. Every ordered state must have a count in the map, since the value is
                // unboxed to int.
                for (CellStates.CellState state : statisticsData.getOrderedStates()) {
                    Long stateValue = statsMap.get(state);
                    String count = String.valueOf(stateValue);
                    String label = localContext.getString(state.getLabelRes());
                    StatsListAdapter.Item item = new StatsListAdapter.Item(count, label, null);
                    // Narrowing keeps only the low 32 bits, so counts above Integer.MAX_VALUE
                    // would wrap.
                    item.numericValue = (int) (long) stateValue;
                    item.tag = state;
                    data.add(item);
                }

                List<PieEntry> entries = new ArrayList<>();
                // A colour list for this run is filled here. After the loop,
                // sliceColors.get(i) is the colour of slice i and of list row i.
                List<Integer> sliceColors = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    StatsListAdapter.Item item = data.get(i);
                    // The slice stores its index i as data and updateProgressLabels uses it to
                    // pick the colour, so slice i, row i and colour i all describe the same state.
                    entries.add(new PieEntry(item.numericValue, item.label, i));
                    CellStates.CellState state = (CellStates.CellState) item.tag;
                    sliceColors.add(state.getColor());
                }

                // No label is set because the legend is disabled.
                PieDataSet dataSet = new PieDataSet(entries, null);
                dataSet.setSliceSpace(1f);
                dataSet.setSelectionShift(5f);
                dataSet.setDrawValues(false);
                dataSet.setColors(sliceColors);

                pieData = new PieData(dataSet);

            } finally {
                // The store is closed even when a query throws; only counts, strings and states
                // leave the block.
                realm.close();
            }

            return Pair.create(pieData, data);
        }

        @Override
        public void onPostExecute(Pair<PieData, List<StatsListAdapter.Item>> result) {
            // Runs on the main thread. A task cancelled after its work finished must not overwrite
            // newer data.
            if (result != null && !isCancelled()) {
                StatsFormsOverviewFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    applyChartDataOf(fragment, result.second, result.first);
                }
            }
        }

    }

    /**
     * These static accessors let the static task reach the fragment's fields.
     */
    public static View getRootView(StatsFormsOverviewFragment fragment){
        return fragment.rootView;
    }

    public static StatsListAdapter getAdapter(StatsFormsOverviewFragment fragment) {
        return fragment.adapter;
    }

    public static List getColors(StatsFormsOverviewFragment fragment){
        return fragment.colors;
    }

    public static void applyChartDataOf(StatsFormsOverviewFragment fragment,List<StatsListAdapter.Item> chartData, PieData charData){
        fragment.applyChartData(chartData, charData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stats_forms_overview;
    }

    @Override
    public void onDestroyView() {

        // Required
        super.onDestroyView();

        // Without a root view the bound views and the adapter were never set, so there is nothing
        // to release.
        if (rootView == null) {
            // Not yet loaded
            return;
        }

        //  Destroy adapter
        adapter.destroy();

        // Free view
        mPieChart.clearAnimation();
        mPieChart.clear();

    }

    @Override
    public void onViewCreated() {

        // Binding must come first, since the setup calls below use the bound views. setupListView
        // creates the adapter that the chart listener reads later.
        ButterKnife.bind(this, rootView);

        setupPieChart();
        initColorList();
        setupListView();

        // Track page
        FCManager.getTracker().trackScreen(getHostActivity(), "forms_statistics_global");

        // Mark view as ready
        viewReady = true;
    }

    @Override
    public void loadStatistics() {

        // Check if fragment properly loaded
        if (!isReadyToLoad() || !viewReady) {
            // Before the view is ready the call does nothing, because the task would otherwise
            // read the root view and bound views while they are unset.
            return;
        }

        // Cancel previous load tasks
        cancelLoadTask();

        // Load stats
        loadTask = new StatisticsLoadTask(this).execute(currentStatistics);

    }

    /**
     * A new list is created per view. applyChartData replaces it with the colours of the loaded slices.
     */
    public final void initColorList() {
        colors = new ArrayList<>();
    }

    public final void setupPieChart() {

        // Make chart listen to value selected
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // The highlight's x is the slice index, used directly as the list position.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlight requested entry
                getAdapter(StatsFormsOverviewFragment.this).setSelectedPosition((int) h.getX());
                getAdapter(StatsFormsOverviewFragment.this).notifyDataSetChanged();
                mStatsListView.smoothScrollToPosition((int) h.getX());
                showEntryDetails(StatsFormsOverviewFragment.this,(PieEntry) e);
            }

            @Override
            public void onNothingSelected() {
                // Tapping empty space re-highlights the row already selected instead of clearing
                // it. With no selection (-1), highlightSlice does nothing.
                highlightSliceOf(StatsFormsOverviewFragment.this,getAdapter(StatsFormsOverviewFragment.this).getSelectedPosition());
            }
        });

        mPieChart.setDescription(null);
        mPieChart.setDrawCenterText(false);
        mPieChart.setDrawSliceText(false);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.TRANSPARENT);
        mPieChart.getRenderer().getPaintValues().setSubpixelText(true);
        // An 80 percent transparent hole turns the pie into a thin ring.
        mPieChart.setHoleRadius(80f);
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.setRotationEnabled(false);

        mPieChart.getLegend().setEnabled(false);
    }

    public final void setupListView() {
        // Create adapter
        adapter = new StatsListAdapter();

        // Configure adapter
        adapter.setSubValueEnabled(false);

        adapter.setColorsEnabled(true);
        // A placeholder bound; applyChartData sets it to the entry count minus one.
        adapter.setMaxPosition(2);

        // A tapped row highlights the slice at the same position.
        mStatsListView.setOnItemClickListener((parent, view, position, id) -> onStatsItemClick(parent, view, position, id));

        // Assign adapter to list
        mStatsListView.setAdapter(adapter);
    }

    private void onStatsItemClick(AdapterView<?> parent, View view, int position, long id) {
        highlightSlice(position);
    }

    public static void showEntryDetails(StatsFormsOverviewFragment fragment, PieEntry entry) {
        fragment.updateProgressLabels(entry);
    }

    public final void updateProgressLabels(PieEntry entry) {
        if (entry == null) {
            return;
        }
        mStatProgressLabel.setText(String.valueOf((int) entry.getValue()));
        mStatProgressStateLabel.setText(entry.getLabel());
        // The entry's data is its slice index; for example, data 2 picks colors.get(2), the colour
        // of slice 2.
        mStatProgressStateLabel.setTextColor(colors.get((int) (Integer) entry.getData()));
    }

    public final void highlightSlice(int position) {
        // -1 means no selection, and without chart data there is no slice to highlight.
        if (position == -1 || mPieChart.getData() == null) {
            return;
        }

        // Highlight requested entry
        position = Math.min(adapter.getMaxPosition(), position);
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();

        // Data set index 0 is the only data set in the pie data.
        mPieChart.highlightValue(position, 0);
        mPieChart.invalidate();
        // The labels show the entry at the clamped position.
        updateProgressLabels(mPieChart.getData().getDataSet().getEntryForIndex(position));
    }

    public static void highlightSliceOf(StatsFormsOverviewFragment fragment, int position){
        fragment.highlightSlice(position);
    }

    public final void applyChartData(List<StatsListAdapter.Item> chartData, PieData charData) {

        // The adapter gets the same colours as the data set, so row colours match the slices.
        colors = new ArrayList<>(charData.getDataSet().getColors());
        adapter.setColors(colors);
        // Assign data to adapter
        adapter.setItems(chartData);
        // For example, three entries give a maximum position of 2, so highlightSlice never goes
        // past the last slice.
        adapter.setMaxPosition(charData.getDataSet().getEntryCount() - 1);


        // Check if list size must be calculated
        if (mStatsListView.getMeasuredHeight() == 0) {
            // Read the list loaded height
            mStatsListView.post(new Runnable() {
                @Override
                public void run() {

                    // Resize list
                    View parentView = (View) mStatsListView.getParent();
                    mStatsListView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // The measured height is taken as one row's height and multiplied by the row
                    // count. Example: 3 rows of 40 px give 120. A 600 px parent with top padding
                    // 16, a 50 px title and a 300 px chart leaves 600 - 32 - 50 - 300 = 218, so
                    // the list gets 120.
                    int totalMax = mStatsListView.getMeasuredHeight() * mStatsListView.getCount();
                    int totalAvail = parentView.getHeight() - parentView.getPaddingTop() * 2 - mTitleView.getHeight() - mPieChart.getHeight();
                    // The list takes the smaller value, so it grows only as far as the free space
                    // allows.
                    mStatsListView.getLayoutParams().height = Math.min(totalMax, totalAvail);
                }
            });
        }

        // set the new data
        mPieChart.setData(charData);
        mPieChart.post(new Runnable() {
            @Override
            public void run() {
                // Check if view has been destroyed
                if (!isAttached() || mPieChart.getData() == null) {
                    return;
                }
                // Selects the last row. An empty adapter gives -1, which highlightSlice ignores.
                highlightSliceOf(StatsFormsOverviewFragment.this,getAdapter(StatsFormsOverviewFragment.this).getCount() - 1);
            }
        });
    }

}
