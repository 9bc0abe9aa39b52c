/*
 * Serves as the base for stats fragments that filter by work element type and draw bar charts.
 * Each instance takes the project context from the FCManager singleton at construction and builds
 * its own ScoringVolumeReport on it, which subclasses reach through getDataProvider. The filter
 * dialog stores the chosen type, relabels the filter view and calls the subclass's
 * onFilterChanged. A StateProgressSelectEvent on the private bus, registered in onResume, triggers
 * the same call. styleChart applies the shared chart look.
 */
package com.bravibex.zalrato.ui.fragments.progress.stats;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.modules.swp.ui.dialogs.WorkElementTypeDialog;

import com.google.common.eventbus.EventBus;
import app.core.FCManager;
import app.core.ProjectContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.ScoringVolumeReport;
import app.core.StateProgressSelectEvent;
import com.google.common.eventbus.Subscribe;
import app.core.ProjectController;

import java.util.HashMap;

public abstract class StatsFilterFragment extends Fragment {

    public final ProjectContext projectContext;
    /**
     * Owned by this fragment: it is created in the constructor and its realm is closed in
     * onDestroy, so it must not be used after that.
     */
    public final ScoringVolumeReport dataProvider;
    public final EventBus eventBus;
    public HashMap _$_findViewCache;

    /**
     * Holds the last type picked in the dialog and is passed back as the preselection when the
     * dialog reopens; null shows the "all" label.
     */
    public WorkElementType filterType;

    /**
     * Runs at instantiation, including when the system recreates the fragment, so FCManager must
     * already hold a project context by then.
     */
    public StatsFilterFragment() {
        FCManager manager = FCManager.getInstance();
        this.projectContext = manager.getProjectContext();
        this.dataProvider = new ScoringVolumeReport(this.projectContext);
        this.eventBus = new EventBus();
    }

    @Override
    public void onDestroy() {
        // Closes the data provider's realm and detaches from the private bus registered in onResume.
        // These two must stay paired.
        super.onDestroy();
        this.dataProvider.closeRealm();
        try {
            this.eventBus.unregister(this);
        } catch (IllegalArgumentException ignored) {
            // Not registered: onResume was never reached.
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.eventBus.register(this);
    }

    public final ScoringVolumeReport getDataProvider() {
        return this.dataProvider;
    }

    /**
     * Needs an attached context and works for any bar or line chart. The left axis starts at zero
     * with whole-unit steps, the right axis is hidden, and an empty description replaces the
     * default chart label.
     */
    public final void styleChart(BarLineChartBase<?> chart) {
        Context context = this.requireContext();
        Resources res = context.getResources();
        chart.setHighlightPerDragEnabled(false);
        chart.getLegend().setTextColor(res.getColor(R.color.tertiary_text));
        chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);
        // This text appears whenever the chart has no data, including after a subclass clears it.
        chart.setNoDataText(res.getString(R.string.stats_no_data));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        int axisValueColor = res.getColor(R.color.tertiary_text);
        chart.getXAxis().setTextColor(axisValueColor);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().mAxisMaximum = 0.0F;
        chart.getXAxis().setGranularityEnabled(false);
        chart.getXAxis().setGranularity(1.0F);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0.0F);
        chart.getAxisLeft().setTextColor(res.getColor(R.color.tertiary_text));
        chart.getAxisLeft().setGranularityEnabled(true);
        chart.getAxisLeft().setGranularity(1.0F);
    }

    /**
     * Opens the type dialog with filterType preselected. On selection it stores the type, labels
     * the filter view with the type's name, or with the "all" string when the type or its name is
     * null, and then notifies the subclass.
     */
    public final void showFilterDialog() {
        Context context = this.requireContext();
        ProjectContext project = this.projectContext;
        ProjectController listener = project.getListener();
        RealmContextWrapper realmContext = this.projectContext;
        RealmStore store = realmContext.getRealm();
        WorkElementTypeDialog.Builder builder = new WorkElementTypeDialog.Builder(context, listener, store);
        builder.buildForEdit(this.filterType, null, new WorkElementTypeDialog.SelectionListener() {
            @Override
            public final void onSelected(WorkElementType type) {
                StatsFilterFragment.this.filterType = type;
                // findCachedView is overridable, so a subclass's lookup is the one used here.
                TextView filterView = (TextView) StatsFilterFragment.this.findCachedView(R.id.filterStats);
                String name;
                if (type == null || (name = type.getName()) == null) {
                    name = StatsFilterFragment.this.getString(R.string.swp_stats_all);
                }

                filterView.setText(name);
                StatsFilterFragment.this.onFilterChanged(StatsFilterFragment.this.filterType);
            }
        }, null, true).show();
    }

    /**
     * Re-applies the current filter, and it fires only while the fragment is registered on its
     * private bus, from onResume until onDestroy.
     */
    @Subscribe
    public final void onStatsSelected(StateProgressSelectEvent stateProgressSelectEvent) {
        this.onFilterChanged(this.filterType);
    }

    public abstract void onFilterChanged(WorkElementType filterType);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Caches lookups by id. It returns null when the fragment has no view, and ids whose lookup
     * found nothing are searched again on each call.
     */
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
