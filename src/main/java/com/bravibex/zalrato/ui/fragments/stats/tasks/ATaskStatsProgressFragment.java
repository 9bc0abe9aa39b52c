/*
 * Shows a list of task statistics, computed on a background thread, for the data mode picked in a
 * spinner. onViewCreated binds the views, builds the adapter and fills the spinner with every
 * StatsDataMode. Picking a different mode stores it in dataMode and calls loadStatistics, which
 * cancels any running task and starts a StatisticsLoadTask on the inherited currentStatistics. The
 * task reads dataMode, opens a store, resolves the current localisation and passes everything to
 * the subclass's computeStatistics. Back on the UI thread, showStatistics fills the adapter and
 * shows or hides the empty label, while subclasses supply the title and the computation.
 */
package com.bravibex.zalrato.ui.fragments.stats.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.tasks.ARenderedTaskStatistic;
import com.bravibex.zalrato.core.model.tasks.TaskStatistics;
import com.bravibex.zalrato.ui.adapters.TaskStatsAdapter;

import app.core.Analytics;
import app.core.BaseStatsFragment;
import app.core.RealmStore;
import app.core.ProjectContext;

import java.lang.ref.WeakReference;
import java.util.Collection;

public abstract class ATaskStatsProgressFragment extends BaseStatsFragment {

    /**
     * Choices shown in the data spinner; toString returns the localized label, which is what
     * ArrayAdapter displays for each entry.
     */
    public static enum StatsDataMode {

        CATEGORY(R.string.task_stats_category, 1),
        COMPANY(R.string.task_stats_contractor, 0);

        public final int labelResId;
        public final int sortOrder;

        private StatsDataMode(int labelResId, int order) {
            this.labelResId = labelResId;
            this.sortOrder = order;
        }

        public String getLabel() {
            // Resolves the string through the context held by the Analytics singleton, so that
            // singleton must have a context whenever the spinner renders its items.
            return Analytics.getInstance().getContext().getString(labelResId);
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String toString() {
            return getLabel();
        }

    }

    @BindView(R.id.stats_no_statsLabel)
    public View mNoStatsLabel;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.stats_title)
    public TextView mTitle;

    @BindView(R.id.stats_data_spinner)
    public Spinner mDataSpinner;

    public TaskStatsAdapter statsAdapter;

    /**
     * Starts as CATEGORY, the first constant, which matches the spinner's initial position 0, so
     * the selection callback fired at first layout sees no change and starts no load.
     */
    public StatsDataMode dataMode = StatsDataMode.values()[0];


    @Override
    public boolean isReadyToLoad() {
        // A load needs an inflated view and an attached fragment; onPostExecute checks this again
        // before touching any view.
        return rootView != null && isAttached();
    }

    @Override
    public void clearDisplay() {
        super.clearDisplay();
        if (rootView != null) {
            // Passing null empties the list; statsAdapter is created in onViewCreated, so this
            // path relies on the view having been set up there.
            statsAdapter.setStatistics(null, false);
        }
    }

    @Override
    public void onViewCreated() {
        ButterKnife.bind(this, rootView);

        mTitle.setText(getTitle(rootView.getContext()));

        statsAdapter = new TaskStatsAdapter(rootView.getContext());
        mRecyclerView.setAdapter(statsAdapter);

        mDataSpinner.setAdapter(
            new ArrayAdapter<StatsDataMode>(
                rootView.getContext(),
                R.layout.simple_spinner_dropdown_item,
                StatsDataMode.values()
            )
        );
        mDataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
                // The adapter items are the StatsDataMode constants themselves, so the cast holds.
                final StatsDataMode mode = (StatsDataMode) spinner.getItemAtPosition(position);
                // Reselecting the current mode is ignored, so no redundant reload is started.
                if (dataMode != mode) {
                    dataMode = mode;
                    loadStatistics();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    @Override
    public void loadStatistics() {
        if (isReadyToLoad()) {
            // Cancelling first stops an older task's result from overwriting the one for the new
            // mode, because onPostExecute renders only when not cancelled.
            cancelLoadTask();
            loadTask = new StatisticsLoadTask(this).execute(currentStatistics);
        }
    }

    public abstract String getTitle(Context context);

    /**
     * Called on the background thread with a store that is closed as soon as it returns; location
     * is null when no localisation id is set.
     */
    public abstract Collection<ARenderedTaskStatistic> computeStatistics(TaskStatistics stats, RealmStore db, Localisation location, StatsDataMode mode);



    public static class StatisticsLoadTask extends AsyncTask<Statistics, Object, Collection<ARenderedTaskStatistic>> {
        /**
         * Weak so a running task does not keep a destroyed fragment alive; once cleared, the task
         * returns null or skips rendering.
         */
        public final WeakReference<ATaskStatsProgressFragment> fragmentRef;

        public StatisticsLoadTask(ATaskStatsProgressFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Collection<ARenderedTaskStatistic> doInBackground(Statistics... args) {
            // Only the first argument is read, and it must be a TaskStatistics or the cast below
            // fails.
            if (args == null || args[0] == null || isCancelled()) return null;
            final ProjectContext context = Analytics.getInstance().getProjectContext();
            if (context == null) return null;
            final ATaskStatsProgressFragment fragment = fragmentRef.get();
            if (fragment == null) return null;

            // Read once so the whole computation uses one mode even if the spinner changes
            // mid-run; that change starts a new task, which cancels this one.
            final StatsDataMode mode = fragment.dataMode;
            final TaskStatistics stats = (TaskStatistics) args[0];
            final RealmStore db = context.getRealm();
            try {
                final Localisation location = context.getListener().getLocalisationId() != null ?
                    db.where(Localisation.class).equalTo("uniqueId", context.getListener().getLocalisationId()).findFirst() :
                    null;
                // On effectue le calcul des statistiques
                return fragment.computeStatistics(stats, db, location, mode);
            } finally {
                // Closed in finally so the store is released even when the lookup or
                // computeStatistics throws.
                db.close();
            }
        }

        @Override
        public void onPostExecute(Collection<ARenderedTaskStatistic> stats) {
            // Runs on the UI thread; the fragment may have lost its view or been detached while
            // the task ran, hence the readiness check.
            if (!isCancelled()) {
                ATaskStatsProgressFragment fragment = fragmentRef.get();
                if (fragment != null && fragment.isReadyToLoad()) {
                    fragment.showStatistics(stats);
                }
            }
        }
    }

    public void showStatistics(Collection<ARenderedTaskStatistic> result) {
        statsAdapter.setStatistics(result, false);
        // Null also comes from every early exit of doInBackground, so a failed load shows the same
        // empty label as an empty result.
        if (result == null || result.size() == 0) {
            mNoStatsLabel.setVisibility(View.VISIBLE);
        } else {
            mNoStatsLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stats_task_page;
    }

}
