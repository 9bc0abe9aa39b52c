package com.bravibex.zalrato.core.model.tasks;

import android.text.TextUtils;

import com.bravibex.zalrato.core.model.Localisation;

import app.core.NumberUtils;
import app.core.RealmStore;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Stuck task statistics, summed per provider for a single data type.
 */
public class StuckTaskStatistics extends TaskStatistics {

	/**
	 * The statistic type kept, matched against {@link ProgressStatistic#type}
	 */
	private final int mDataType;

	/**
	 * The stuck task count per provider UUID
	 */
	private final Map<String, Integer> mStuckTaskPerProvider = new HashMap<String, Integer>();

	/**
	 * Context UUID used for extracting statistics
	 */
	private String mLastExtractContextUUID;

	/**
	 * Constructor
	 * 
	 * @param statistics the TaskStatistics to get statistics from
	 * @param dataType the statistic type to keep
	 */
	public StuckTaskStatistics(TaskStatistics statistics, int dataType) {
		super(statistics.statisticPerLocalisation, statistics.objectivesPerLocalisation);
		mDataType = dataType;
	}

	// ------------------------------------------
	// Private methods
	// ------------------------------------------

	/**
	 * Append task statistics to the reference maps
	 * 
	 * @param taskStatisticList the task statistic list to parse for
	 * @param taskDataType the data type to parse
	 * @param statisticMap the statistic map to fill
	 */
	private void appendStuckStats(final Collection <ProgressStatistic> taskStatisticList, final int taskDataType, final Map <String, Integer> statisticMap) {

		if (taskStatisticList != null) {
			for (ProgressStatistic taskStatistic : taskStatisticList) {
				if (taskStatistic.type == taskDataType) {
					// Counts for the same linkUUID are summed across lists. For example, 2 stuck
					// in a localisation and 3 in one of its children give 5. Only entries whose
					// type equals taskDataType count, and a null list adds nothing.
					Integer previousStuck = statisticMap.get(taskStatistic.linkUUID);
					if (previousStuck == null) {
						statisticMap.put(taskStatistic.linkUUID, taskStatistic.stuckCount);
					} else {
						statisticMap.put(taskStatistic.linkUUID, previousStuck + taskStatistic.stuckCount);
					}
				}
			}
		}
	}

	/**
	 * Compute or do nothing if a compute has already been made for the passed context.
	 * 
	 * @param context the context to extract statistics for.
	 */
	private void extractFor(final Localisation context) {
		// Check if new computation is needed
		String contextUUID = "";
		if (context != null) {
			contextUUID = context.getUniqueId();
		}

		// mLastExtractContextUUID starts null and a null context maps to "", so the first call
		// always computes. Later calls with the same context UUID reuse the map without rereading
		// statisticPerLocalisation.
		if (TextUtils.equals(contextUUID, mLastExtractContextUUID)) {
			// Statistics are already computed for this context
			return;
		}

		// The map is cleared before refilling; otherwise counts from the previous context would be
		// added to the new one.
		mStuckTaskPerProvider.clear();
		mLastExtractContextUUID = contextUUID;
		if (context == null) {
			// ALL task statistics
			for (List <TaskStatistics.ProgressStatistic> taskStatisticList : statisticPerLocalisation.values()) {
				appendStuckStats(taskStatisticList, mDataType, mStuckTaskPerProvider);
			}
		} else {

			// Localisation statistics
			appendStuckStats(statisticPerLocalisation.get(context.getUniqueId()), mDataType, mStuckTaskPerProvider);

			// Sub localisation statistics
			for (Localisation localisation : context.getChildren()) {
				// Children fill the same map, so a provider's total covers the context plus each
				// localisation from getChildren(). A child with no entry gives null and is
				// skipped.
				appendStuckStats(statisticPerLocalisation.get(localisation.getUniqueId()), mDataType, mStuckTaskPerProvider);
			}
		}
	}

	// ------------------------------------------
	// Public methods
	// ------------------------------------------

	/**
	 * @return the data type used by this StuckTaskStatistics
	 */
	public int getDataType() {
		return mDataType;
	}

	/**
	 * Obtain stuck task statistics for passed context
	 * 
	 * @param realmStore the realm store to use for browsing through database
	 * @param context the context to retrieve statistics for
	 * @return A sorted set of ARenderedTaskStatistic
	 */
	public SortedSet <ARenderedTaskStatistic> obtainStuckTasksForContext(RealmStore realmStore, Localisation context) {

		// Make sure we have up to date statistics for this context
		extractFor(context);

		// Create a sorted list sorted on achieved quantity
		SortedSet <ARenderedTaskStatistic> stuckTaskForContext = new TreeSet <ARenderedTaskStatistic>(new Comparator <ARenderedTaskStatistic>() {

			@Override
			public int compare(ARenderedTaskStatistic lhs, ARenderedTaskStatistic rhs) {
				// rhs comes first, so larger achieved quantities sort first, and equal quantities
				// fall back to ascending name. A TreeSet keeps one element per comparator-equal
				// pair, so two entries with the same quantity and name end up as one.
				int achievedQuantityCompare = NumberUtils.compare(rhs.getAchievedQuantity(), lhs.getAchievedQuantity());
				if (achievedQuantityCompare == 0) {
					return lhs.getName().compareTo(rhs.getName());
				}
				return achievedQuantityCompare;
			}
		});

		// Create ARenderedTaskStatistic
		if (mStuckTaskPerProvider.size() > 0) {
			for (Map.Entry <String, Integer> stuckTaskCount : mStuckTaskPerProvider.entrySet()) {
				String statisticName = obtainName(realmStore, stuckTaskCount.getKey(), mDataType);
				stuckTaskForContext.add(new QuantityTaskStatistic(statisticName /*name*/,
						stuckTaskCount.getValue() /*achieved quantity*/,
						stuckTaskCount.getValue() /*planned quantity*/,
						-1.0 /*compliantRatio*/));
			}
		}

		return stuckTaskForContext;
	}

	/**
	 * Obtain the stuck task statistic for passed context and provider
	 * 
	 * @param realmStore the realm store to use for browsing through database
	 * @param context the context to retrieve statistics for
	 * @param key the data key to get statistic for
	 * @return A ARenderedTaskStatistic, or null if the key has no stuck tasks
	 */
	public ARenderedTaskStatistic obtainStuckTasksForContextAndProvider(RealmStore realmStore, Localisation context, String key) {
		// Make sure we have up to date statistics for this context
		extractFor(context);

		// Null is returned both for an unknown key and for a provider with no entry of mDataType
		// in this context.
		Integer stuckTaskCount = mStuckTaskPerProvider.get(key);
		if (stuckTaskCount != null) {

			final String statisticName = obtainName(realmStore, key, mDataType);
			ARenderedTaskStatistic stuckTaskForContextAndProvider = new QuantityTaskStatistic(statisticName /*name*/,
					stuckTaskCount /*achieved quantity*/,
					stuckTaskCount /*planned quantity*/,
					-1.0 /*compliantRatio*/);
			return stuckTaskForContextAndProvider;
		}

		return null;
	}

}
