/*
 * Supplies the stuck-task statistics screen. computeStatistics asks the task statistics for stuck
 * tasks in the current data mode's sort order, then renders them for the given store and
 * localisation. showStatistics logs the screen, hands the entries to the adapter and switches the
 * no-stats label.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.ARenderedTaskStatistic;
import com.bravibex.zalrato.core.model.tasks.TaskStatistics;
import com.bravibex.zalrato.ui.fragments.stats.tasks.ATaskStatsProgressFragment;

import java.util.Collection;

public class StuckTasksStatsFragment extends ATaskStatsProgressFragment {

    @Override
    public Collection<ARenderedTaskStatistic> computeStatistics(
            TaskStatistics taskStatistic, RealmStore database, Localisation localisation, StatsDataMode statsDataMode
    ) {

        if (taskStatistic == null) {
            // Null statistics produce a null collection instead of an empty one.
            return null;
        }

        return taskStatistic
                .obtainStuckTasksStatistics(statsDataMode.getSortOrder())
                .obtainStuckTasksForContext(database, localisation);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.task_stats_stuck_subtitle);
    }

    @Override
    public void showStatistics(Collection<ARenderedTaskStatistic> aStatisticItemRenderers) {
        Analytics.getInstance().logScreen(requireActivity(), "tasks_statistics_stuck");

        this.statsAdapter.setStatistics(aStatisticItemRenderers, true);

        // Null and empty collections are treated alike: both show the no-stats label.
        if (aStatisticItemRenderers == null || aStatisticItemRenderers.size() == 0) {
            this.mNoStatsLabel.setVisibility(View.VISIBLE);
        } else {
            this.mNoStatsLabel.setVisibility(View.GONE);
        }
    }
}
