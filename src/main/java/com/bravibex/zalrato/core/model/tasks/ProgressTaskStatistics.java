/*
 * Builds per-category progress for a tree of localisations from the statistics and objectives that
 * TaskStatistics holds for each localisation. progressPerProvider fills mProgressPerProvider,
 * keyed by link or category UUID, for one context: all root localisations when the context is
 * null, a root together with its direct children, or a single zone. It merges quantities or task
 * counts depending on hasMetrics. The public methods read that shared map, either sorted or by
 * key, and the total-progress methods weight its entries into one PercentageTaskStatistic. Because
 * the map is shared, each reader calls progressPerProvider first.
 */
package com.bravibex.zalrato.core.model.tasks;

import android.text.TextUtils;

import com.bravibex.zalrato.core.model.Localisation;

import app.core.ComparatorUtils;
import io.realm.RealmResults;
import app.core.MathUtils;
import app.core.RealmStore;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class ProgressTaskStatistics extends TaskStatistics {

    /**
     * Only statistics of this type are merged. Type 1 is the only one for which objectives are
     * applied and global progress can be computed.
     */
    private int mDataType;

    /**
     * Holds the result of the last extraction. It is cleared and refilled when the cache key
     * changes. The public methods hand out its instances directly, so any changes a caller makes
     * persist until the next refill.
     */
    private final Map<String, ProgressTaskStatistic> mProgressPerProvider = new HashMap<>();

    /**
     * Starts null, so the first extraction never matches the cache.
     */
    private String mLastExtractContextUUID;

    /**
     * lightExtract value of the last extraction.
     */
    private boolean mLastExtractLight;

    /**
     * Reuses the base's per-localisation statistics and objectives and fixes the data type that
     * every merge filters on.
     */
    public ProgressTaskStatistics(TaskStatistics base, int type) {
        super(base.statisticPerLocalisation, base.objectivesPerLocalisation);
        mDataType = type;
    }

    /**
     * Merges a root and its direct children into statMap; deeper descendants are not visited. For
     * type 1 it then applies the root's category objectives to the merged entries.
     */
    private void mergeStatsForLevelMetrics(RealmStore store, Localisation context,
                                           Map<String, ProgressTaskStatistic> statMap) {
        LocalisationObjectives objs = (mDataType == 1)
                ? objectivesPerLocalisation.get(context.getUniqueId()) : null;
        // The root's own statistics are merged first, and each child then adds onto the entries
        // that already exist.
        mergeStatsForZoneMetrics(store, statisticPerLocalisation.get(context
                .getUniqueId()), statMap, true, null);
        for (Localisation child : context.getChildren()) {
            mergeStatsForZoneMetrics(store, statisticPerLocalisation.get(child
                    .getUniqueId()), statMap, true, null);
        }
        if (objs != null) {
            for (CategoryObjective obj : objs.categoryObjectives) {
                ProgressTaskStatistic progress = statMap.get(obj.categoryUUID);
                if (progress != null) {
                    // Expected is overwritten, not added to, so the planned quantity summed from
                    // the statistics is replaced by the objective quantity. The total comes only
                    // from the objective.
                    progress.setExpectedQuantity(obj.objectiveQuantity);
                    progress.setTotalExpectedQuantity(obj.totalObjectiveQuantity);
                } else {
                    // A category that has an objective but no statistics still gets an entry, with
                    // 0 achieved.
                    statMap.put(obj.categoryUUID, new ProgressTaskStatistic(obtainName(store,
                            obj.categoryUUID, mDataType), 0d, obj.objectiveQuantity, obj.totalObjectiveQuantity));
                }
            }
        }
    }

    /**
     * Count-based counterpart for a root and its direct children. No objectives are applied on
     * this path.
     */
    private void mergeStatsForLevelNoMetrics(RealmStore store, Localisation context,
                                             Map<String, ProgressTaskStatistic> statMap) {
        mergeStatsForZoneNoMetrics(store, statisticPerLocalisation.get(context
                .getUniqueId()), statMap);
        for (Localisation child : context.getChildren()) {
            mergeStatsForZoneNoMetrics(store, statisticPerLocalisation.get(child
                    .getUniqueId()), statMap);
        }
    }

    /**
     * Merges statistics of the current data type into statMap, keyed by linkUUID. New entries get
     * a total of 0, so hasGoal stays false unless objectives set a total later. A null collection
     * is skipped.
     */
    private void mergeStatsForZoneMetrics(RealmStore store, Collection<ProgressStatistic> stats,
                                          Map<String, ProgressTaskStatistic> statMap,
                                          boolean useActualProgress,
                                          LocalisationObjectives objectives) {
        if (stats != null) {
            for (ProgressStatistic baseStat : stats) {
                if (baseStat.type == mDataType) {
                    ProgressTaskStatistic stat = statMap.get(baseStat.linkUUID);
                    // When this is set, unplanned achieved quantity is combined with achieved
                    // quantity through MathUtils.add. Otherwise only the planned achievement
                    // counts.
                    if (useActualProgress) {
                        if (stat == null) {
                            statMap.put(baseStat.linkUUID, new ProgressTaskStatistic(obtainName(store,
                                    baseStat.linkUUID, mDataType), MathUtils.add(baseStat
                                    .cumulatedAchievedQuantity, baseStat.cumulatedAchievedUnplannedQuantity),
                                    baseStat.cumulatedPlannedQuantity, 0d));
                        } else {
                            stat.setAchievedQuantity(MathUtils.add(stat.getAchievedQuantity(),
                                    MathUtils.add(baseStat.cumulatedAchievedQuantity, baseStat.cumulatedAchievedUnplannedQuantity)));
                            stat.setExpectedQuantity(MathUtils.add(stat.getExpectedQuantity(),
                                    baseStat.cumulatedPlannedQuantity));
                        }
                    } else {
                        if (stat == null) {
                            statMap.put(baseStat.linkUUID, new ProgressTaskStatistic(obtainName(store,
                                    baseStat.linkUUID, mDataType), baseStat.cumulatedAchievedQuantity,
                                    baseStat.cumulatedPlannedQuantity, 0d));
                        } else {
                            stat.setAchievedQuantity(MathUtils.add(stat.getAchievedQuantity(),
                                    baseStat.cumulatedAchievedQuantity));
                            stat.setExpectedQuantity(MathUtils.add(stat.getExpectedQuantity(),
                                    baseStat.cumulatedPlannedQuantity));
                        }
                    }
                }
            }
        }
        // Objectives only make sure each category has an entry, created with all-zero figures.
        // Entries that already exist are left untouched.
        if (objectives != null) {
            for (CategoryObjective obj : objectives.categoryObjectives) {
                ProgressTaskStatistic progress = statMap.get(obj.categoryUUID);
                if (progress == null) {
                    statMap.put(obj.categoryUUID, new ProgressTaskStatistic(obtainName(store,
                            obj.categoryUUID, mDataType), 0d, 0d, 0d));
                }
            }
        }
    }

    /**
     * Count-based merge that uses cumulatedProgress as achieved and plannedTaskCount as expected.
     * For example, 1.5 over 3 planned tasks reads as 0.5, shown as 50.
     */
    private void mergeStatsForZoneNoMetrics(RealmStore store, Collection<ProgressStatistic> stats,
                                            Map<String, ProgressTaskStatistic> statMap) {
        if (stats != null) {
            for (ProgressStatistic baseStat : stats) {
                if (baseStat.type == mDataType) {
                    ProgressTaskStatistic stat = statMap.get(baseStat.linkUUID);
                    if (stat == null) {
                        statMap.put(baseStat.linkUUID, new ProgressTaskStatistic(obtainName(store,
                                baseStat.linkUUID, mDataType), baseStat.cumulatedProgress,
                                baseStat.plannedTaskCount(), 0d));
                    } else {
                        stat.setAchievedQuantity(MathUtils.add(stat.getAchievedQuantity(),
                                baseStat.cumulatedProgress));
                        stat.setExpectedQuantity(MathUtils.add(stat.getExpectedQuantity(),
                                baseStat.plannedTaskCount()));
                    }
                }
            }
        }
    }

    // Results are kept until a different context is requested
    private void progressPerProvider(Localisation context, RealmStore store, boolean lightExtract) {
        // The cache key is the context id and lightExtract. Store does not take part, so a
        // repeat call with another store reuses the earlier map.
        String uuid = (context == null) ? "" : context.getUniqueId();
        // The light flag is part of the key, so alternating light and full extractions for the
        // same context rebuilds the map on every call.
        if (TextUtils.equals(uuid, mLastExtractContextUUID) && lightExtract == mLastExtractLight) {
            return;
        }
        // Clearing before refilling stops entries from the previous context from leaking into the
        // new one.
        mProgressPerProvider.clear();
        mLastExtractContextUUID = uuid;
        mLastExtractLight = lightExtract;
        if (context == null) {
            // A null context stands for every localisation that is not deleted and has no parent.
            RealmResults<Localisation> results = store.where(Localisation.class).equalTo("deleted", Boolean.FALSE)
                    .isNull("parent").findAll();
            if (hasMetrics()) {
                // Each root is merged into its own map first, so its objectives replace only that
                // root's expected and total figures. The per-root maps are then combined category
                // by category.
                Map<String, Map<String, ProgressTaskStatistic>> statPerZonePerProvider = new HashMap<>();
                for (Localisation child : results) {
                    Map<String, ProgressTaskStatistic> statsMap = new HashMap<>();
                    statPerZonePerProvider.put(child.getUniqueId(), statsMap);
                    mergeStatsForLevelMetrics(store, child, statsMap);
                }
                for (Map<String, ProgressTaskStatistic> stats : statPerZonePerProvider.values()) {
                    for (Map.Entry<String, ProgressTaskStatistic> entry : stats.entrySet()) {
                        ProgressTaskStatistic globalStat = mProgressPerProvider.get(entry.getKey());
                        ProgressTaskStatistic levelStat = entry.getValue();
                        if (globalStat == null) {
                            // The first root's instance is stored as it is, and later roots add
                            // their achieved, expected and total figures into that same instance.
                            mProgressPerProvider.put(entry.getKey(), levelStat);
                        } else {
                            globalStat.setAchievedQuantity(MathUtils.add(globalStat.getAchievedQuantity(), levelStat.getAchievedQuantity()));
                            globalStat.setExpectedQuantity(MathUtils.add(globalStat.getExpectedQuantity(), levelStat.getExpectedQuantity()));
                            globalStat.setTotalExpectedQuantity(MathUtils.add(globalStat.getTotalExpectedQuantity(), levelStat.getTotalExpectedQuantity()));
                        }
                    }
                }
            } else {
                // Without metrics there are no per-root objectives to apply, so every root feeds
                // the shared map directly.
                for (Localisation child : results) {
                    mergeStatsForLevelNoMetrics(store, child, mProgressPerProvider);
                }
            }
        } else if (context.isRoot()) {
            if (hasMetrics()) {
                mergeStatsForLevelMetrics(store, context, mProgressPerProvider);
            } else {
                mergeStatsForLevelNoMetrics(store, context, mProgressPerProvider);
            }
        } else {
            if (hasMetrics()) {
                // For a zone, the parent's objectives are used only for type 1 during a light
                // extraction. Even then they only add empty entries for categories that have no
                // statistics.
                LocalisationObjectives objs = (mDataType == 1 && lightExtract)
                        ? objectivesPerLocalisation.get(context.getParent()
                        .getUniqueId()) : null;
                mergeStatsForZoneMetrics(store, statisticPerLocalisation.get(context
                        .getUniqueId()), mProgressPerProvider, true, objs);
            } else {
                mergeStatsForZoneNoMetrics(store, statisticPerLocalisation.get(context
                        .getUniqueId()), mProgressPerProvider);
            }
        }
    }

    /**
     * Adds the type 1 statistics of one localisation onto progress, with cumulated progress as
     * achieved and planned tasks as expected. It checks for type 1 directly rather than using
     * mDataType.
     */
    private void sumProgressForLocalisation(Localisation localisation,
                                            ProgressTaskStatistic progress) {
        List<ProgressStatistic> stats = statisticPerLocalisation.get(localisation.getUniqueId());
        if (stats != null) {
            for (ProgressStatistic stat : stats) {
                if (stat.type == 1) {
                    progress.setAchievedQuantity(MathUtils.add(progress.getAchievedQuantity(), stat.cumulatedProgress));
                    progress.setExpectedQuantity(MathUtils.add(progress.getExpectedQuantity(), stat.plannedTaskCount()));
                }
            }
        }
    }

    /**
     * Produces one weighted percentage for a localisation from the per-category progress. For a
     * null context the result's name is null.
     */
    private PercentageTaskStatistic totalProgressMetrics(Localisation localisation,
                                                         RealmStore store) {
        PercentageTaskStatistic progress = new PercentageTaskStatistic(localisation == null ? null :
                localisation.getName());
        // The null context blends every root, each weighted by its share of the summed weighting
        // field.
        if (localisation == null) {
            RealmResults<Localisation> rootContexts = store.where(Localisation.class)
                    .equalTo("deleted", Boolean.FALSE).isNull("parent").findAll();
            if (rootContexts.size() > 0) {
                double totalWeighting = rootContexts.sum("weighting").doubleValue();
                for (Localisation parent : rootContexts) {
                    PercentageTaskStatistic subContextProgress = totalProgressMetrics(parent, store);
                    if (subContextProgress.hasGoal()) {
                        // Expected starts at -1, meaning no goal. The first root that has a goal
                        // resets it to 0 before anything is added.
                        if (progress.getExpectedPercentage() < 0d) {
                            progress.setExpectedPercentage(0d);
                        }
                        // Example: root weightings 2 and 6 give the first root a share of 2 over 8
                        // of its achieved and expected percentages. If the summed weighting is not
                        // positive, every root gets weight 0.
                        double weighting = totalWeighting > 0d ? MathUtils.divide(parent.getWeighting(), totalWeighting) : 0d;
                        progress.setAchievedPercentage(MathUtils.add(progress.getAchievedQuantity(),
                                MathUtils.multiply(subContextProgress.getAchievedQuantity(), weighting)));
                        progress.setExpectedPercentage(MathUtils.add(progress.getExpectedQuantity(),
                                MathUtils.multiply(subContextProgress.getExpectedQuantity(), weighting)));
                    } else {
                        // A root without a goal adds its achieved percentage unweighted. The sum
                        // is averaged by the root count below only if no root had a goal.
                        progress.setAchievedPercentage(MathUtils.add(progress.getAchievedQuantity(),
                                subContextProgress.getAchievedQuantity()));
                    }
                }
                if (!progress.hasGoal()) {
                    progress.setAchievedPercentage(MathUtils.divide(progress.getAchievedQuantity(), rootContexts.size()));
                }
            }
        } else if (localisation.isRoot()) {
            // Uses the light extraction, so a root's total reads the same cached map as
            // obtainProgressForContext.
            progressPerProvider(localisation, store, true);
            LocalisationObjectives objs = objectivesPerLocalisation
                    .get(localisation.getUniqueId());
            if (objs != null) {
                // Having an objectives record gives the root a goal, even if no category matches
                // it.
                progress.setExpectedPercentage(0d);
                Map<String, CategoryObjective> objMap = objs.asMap();
                for (Map.Entry<String, ProgressTaskStatistic> entry : mProgressPerProvider.entrySet()) {
                    CategoryObjective obj = objMap.get(entry.getKey());
                    // A category missing from the objectives gets weight 0 and adds nothing. The
                    // others count as obj.weighting relative to the objectives' totalWeighting.
                    double weighting = obj == null ? 0d : MathUtils.divide(obj.weighting,
                            objs.totalWeighting);
                    progress.setAchievedPercentage(MathUtils.add(progress.getAchievedQuantity(),
                            MathUtils.multiply(entry.getValue().getAchievedProgressPercentage(), weighting)));
                    // The expected side uses expected over total for each category, weighted the
                    // same way as the achieved side.
                    progress.setExpectedPercentage(MathUtils.add(progress.getExpectedQuantity(),
                            MathUtils.multiply(entry.getValue().getExpectedProgressPercentage(), weighting)));
                }
            } else if (mProgressPerProvider.size() > 0) {
                // Without objectives every category counts equally, e.g. 1/4 each for four
                // categories. Expected stays at -1, so there is no goal.
                double weighting = MathUtils.divide(1d, mProgressPerProvider.size());
                for (Map.Entry<String, ProgressTaskStatistic> entry : mProgressPerProvider.entrySet()) {
                    progress.setAchievedPercentage(MathUtils.add(progress.getAchievedQuantity(),
                            MathUtils.multiply(entry.getValue().getAchievedProgressPercentage(), weighting)));
                }
            }
        } else {
            // Uses the full extraction. A later light read for the same zone therefore rebuilds
            // the map.
            progressPerProvider(localisation, store, false);
            LocalisationObjectives objs = objectivesPerLocalisation
                    .get(localisation.getParent().getUniqueId());
            if (objs != null) {
                Map<String, CategoryObjective> objMap = objs.asMap();
                double totalObjectiveWeighting = 0d;
                // Weights are normalised over only the categories present in this zone. Weightings
                // 1 and 3 give shares of 0.25 and 0.75 even if the parent lists more categories.
                for (String obj : mProgressPerProvider.keySet()) {
                    CategoryObjective categoryObjective = objMap.get(obj);
                    if (categoryObjective != null) {
                        totalObjectiveWeighting = MathUtils.add(totalObjectiveWeighting, categoryObjective.weighting);
                    }
                }
                for (Map.Entry<String, ProgressTaskStatistic> entry : mProgressPerProvider.entrySet()) {
                    CategoryObjective obj = objMap.get(entry.getKey());
                    // Categories without an objective, or a zone where none match, contribute 0.
                    // Expected is never set on this path, so a zone has no goal.
                    double weighting = obj == null || totalObjectiveWeighting == 0d ? 0d :
                            MathUtils.divide(obj.weighting, totalObjectiveWeighting);
                    progress.setAchievedPercentage(MathUtils.add(progress.getAchievedQuantity(),
                            MathUtils.multiply(entry.getValue().getAchievedProgressPercentage(),
                                    weighting)));
                }
            } else if (mProgressPerProvider.size() > 0) {
                // Without parent objectives each category present in the zone counts equally.
                double weighting = MathUtils.divide(1d, mProgressPerProvider.size());
                for (Map.Entry<String, ProgressTaskStatistic> entry : mProgressPerProvider.entrySet()) {
                    progress.setAchievedPercentage(MathUtils.add(progress.getAchievedQuantity(),
                            MathUtils.multiply(entry.getValue().getAchievedProgressPercentage(), weighting)));
                }
            }
        }
        return progress;
    }

    /**
     * Count-based total: cumulated progress over planned tasks for type 1 statistics. Expected
     * stays at -1 on every path, so the result never has a goal.
     */
    private PercentageTaskStatistic totalProgressNoMetrics(Localisation localisation,
                                                           RealmStore store) {
        PercentageTaskStatistic progress = new PercentageTaskStatistic(localisation == null ? null :
                localisation.getName());
        if (localisation == null) {
            // The null context sums every entry of statisticPerLocalisation rather than walking
            // the roots.
            double globalProgress = 0d;
            int globalScheduledProgress = 0;
            for (Map.Entry<String, List<ProgressStatistic>> statList : statisticPerLocalisation.entrySet()) {
                for (ProgressStatistic baseStat : statList.getValue()) {
                    if (baseStat.type == 1) {
                        globalProgress = MathUtils.add(globalProgress, baseStat.cumulatedProgress);
                        globalScheduledProgress = globalScheduledProgress + baseStat.plannedTaskCount();
                    }
                }
            }
            // Achieved stays at 0 when nothing is planned, which avoids a zero divisor. For
            // example, 3.0 over 4 tasks gives 3.0 * 100 divided by 4, which is 75.
            if (globalScheduledProgress > 0) {
                progress.setAchievedPercentage(MathUtils.divide(globalProgress * 100d, globalScheduledProgress));
            }
        } else if (localisation.isRoot()) {
            ProgressTaskStatistic rootProgress = new ProgressTaskStatistic(localisation.getName(),
                    0d, 0d, 0d);
            // The total stays 0, so getAchievedProgress divides the summed progress of the root
            // and its direct children by the summed task count. For example, 1.2 over 2 tasks
            // rounds to 60.
            sumProgressForLocalisation(localisation, rootProgress);
            for (Localisation child : localisation.getChildren()) {
                sumProgressForLocalisation(child, rootProgress);
            }
            progress.setAchievedPercentage(rootProgress.getAchievedProgressPercentage());
        } else {
            ProgressTaskStatistic zoneProgress = new ProgressTaskStatistic(localisation.getName(),
                    0d, 0d, 0d);
            sumProgressForLocalisation(localisation, zoneProgress);
            // A zone counts only its own statistics, with no children.
            progress.setAchievedPercentage(zoneProgress.getAchievedProgressPercentage());
        }
        return progress;
    }

    public int getDataType() {
        return mDataType;
    }

    /**
     * Computes a global figure, which only type 1 supports; any other type throws. The metrics
     * path may replace the cached map as a side effect.
     */
    public ARenderedTaskStatistic obtainGlobalProgressForContext(RealmStore store,
                                                                  Localisation context) {
        if (mDataType != 1) {
            throw new IllegalStateException("DataType is not CATEGORY, unable to compute global progress");
        }
        return hasMetrics() ? totalProgressMetrics(context, store)
                : totalProgressNoMetrics(context, store);
    }

    /**
     * Returns the cached instances, ordered from the highest rounded achieved percentage down,
     * with ties broken by name.
     */
    public SortedSet<ARenderedTaskStatistic> obtainProgressForContext(RealmStore store,
                                                                       Localisation context) {
        progressPerProvider(context, store, true);
        SortedSet<ARenderedTaskStatistic> progress = new TreeSet<>(new Comparator<ARenderedTaskStatistic>() {
            @Override
            public int compare(ARenderedTaskStatistic o1, ARenderedTaskStatistic o2) {
                // The arguments are swapped so that higher percentages come first.
                int compare = ComparatorUtils.compare(o2.getAchievedProgressPercentage(),
                        o1.getAchievedProgressPercentage());
                if (compare == 0) {
                    // TreeSet drops elements that compare equal, so two entries with the same
                    // percentage and the same name would be kept as one.
                    compare = o1.getName().compareTo(o2.getName());
                }
                return compare;
            }
        });
        for (ProgressTaskStatistic stat : mProgressPerProvider.values()) {
            progress.add(stat);
        }
        return progress;
    }

    public ARenderedTaskStatistic obtainProgressForContextAndProvider(RealmStore store,
                                                Localisation context,
                                                String uuidProvider) {
        // Returns null when the context has no entry for this UUID.
        progressPerProvider(context, store, true);
        return mProgressPerProvider.get(uuidProvider);
    }
}
