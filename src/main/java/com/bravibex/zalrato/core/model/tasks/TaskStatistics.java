/*
 * Holds task progress figures grouped by localisation, with two maps keyed by the same kind of
 * localisation string: one holds lists of ProgressStatistic accumulators, the other holds
 * LocalisationObjectives. Each ProgressStatistic is tied to one company or one category, chosen by
 * a DataType value, and takes in tasks one at a time through add. The view objects returned by
 * obtainProgressTaskStatistics and obtainStuckTasksStatistics are built from this instance and the
 * chosen DataType. hasMetrics looks only at the objectives map.
 */
package com.bravibex.zalrato.core.model.tasks;

import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Statistics;

import app.core.MathUtils;
import app.core.RealmStore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskStatistics extends Statistics<Task> {

    /**
     * One list of accumulators per localisation key; the map is exposed directly, so callers add
     * to it in place.
     */
    public final Map<String, List<ProgressStatistic>> statisticPerLocalisation;
    public final Map<String, LocalisationObjectives> objectivesPerLocalisation;

    @Override
    public Class<Task> getEntityClass() {
        return Task.class;
    }

    /**
     * Source-only retention: the int constants are checked at compile time, and plain ints are
     * passed at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataType
    {
        int COMPANY = 0;
        int CATEGORY = 1;
    }

    public static class ProgressStatistic
    {
        /**
         * Holds the company's unique id when type is COMPANY. Any other type value takes the
         * category's unique id.
         */
        public final String linkUUID; // type dependant
        public final int type;

        // cumulated values for all tasks.
        // they include tasks which are not yet planned.
        // planned tasks = cumulated w/ pq > 0
        public double cumulatedAchievedQuantity;
        /**
         * Achieved quantity of tasks with no planned quantity goes here and is left out of
         * progress().
         */
        public double cumulatedAchievedUnplannedQuantity;
        public double cumulatedPlannedQuantity;
        public double cumulatedProgress;
        public int stuckCount;
        public int taskCount;
        public int taskUnplannedCount;

        /**
         * t must be non-null here because its company or category is read before add runs its null
         * check; the new accumulator starts with t already counted.
         */
        public ProgressStatistic(Task t, @DataType int type)
        {
            this.type = type;

            linkUUID = type == DataType.COMPANY ? t.getCompany().getUniqueId() : t.getCategory().getUniqueId();

            add(t);
        }

        /**
         * Null tasks are skipped. Negative achieved quantities count as zero. For example, planned
         * 10 and achieved -2 adds 0 and 10 to the planned pair, while planned 0 and achieved 3
         * adds 3 to the unplanned total and 1 to taskUnplannedCount. Progress, stuck state and
         * taskCount are updated for every non-null task.
         */
        public void add(Task t)
        {
            if (t != null)
            {
                double achievedQuantity = t.getAchievedQuantity();

                if (achievedQuantity <= 0.0)
                    achievedQuantity = 0.0;

                if (t.getPlannedQuantity() > 0)
                {
                    cumulatedAchievedQuantity = MathUtils.add(cumulatedAchievedQuantity, achievedQuantity);
                    cumulatedPlannedQuantity = MathUtils.add(cumulatedPlannedQuantity, t.getPlannedQuantity());
                }
                else
                {
                    cumulatedAchievedUnplannedQuantity = MathUtils.add(cumulatedAchievedUnplannedQuantity, achievedQuantity);

                    ++taskUnplannedCount;
                }

                // Summed over every task, planned or not, unlike the planned quantities.
                double p = t.getProgress();
                cumulatedProgress = MathUtils.add(cumulatedProgress, p);

                if (t.isStuck())
                    ++this.stuckCount;

                ++this.taskCount;
            }
        }

        public int plannedTaskCount()
        {
            // Counts only tasks whose planned quantity was above zero.
            return this.taskCount - this.taskUnplannedCount;
        }

        /**
         * Ratio of achieved to planned over planned tasks only; for example, achieved 5 of planned
         * 20 gives 0.25.
         */
        public double progress()
        {
            return MathUtils.safeDivide(this.cumulatedAchievedQuantity, this.cumulatedPlannedQuantity);
        }
    }

    public static class CategoryObjective {
        public final String categoryUUID;

        public double objectiveQuantity = 0.0;

        public double totalObjectiveQuantity = 0.0;

        public double weighting = 0.0;

        public CategoryObjective(String categoryUUID, double objectiveQuantity, double totalObjectiveQuantity, double weighting) {
            this.categoryUUID = categoryUUID;
            this.objectiveQuantity = objectiveQuantity;
            this.totalObjectiveQuantity = totalObjectiveQuantity;
            this.weighting = weighting;
        }
    }

    /**
     * totalWeighting starts from the constructor value and grows by each added objective's
     * weighting; starting at 0 and adding weightings 2 and 3 gives 5.
     */
    public static class LocalisationObjectives {

        public double totalWeighting = 0.0;
        public final List<CategoryObjective> categoryObjectives;

        public LocalisationObjectives(double totalWeighting) {
            this.totalWeighting = totalWeighting;
            this.categoryObjectives = new ArrayList<>();
        }

        public void add(CategoryObjective objective) {
            this.totalWeighting += objective.weighting;
            this.categoryObjectives.add(objective);
        }

        /**
         * Builds a new map on each call. If two objectives share a categoryUUID, the later one in
         * the list replaces the earlier one.
         */
        public Map<String, CategoryObjective> asMap() {
            Map<String, CategoryObjective> objectivesPerCategory = new HashMap<>();

            for(CategoryObjective obj : categoryObjectives) {
                objectivesPerCategory.put(obj.categoryUUID, obj);
            }

            return objectivesPerCategory;
        }
    }

    /**
     * True once any localisation has objectives, even when statisticPerLocalisation is empty.
     */
    public boolean hasMetrics() {
        return objectivesPerLocalisation.size() > 0;
    }

    /**
     * Looks up the name by uniqueId in LibraryItem for COMPANY and in TaskCategory for CATEGORY;
     * any other type returns null without a query.
     */
    public String obtainName(RealmStore realmStore, String uniqueId, @DataType int type) {

        if(type == DataType.COMPANY)
            return realmStore.where(LibraryItem.class).equalTo("uniqueId", uniqueId).findFirst().getName();
        else if(type == DataType.CATEGORY)
            return realmStore.where(TaskCategory.class).equalTo("uniqueId", uniqueId).findFirst().getName();

        return null;
    }


    /**
     * Keeps the given maps themselves, so changes made through either reference show in both.
     */
    public TaskStatistics(Map<String, List<ProgressStatistic>> statisticPerLocalisation, Map<String, LocalisationObjectives> objectivesPerLocalisation) {
        this.statisticPerLocalisation = statisticPerLocalisation;
        this.objectivesPerLocalisation = objectivesPerLocalisation;
    }

    public TaskStatistics() {
        this.statisticPerLocalisation = new HashMap<>();
        this.objectivesPerLocalisation = new HashMap<>();
    }

    /**
     * Builds a new view on each call and passes it this instance.
     */
    public ProgressTaskStatistics obtainProgressTaskStatistics(@DataType int type) {
        return new ProgressTaskStatistics(this, type);
    }

    public StuckTaskStatistics obtainStuckTasksStatistics(@DataType int type) {
        return new StuckTaskStatistics(this, type);
    }
}
