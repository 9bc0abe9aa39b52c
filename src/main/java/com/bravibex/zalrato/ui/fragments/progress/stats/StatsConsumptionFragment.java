/*
 * Shows a grouped bar chart that compares two dated volume series for the selected work element
 * type and localisation, plus a summary of their volume difference at the latest date. Once the
 * view exists, the chart is styled and configured, and the fragment joins the activity's event bus
 * when its host is a MapActivity. refreshData then loads both series from the inherited data
 * provider. Filter changes from the base class and localisation events each store their new value
 * and call refreshData again, which rebuilds the chart and the summary from scratch. Views are
 * looked up through a per-fragment cache that is emptied when the view is destroyed.
 */
package com.bravibex.zalrato.ui.fragments.progress.stats;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.views.StatsBarChartMarkerView;

import kotlin.Pair;
import com.google.common.eventbus.EventBus;
import app.core.LocalisationEvent;
import app.core.LocalisationNavigator;
import com.google.common.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class StatsConsumptionFragment extends StatsFilterFragment {

    /**
     * The current filter, which is null until a type is chosen and is passed unchanged to the data
     * provider on each refresh.
     */
    public WorkElementType workElementType;

    /**
     * Both series start empty so that the x-axis formatter can read them before the first refresh,
     * and each refresh replaces them.
     */
    public List<? extends Pair<? extends Date, Float>> firstSeries = Collections.emptyList();
    public List<? extends Pair<? extends Date, Float>> secondSeries = Collections.emptyList();

    public Localisation localisation;
    public EventBus eventBus2;
    public HashMap _$_findViewCache;
    /**
     * chartDateFormat gives the short axis labels, and dateFormat gives full dates for the bar
     * entries and the summary line; both follow the device locale.
     */
    public final SimpleDateFormat chartDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stats_consumption, container, false);
    }

    /**
     * Leaves the activity bus after super.onDestroy has closed the provider's realm and left the
     * private bus. eventBus2 is set only when the host was a MapActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus activityBus = this.eventBus2;
        if (activityBus != null) {
            activityBus.unregister(this);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.filterStats)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StatsConsumptionFragment.this.showFilterDialog();
            }
        });
        ((TextView) view.findViewById(R.id.infoTitle)).setText(R.string.swp_consumption_stats_description);
        // Chart setup runs here because findCachedView resolves through getView, which is only
        // available once onCreateView has returned.
        BarChart barChart = (BarChart) this.findCachedView(R.id.barchart);
        this.styleChart(barChart);
        this.configureChart();
        FragmentActivity activity = this.getActivity();
        // Outside a MapActivity no bus is joined and localisation stays null, so the first load
        // passes a null localisation.
        if (activity instanceof MapActivity) {
            this.eventBus2 = ((MapActivity) activity).getEventBus();
            LocalisationNavigator nav = ((MapActivity) activity).getNavigationController();
            this.localisation = nav.getCurrentLocalisation();
            EventBus activityBus = this.eventBus2;
            if (activityBus != null) {
                activityBus.register(this);
            }
        }

        // The first load uses the stored filter type and the current localisation.
        this.refreshData(this.workElementType, this.localisation);
    }

    /**
     * The base class calls this after a dialog pick or a StateProgressSelectEvent. The type is
     * kept in workElementType so that later localisation events reuse it.
     */
    @Override
    public void onFilterChanged(WorkElementType filterType) {
        this.workElementType = filterType;
        this.refreshData(this.workElementType, this.localisation);
    }

    /**
     * Attaches the marker and the axis formatters once. The formatters read firstSeries each time
     * they run, so later refreshes need no reconfiguration.
     */
    public final void configureChart() {
        Context context = this.requireContext();
        BarChart barChart = (BarChart) this.findCachedView(R.id.barchart);
        MarkerView markerView = new StatsBarChartMarkerView(context, barChart);
        ((BarChart) this.findCachedView(R.id.barchart)).setMarker(markerView);
        markerView.setChartView((BarChart) this.findCachedView(R.id.barchart));
        ((BarChart) this.findCachedView(R.id.barchart)).getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis values are cut to whole numbers before formatting, so 12.7 becomes 12,
                // which matches the whole-unit granularity set in styleChart.
                return StatsConsumptionFragment.this.getResources().getString(R.string.cubic_meter_unit, (int) value);
            }
        });
        // x values are indexes into the first series, labelled with that entry's date
        ((BarChart) this.findCachedView(R.id.barchart)).getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                List<? extends Pair<? extends Date, Float>> series = StatsConsumptionFragment.this.firstSeries;
                // The cast truncates toward zero, so 2.6 reads entry 2 and -0.4 reads entry 0;
                // indexes out of range get an empty label.
                int index = (int) value;
                Pair<? extends Date, Float> entry = index >= 0 && index < series.size() ? series.get(index) : null;
                if (entry != null) {
                    Date date = entry.getFirst();
                    if (date != null) {
                        return StatsConsumptionFragment.this.chartDateFormat.format(date);
                    }
                }

                return "";
            }
        });
        ((BarChart) this.findCachedView(R.id.barchart)).getLegend().setForm(Legend.LegendForm.SQUARE);
    }

    /**
     * Reloads both series and builds one bar data set per series, with entries at x = 0, 1, 2 and
     * so on, each carrying its formatted date as entry data. It then updates the chart and the
     * summary text, and it needs an attached context and an existing view.
     */
    public final void refreshData(WorkElementType workElementType, Localisation localisation) {
        this.firstSeries = this.getDataProvider().buildMaterialSeries2(workElementType, localisation);
        this.secondSeries = this.getDataProvider().buildConsumptionSeries(workElementType, localisation);
        ArrayList dataSets = new ArrayList();
        Context context = this.requireContext();
        Resources res = context.getResources();

        List<BarEntry> firstEntries = new ArrayList<>(this.firstSeries.size());
        int firstIndex = 0;
        for (Pair<? extends Date, Float> item : this.firstSeries) {
            // Both parts of each pair must be non-null, because the value is unboxed and the date
            // is formatted.
            firstEntries.add(new BarEntry(firstIndex, item.getSecond().floatValue(), this.dateFormat.format(item.getFirst())));
            firstIndex++;
        }

        String firstTitle = res.getString(R.string.swp_consumption_stats_first_histogram_title);
        BarDataSet firstSet = new BarDataSet(firstEntries, firstTitle);

        List<BarEntry> secondEntries = new ArrayList<>(this.secondSeries.size());
        int secondIndex = 0;
        for (Pair<? extends Date, Float> item : this.secondSeries) {
            secondEntries.add(new BarEntry(secondIndex, item.getSecond().floatValue(), this.dateFormat.format(item.getFirst())));
            secondIndex++;
        }

        String secondTitle = res.getString(R.string.swp_consumption_stats_second_histogram_title);
        BarDataSet secondSet = new BarDataSet(secondEntries, secondTitle);
        int firstColor = res.getColor(R.color.primary_tint);
        int secondColor = res.getColor(R.color.secondary_tint);
        firstSet.setColor(firstColor);
        secondSet.setColor(secondColor);
        dataSets.add(firstSet);
        dataSets.add(secondSet);
        BarData barData = new BarData(dataSets);
        // Chart data is set only when the first series has entries; otherwise any earlier data is
        // cleared so that the no-data text from styleChart shows instead.
        if (!this.firstSeries.isEmpty()) {
            BarChart barChart = (BarChart) this.findCachedView(R.id.barchart);
            barChart.setData(barData);
            // The bar width is set before groupBars, which reads it to lay out each group.
            barData.setBarWidth(0.4F);
            // Starting at -0.4, group i spans x from i-0.4 to i+0.6, so each integer label
            // position falls inside its own group.
            barChart = (BarChart) this.findCachedView(R.id.barchart);
            ((BarData) barChart.getData()).setDrawValues(false);
            // two bars of 0.4 plus a 0.2 group space make each group one x unit wide
            ((BarChart) this.findCachedView(R.id.barchart)).groupBars(-0.4F, 0.2F, 0.0F);
        } else {
            BarChart barChart = (BarChart) this.findCachedView(R.id.barchart);
            if (barChart.getData() != null) {
                ((BarChart) this.findCachedView(R.id.barchart)).clear();
            }
        }

        ((BarChart) this.findCachedView(R.id.barchart)).invalidate();
        // The summary uses the date of the last first-series entry. With no entries or a null
        // date, both text views are blanked.
        Pair<? extends Date, Float> last = this.firstSeries.isEmpty() ? null : this.firstSeries.get(this.firstSeries.size() - 1);
        Date filterDate = last != null ? last.getFirst() : null;
        if (filterDate != null) {
            // The provider returns the difference as a whole number, which is shown with the
            // cubic-meter unit string.
            long difference = this.getDataProvider().volumeDifference(this.firstSeries, this.secondSeries);
            TextView valueView = (TextView) this.findCachedView(R.id.textValue);
            valueView.setText(this.getString(R.string.cubic_meter_unit, difference));
            TextView dateView = (TextView) this.findCachedView(R.id.textDate);
            dateView.setText(res.getString(R.string.swp_delta_title, dateFormat.format(filterDate)));
        } else {
            TextView valueView = (TextView) this.findCachedView(R.id.textValue);
            valueView.setText("");
            TextView dateView = (TextView) this.findCachedView(R.id.textDate);
            dateView.setText("");
        }

    }

    /**
     * Runs on the activity bus. The localisation is always stored, but the refresh happens only
     * while the view exists, since refreshData reads views and requires a context.
     */
    @Subscribe
    public final void onLocalisationEvent(LocalisationEvent event) {
        this.localisation = event.localisation;
        if (this.getView() != null) {
            this.refreshData(this.workElementType, this.localisation);
        }
    }

    @Override
    public void onDestroyView() {
        // Cached views are dropped so that a recreated view is looked up afresh instead of reusing
        // views from the destroyed hierarchy.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Looks up each id once and caches the result, and it returns null when there is no fragment
     * view. A null lookup is stored but reads back as a miss, so that id is searched again on the
     * next call.
     */
    @Override
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
