package com.bravibex.zalrato.ui.fragments.progress.stats;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.ui.MapActivity;

import kotlin.Pair;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import app.core.LocalisationEvent;
import app.core.LocalisationNavigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The SWP time page (first page of the stats pager): two cumulative curves, one point a day, of
 * the hours earned by the concrete poured (each day's planned hours in the share of the planned
 * quantity poured) and of the hours spent (the scorings' durations), with the gap between them on
 * the last day. Filtered by work element type and following the navigation's level.
 */
public final class StatsTimeTrackingFragment extends StatsFilterFragment {

    public WorkElementType workElementType;

    /** Both curves start empty so the x-axis formatter can index earnedSeries before the first refresh. */
    public List<? extends Pair<? extends Date, Float>> earnedSeries = Collections.emptyList();
    public List<? extends Pair<? extends Date, Float>> spentSeries = Collections.emptyList();

    public Localisation localisation;
    public EventBus activityBus;
    public final SimpleDateFormat chartDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stats_time_tracking, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.activityBus != null) {
            this.activityBus.unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.filterStats).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                StatsTimeTrackingFragment.this.showFilterDialog();
            }
        });
        ((TextView) view.findViewById(R.id.infoTitle)).setText(R.string.swp_time_stats_description);
        LineChart chart = getChart();
        this.styleChart(chart);
        this.configureChart(chart);
        // Level changes arrive only when the page is hosted by the map.
        FragmentActivity activity = this.getActivity();
        if (activity instanceof MapActivity) {
            this.activityBus = ((MapActivity) activity).getEventBus();
            LocalisationNavigator nav = ((MapActivity) activity).getNavigationController();
            this.localisation = nav.getCurrentLocalisation();
            if (this.activityBus != null) {
                this.activityBus.register(this);
            }
        }
        this.refreshData(null, this.localisation);
    }

    @Override
    public void onFilterChanged(WorkElementType filterType) {
        this.workElementType = filterType;
        this.refreshData(this.workElementType, this.localisation);
    }

    @Subscribe
    public final void onLocalisationEvent(LocalisationEvent event) {
        this.localisation = event.localisation;
        if (this.getView() != null) {
            this.refreshData(this.workElementType, this.localisation);
        }
    }

    private LineChart getChart() {
        return (LineChart) this.findCachedView(R.id.chart);
    }

    public final void configureChart(LineChart chart) {
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return StatsTimeTrackingFragment.this.getResources().getString(R.string.hour_unit, (int) value);
            }
        });
        // x values are indexes into the earned curve, labelled with that day
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                List<? extends Pair<? extends Date, Float>> series = StatsTimeTrackingFragment.this.earnedSeries;
                int index = (int) value;
                Pair<? extends Date, Float> entry = index >= 0 && index < series.size() ? series.get(index) : null;
                Date date = entry != null ? entry.getFirst() : null;
                return date != null ? StatsTimeTrackingFragment.this.chartDateFormat.format(date) : "";
            }
        });
        chart.getLegend().setForm(Legend.LegendForm.LINE);
    }

    /**
     * Rebuilds both curves. Points are paired by position (point i of each curve at x = i), and the
     * x labels come from the earned curve.
     */
    public final void refreshData(WorkElementType type, Localisation level) {
        this.earnedSeries = this.getDataProvider().buildMaterialSeries(type, level);
        this.spentSeries = this.getDataProvider().buildDurationSeries(type, level);
        Resources res = this.requireContext().getResources();
        LineChart chart = getChart();

        LineDataSet earnedSet = toDataSet(this.earnedSeries, res.getString(R.string.swp_time_stats_first_curve_title));
        int earnedColor = res.getColor(R.color.primary_tint);
        earnedSet.setColor(earnedColor);
        earnedSet.setCircleColor(earnedColor);
        LineDataSet spentSet = toDataSet(this.spentSeries, res.getString(R.string.swp_time_stats_second_curve_title));
        int spentColor = res.getColor(R.color.secondary_tint);
        spentSet.setColor(spentColor);
        spentSet.setCircleColor(spentColor);

        if (!this.earnedSeries.isEmpty() || !this.spentSeries.isEmpty()) {
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(earnedSet);
            dataSets.add(spentSet);
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            chart.setData(data);
        } else if (chart.getData() != null) {
            // Clearing shows the no-data text instead of stale curves.
            chart.clear();
        }
        chart.invalidate();

        // The gap (earned minus spent) on the last day of the earned curve.
        TextView valueView = (TextView) this.findCachedView(R.id.textValue);
        TextView dateView = (TextView) this.findCachedView(R.id.textDate);
        Pair<? extends Date, Float> last = this.earnedSeries.isEmpty() ? null : this.earnedSeries.get(this.earnedSeries.size() - 1);
        Date lastDate = last != null ? last.getFirst() : null;
        if (lastDate != null) {
            // Both curves are cumulative over the same days, so their last points are the totals.
            Pair<? extends Date, Float> lastSpent = this.spentSeries.isEmpty() ? null : this.spentSeries.get(this.spentSeries.size() - 1);
            float spent = lastSpent != null && lastSpent.getSecond() != null ? lastSpent.getSecond() : 0f;
            float earned = last.getSecond() != null ? last.getSecond() : 0f;
            valueView.setText(res.getString(R.string.hour_unit, Math.round(earned - spent)));
            dateView.setText(res.getString(R.string.swp_delta_title, this.dateFormat.format(lastDate)));
        } else {
            valueView.setText("");
            dateView.setText("");
        }
    }

    private LineDataSet toDataSet(List<? extends Pair<? extends Date, Float>> series, String title) {
        List<Entry> entries = new ArrayList<>(series.size());
        int index = 0;
        for (Pair<? extends Date, Float> item : series) {
            Date date = item.getFirst();
            entries.add(new Entry(index, item.getSecond(), date == null ? null : this.dateFormat.format(date)));
            index++;
        }
        LineDataSet set = new LineDataSet(entries, title);
        set.setDrawCircleHole(false);
        return set;
    }
}
