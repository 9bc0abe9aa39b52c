package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.ui.MapActivity;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * A page of the map screen's statistics panel. It listens to the screen's bus: statistics loaded
 * (or shown again from the cache) become currentStatistics and the page loads its own figures
 * from them in loadTask; a cancelled load clears the page.
 */
public abstract class BaseStatsFragment extends BaseFragment {

    protected Statistics currentStatistics;
    protected AsyncTask loadTask;
    /**
     * Posts to the main thread, for the pages' timers.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private EventBus eventBus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MapActivity) {
            eventBus = ((MapActivity) context).getEventBus();
            eventBus.register(this);
        }
    }

    @Override
    public void onDetach() {
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
        cancelLoadTask();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStatistics();
    }

    @Subscribe
    public void onStatsEvent(StatsEvent event) {
        switch (event.type) {
            case StatsEvent.LOADED:
            case StatsEvent.CACHED:
                onStatisticsChanged(event.statistics);
                break;
            case StatsEvent.CANCELLED:
                cancelLoadTask();
                clearDisplay();
                break;
            default:
                break;
        }
    }

    /**
     * New statistics for the panel, null when loading failed: the page loads its figures from
     * them.
     */
    public void onStatisticsChanged(Statistics statistics) {
        if (statistics != null) {
            currentStatistics = statistics;
            loadStatistics();
        }
    }

    public Statistics getStatistics() {
        return currentStatistics;
    }

    /**
     * True once the page has a view, is attached and has statistics to show.
     */
    public boolean isReadyToLoad() {
        return isViewCreated() && isAttached() && currentStatistics != null;
    }

    /**
     * Computes and shows the page's figures from currentStatistics.
     */
    public abstract void loadStatistics();

    /**
     * Empties the page while nothing is loaded.
     */
    public void clearDisplay() {
    }

    public void cancelLoadTask() {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = null;
    }
}
