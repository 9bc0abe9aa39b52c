/*
 * Keeps a per-entity-class cache of statistics for the map screen's stats pager and announces
 * results on the activity's event bus. Lifecycle, localisation, stats and workflow events all lead
 * to refreshStatistics. It either reposts the cached statistics for the workflow's current entity
 * class, or it cancels any running load and, when the stats panel state is 0, starts a new
 * computation on a single-thread executor. LoadStatisticsTask opens a store through the activity,
 * computes with the shared StatisticsProvider and closes the store, then on the main thread caches
 * and posts the result. onDestroy must come last: it cancels work, stops the executor and
 * unregisters from the bus.
 */
package com.bravibex.zalrato.ui.delegates;

import android.os.AsyncTask;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.ui.MapActivity;

import app.core.CrashReporter;
import app.core.LogUtil;
import app.core.PresenterLifecycle;
import app.core.StatisticsPagerAdapter;
import app.core.LocalisationEvent;
import app.core.StatisticsProvider;
import app.core.ProjectController;
import com.google.common.eventbus.EventBus;
import app.core.GroupedDataSource;
import app.core.StatsEvent;
import com.google.common.eventbus.Subscribe;
import app.core.PagerIndicator;
import app.core.ProjectContext;
import app.core.RealmStore;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Statistics displaying management.
 */
public class MapActivityStatsDelegate implements PresenterLifecycle {

	static final String TAG = MapActivityStatsDelegate.class.getSimpleName();

	private final MapActivity activity;

	/**
	 * DataSession for getting statistics data
	 */
	private final ProjectController dataSession;

	/**
	 * Statistics provider
	 */
	private final StatisticsProvider statsProvider;

	private final ExecutorService executor;
	private final EventBus eventBus;

	/**
	 * Filled only from onPostExecute and read only for the workflow's current entity class; an
	 * entry is removed when a refresh runs while the panel state is not 0.
	 */
	private final Map<Class, Statistics> statisticsByClass = new HashMap<>();

	private final ViewPager statsPager;
	private final PagerIndicator pageIndicator;

	/**
	 * Holds the most recent task; it is replaced on each start and never cleared, so status and
	 * cancel checks may run on a task that already finished.
	 */
	private LoadStatisticsTask loadTask;

	/**
	 * Constructor
	 */
	public MapActivityStatsDelegate(final MapActivity activity, final ProjectContext projectCache) {
		this.activity = activity;
		// The workflow reached through this controller supplies the entity class that selects the
		// cache entry in every lookup below.
		this.dataSession = projectCache.getListener();

		this.eventBus = activity.getEventBus();

		this.statsProvider = new StatisticsProvider(this.dataSession);
		// One worker thread means loads run one at a time in submit order, so a new task waits
		// until a cancelled predecessor returns from computeStatistics.
		this.executor = Executors.newSingleThreadExecutor();

		/* Init pager adapter for statistics fragments */
		statsPager = (ViewPager) activity.findViewById(R.id.statsViewPager);
		// The adapter shares statsProvider, so its page count follows getProviderCount once
		// updateProviders has changed the providers.
		statsPager.setAdapter(new StatisticsPagerAdapter(activity.getSupportFragmentManager(), this.statsProvider));
		statsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(final int state) {
			}

			@Override
			public void onPageSelected(final int position) {
				// Reposts the cached result for the current entity class so a newly selected page
				// gets data without a reload; nothing is posted when the cache has no entry.
				if (statisticsByClass.containsKey(dataSession.getWorkflow().getEntityClass())) {
					eventBus.post(new StatsEvent(2, statisticsByClass.get(dataSession.getWorkflow().getEntityClass())));
				}

			}
		});

		this.pageIndicator = (PagerIndicator) activity.findViewById(R.id.statsPageIndicator);
		pageIndicator.setViewPager(statsPager, 0);

		// Registered only after the pager and indicator exist, because every handler ends in
		// refreshStatistics, which may use both.
		this.eventBus.register(this);

	}

	/**
	 * Cleanup
	 */
	@Override
	public void onDestroy() {
		// cancelLoadTask posts a type 1 event; shutdownNow then interrupts a running computation
		// and drops any queued task.
		this.cancelLoadTask();
		this.executor.shutdownNow();
		try {
			// Guava's EventBus throws IllegalArgumentException when unregistering an object that
			// is not registered, so a repeated onDestroy only logs it.
			this.eventBus.unregister(this);
		} catch (Exception e) {
			LogUtil.warnThrowable(TAG, e);
		}
	}

	/**
	 * Put statistics for statistics entity class and store to statistics set.
	 *
	 * @param statistics statistics to put
	 */
	private void putStatistics(final Statistics statistics) {
		// A later result for the same entity class replaces the earlier one.
		this.statisticsByClass.put(statistics.getEntityClass(), statistics);
	}

	/**
	 * Get statistics for provided entity class.
	 *
	 * @param entityClass entity class for statistics found
	 * @return statistics for statistics entity class
	 */
	@SuppressWarnings("unchecked")
	public <T extends IEntity> Statistics<T> getStatistics(final Class<T> entityClass) {
		// The map holds raw Statistics, so the typed return is an unchecked cast; it is null when
		// nothing is cached for the class.
		return this.statisticsByClass.get(entityClass);
	}

	/**
	 * Open session to load statistics
	 */
	private RealmStore getActivitySession() {
		// The caller owns the returned store and must close it; doInBackground does so in a
		// finally block.
		return this.activity.openRealmStore();
	}

	/**
	 * Compute statistics using sessionToLoadStatistics session.
	 *
	 * @param database session to load statistics
	 * @param task     task checked for cancellation
	 */
	private Statistics computeStatistics(final RealmStore database, final AsyncTask task) {
		return this.statsProvider.computeStatistics(database, task);
	}

	/**
	 * Refresh statistics in statistics panel
	 */
	public void refreshStatistics(boolean forceRefresh) {

		if (this.statsProvider.updateProviders()) {
			final int currentItem = this.statsPager.getCurrentItem();
			final int adapterCount = this.statsProvider.getProviderCount();
			// The selection is reset to 0 only when the new count is below the old position: at
			// position 3 with 2 providers, 0 is selected; at position 1 with 4 providers, 1 is
			// kept.
			final int currentItemToSelect = (adapterCount < currentItem ? 0 : currentItem);

			/* Refresh Adapter with new statistics providers */
			this.statsPager.getAdapter().notifyDataSetChanged();

			/* Restore selected item in pager */
			this.statsPager.setCurrentItem(currentItemToSelect);

			/* Show or hide statisticsIndicator according to emptyness of adapter statistics */
			if (this.statsPager.getAdapter().getCount() <= 1) {
				((View) this.pageIndicator).setVisibility(View.GONE);
			} else {
				((View) this.pageIndicator).setVisibility(View.VISIBLE);
			}
		}

		// Loading Task
		if (this.statisticsByClass.containsKey(dataSession.getWorkflow().getEntityClass()) && !forceRefresh) {
			// Cached and not forced: the stored result is reposted without recomputation.
			this.eventBus.post(new StatsEvent(2, this.statisticsByClass.get(dataSession.getWorkflow().getEntityClass())));

		} else {
			// An AsyncTask cancelled this way gets onCancelled instead of onPostExecute, so the
			// stale result is neither cached nor posted.
			cancelLoadTask();
			final MapActivity.StatsPanelState panelState = this.activity.getStatsPanelState();
			// A load starts only when the panel state exists and is 0; otherwise the entry is
			// dropped, so the next refresh in state 0 computes afresh.
			if (panelState != null && panelState.getState() == 0) {
				startLoadTask();
			} else {
				this.statisticsByClass.remove(dataSession.getWorkflow().getEntityClass());
			}
		}
	}

	/**
	 * Check whether statistics is available
	 *
	 * @return true if statistics available, false otherwise
	 */
	public boolean isStatsAvailable() {
		// Answers from the provider alone, whether or not anything is cached.
		return this.statsProvider.hasStatistics();
	}

	/**
	 * Start load task for workflows statistics refreshing
	 */
	private void startLoadTask() {
		// A task that is neither finished nor cancelled is interrupted before its reference is
		// overwritten.
		if (this.loadTask != null && this.loadTask.getStatus() != AsyncTask.Status.FINISHED && !this.loadTask.isCancelled()) {
			this.loadTask.cancel(true);
		}
		this.loadTask = new LoadStatisticsTask(this);
		// Runs on this delegate's own executor rather than the shared AsyncTask pool, keeping the
		// one-at-a-time order.
		this.loadTask.executeOnExecutor(this.executor);
	}

	/**
	 * Localisation event handler
	 */
	@Subscribe
	public void onLocalisationEvent(final LocalisationEvent localisationEvent) {
		// Only localisation-dependent providers react, and only target or localisation selection
		// triggers a non-forced refresh.
		if (this.statsProvider.isLocalisationDependent()) {
			switch (localisationEvent.type) {

				case TARGET_SELECTED:
				case LOCALISATION_SELECTED:
					this.refreshStatistics(false);
					break;

				default:
					break;
			}
		}
	}

	@Override
	public void onPause() {
		// Cancels the load and posts type 1 but keeps the cache, so onResume can repost a cached
		// result at once.
		this.cancelLoadTask();
	}

	@Override
	public void onResume() {
		this.refreshStatistics(false);
	}

	/**
	 * State event handler
	 */
	@Subscribe
	public void onStatsEvent(final StatsEvent stateEvent) {
		// Type 3 forces recomputation even when cached, and type 4 reuses the cache. Types 0, 1
		// and 2, which this delegate posts and also receives, fall to default, so its own posts
		// never trigger refreshes.
		switch (stateEvent.type) {

			case 3:
				this.refreshStatistics(true);
				break;

			case 4:
				this.refreshStatistics(false);
				break;

			default:
				break;

		}
	}

	/**
	 * Workflow data event handler
	 */
	@Subscribe
	public void onWorkflowChanged(final GroupedDataSource workflowDataEvent) {
		// The workflow's entity class may have changed, so the refresh either picks up that
		// class's cached entry or loads it.
		this.refreshStatistics(false);
	}

	private void cancelLoadTask() {
		if (this.loadTask != null && !this.loadTask.isCancelled()) {
			this.loadTask.cancel(true);
		}
		// Posted even when no task existed, so listeners always get a type 1 event.
		this.eventBus.post(new StatsEvent(1, null));
	}

	static class LoadStatisticsTask extends AsyncTask<Object, Object, Statistics> {

		/**
		 * Weak reference so a queued or running task does not keep the delegate, and through it
		 * the activity, alive.
		 */
		private final WeakReference<MapActivityStatsDelegate> delegateRef;

		LoadStatisticsTask(final MapActivityStatsDelegate delegate) {
			this.delegateRef = new WeakReference<>(delegate);
		}

		@Override
		protected Statistics doInBackground(final Object... params) {
			// Catches cancellation that happened while this task was still queued behind another.
			if (isCancelled()) {
				return null;
			}
			final MapActivityStatsDelegate delegate = this.delegateRef.get();
			if (delegate == null) {
				return null;
			}

			Statistics statistics = null;
			// Any Throwable from opening, computing or closing is logged and reported, and the
			// result stays null.
			try {
				final RealmStore sessionToLoad = delegate.getActivitySession();
				try {
					statistics = delegate.computeStatistics(sessionToLoad, this);
				} finally {
					// Closed in finally on the same worker thread that opened it, even when the
					// computation throws.
					sessionToLoad.close();
				}
			} catch (final Throwable e) {
				LogUtil.errorWithThrowable(TAG, "", e);
				CrashReporter.getInstance().recordError(e);
			}

			return statistics;
		}

		@Override
		protected void onPostExecute(final Statistics statistics) {
			// Runs on the main thread, so cache writes happen on the same thread as every other
			// map access.
			final MapActivityStatsDelegate delegate = this.delegateRef.get();
			if (delegate == null) {
				return;
			}
			if (statistics != null) {
				// A null result is not cached, so the next non-forced refresh tries again.
				delegate.putStatistics(statistics);
			}
			if (!isCancelled()) {
				// Posted even when null, so listeners learn that the load ended.
				delegate.eventBus.post(new StatsEvent(0, statistics));
			}
		}
	}

}
