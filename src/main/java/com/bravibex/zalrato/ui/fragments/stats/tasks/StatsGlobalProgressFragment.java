/*
 * Shows overall task progress as a coloured wheel with a percentage, plus the expected progress
 * and how far ahead or behind it is when a goal exists. loadStatistics cancels any running load
 * and starts a GlobalProgressLoadTask on the inherited currentStatistics. In the background the
 * task opens a store, resolves the current localisation and calls computeGlobalProgress, which
 * wraps one computed statistic in a list. Back on the UI thread a one-element result goes to
 * renderStatistic, which needs onViewCreated to have bound the views and built percentFormat.
 */
package com.bravibex.zalrato.ui.fragments.stats.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.tasks.ARenderedTaskStatistic;
import com.bravibex.zalrato.core.model.tasks.TaskStatistics;
import com.todddavies.components.progressbar.ProgressWheel;

import app.core.Analytics;
import app.core.BaseStatsFragment;
import app.core.RealmStore;
import java.util.Arrays;
import app.core.ProjectContext;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class StatsGlobalProgressFragment extends BaseStatsFragment {

    public static class GlobalProgressLoadTask extends AsyncTask<Statistics, Object, List<ARenderedTaskStatistic>> {
        /**
         * Weak so a pending load does not hold the fragment; once cleared, the task returns null
         * or skips rendering.
         */
        public final WeakReference<StatsGlobalProgressFragment> fragmentRef;

        public GlobalProgressLoadTask(StatsGlobalProgressFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<ARenderedTaskStatistic> doInBackground(Statistics... args) {
            if (args == null || args[0] == null || isCancelled()) return null;
            final ProjectContext context = Analytics.getInstance().getProjectContext();
            if (context == null) return null;
            final StatsGlobalProgressFragment fragment = fragmentRef.get();
            if (fragment == null) return null;

            final TaskStatistics stats = (TaskStatistics) args[0];
            final RealmStore db = context.getRealm();
            try {
                final Localisation location = context.getListener().getLocalisationId() != null ?
                    db.where(Localisation.class).equalTo("uniqueId", context.getListener().getLocalisationId()).findFirst() :
                    null;
                // On effectue le calcul des statistiques
                return fragment.computeGlobalProgress(stats, db, location);
            } finally {
                // Closed in finally so the store is released even when the lookup or computation
                // throws.
                db.close();
            }
        }

        @Override
        public void onPostExecute(List<ARenderedTaskStatistic> stats) {
            // Anything other than exactly one statistic, including null from an early exit, leaves
            // the previous display untouched.
            if (!isCancelled() && stats != null && stats.size() == 1) {
                StatsGlobalProgressFragment fragment = fragmentRef.get();
                if (fragment != null && fragment.isReadyToLoad()) {
                    fragment.renderStatistic(stats.get(0));
                }
            }
        }
    }


    @BindView(R.id.progressLabel)
    public TextView mProgressLabel;

    @BindView(R.id.globalProgressExpectedLabel)
    public TextView mProgressExpectedLabel;

    @BindView(R.id.globalProgressDifferenceLabel)
    public TextView mProgressDifferenceLabel;

    @BindView(R.id.progressWheel)
    public ProgressWheel mProgressWheel;

    public NumberFormat percentFormat;



    @Override
    public void onViewCreated() {
        ButterKnife.bind(this, rootView);
        Analytics.getTracker().trackScreen(getHostActivity(), "tasks_statistics_overview");
        // The percent format multiplies by 100, so callers pass fractions: 75 becomes 0.75 and
        // prints as 75% in whole percents only.
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);
        // The wheel starts empty until the first result arrives.
        mProgressWheel.setProgress(0);
    }

    @Override
    public void loadStatistics() {
        if (isReadyToLoad()) {
            cancelLoadTask();
            loadTask = new GlobalProgressLoadTask(this).execute(currentStatistics);
        }
    }


    public List<ARenderedTaskStatistic> computeGlobalProgress(TaskStatistics stats, RealmStore db, Localisation location) {
        // Null input gives null, which onPostExecute treats as nothing to render.
        if (stats == null) return null;
        return Arrays.asList(new ARenderedTaskStatistic[]{
            stats.obtainProgressTaskStatistics(1).obtainGlobalProgressForContext(db, location)
        });
    }

    public final void renderStatistic(ARenderedTaskStatistic stat) {
        final Context context = rootView.getContext();

        final int progress = stat.getAchievedProgressPercentage();
        // Maps a percentage to degrees of the wheel: 25 gives 90 and 100 gives 360, and values
        // above 100 go past a full turn.
        final int arcProgress = (int) Math.floor(progress * 3.6);
        mProgressWheel.setProgress(arcProgress);
        // Above 100 the format string has no placeholder, so 120 displays as >100 and the extra
        // argument is ignored.
        mProgressLabel.setText(String.format(
            Locale.getDefault(),
            progress > 100 ? ">100" : "%d",
            progress
        ));

        int color = 0;
        if (stat.hasGoal()) {
            // Affichage du goal
            final int expected = stat.getObjectivePercentage();
            final int difference = stat.getObjectiveDifference();

            // Cadre coloré en fonction de la difference
            if (difference <= -10) {
                // Equivalent à --
                color = ContextCompat.getColor(context, R.color.task_status_todo);
            } else if (difference >= 0) {
                // Equivalent à ++
                color = ContextCompat.getColor(context, R.color.task_status_done);
            } else {
                // Equivalent à 0/-
                color = ContextCompat.getColor(context, R.color.task_status_in_progress);
            }

            // Expected progress
            mProgressExpectedLabel.setText(context.getString(
                R.string.task_stats_expected_progress,
                percentFormat.format(expected / 100f)
            ));

            // Differencial
            if (difference < 0) {
                // Late amounts are shown without sign: -12 becomes 0.12 after abs and prints as
                // 12%.
                mProgressDifferenceLabel.setText(context.getString(
                    R.string.task_stats_progress_late,
                    percentFormat.format(Math.abs(difference / 100f))
                ));
            } else if (difference > 0) {
                mProgressDifferenceLabel.setText(context.getString(
                    R.string.task_stats_progress_ahead,
                    percentFormat.format(difference / 100f)
                ));
            } else {
                // Exactly zero is reported as on time rather than as 0% ahead.
                mProgressDifferenceLabel.setText(context.getString(
                    R.string.task_stats_progress_ontime
                ));
            }

            // Both labels are made visible again here because the no-goal branch hides them and
            // the same views can render either kind of statistic.
            mProgressExpectedLabel.setVisibility(View.VISIBLE);
            mProgressDifferenceLabel.setVisibility(View.VISIBLE);
        } else {
            // Cadre coloré en fonction du % de progression atteint
            if (progress <= 0) {
                color = ContextCompat.getColor(context, R.color.task_status_todo);
            } else if (progress >= 100) {
                color = ContextCompat.getColor(context, R.color.task_status_done);
            } else {
                color = ContextCompat.getColor(context, R.color.task_status_in_progress);
            }

            // Pas de goal / de différentiel à afficher
            mProgressExpectedLabel.setVisibility(View.GONE);
            // The labels are hidden, not cleared, so their old goal text stays in place until a
            // goal is shown again.
            mProgressDifferenceLabel.setVisibility(View.GONE);
        }

        // Set last so a single call applies whichever colour the goal or progress branch chose.
        mProgressWheel.setBarColor(color);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_stats_task_global;
    }

}
