/*
 * Holds a statistic that is already expressed in percent. Its achieved and expected values are
 * returned unchanged as both progress and quantity, and they are rounded without the times-100
 * scaling of the base class. A negative expected value marks that there is no goal.
 */
package com.bravibex.zalrato.core.model.tasks;

public class PercentageTaskStatistic extends ARenderedTaskStatistic {

    private double achievedPercentage;

    private double expectedPercentage;

    public PercentageTaskStatistic(String name, double achievedProgress, double expectedProgress) {
        super(name);
        this.achievedPercentage = achievedProgress;
        this.expectedPercentage = expectedProgress;
    }

    public double getAchievedPercentage() {
        return achievedPercentage;
    }

    @Override
    public double getAchievedProgress() {
        return achievedPercentage;
    }

    @Override
    public int getAchievedProgressPercentage() {
        // The value is already a percentage, so 45.6 rounds straight to 46 instead of being scaled
        // by 100.
        return (int)Math.round(achievedPercentage);
    }

    @Override
    public double getAchievedQuantity() {
        return achievedPercentage;
    }

    public double getExpectedPercentage() {
        return expectedPercentage;
    }

    @Override
    public double getExpectedQuantity() {
        return expectedPercentage;
    }

    @Override
    public int getObjectiveDifference() {
        // A negative expected value means no goal and gives 0. This replaces the base class's rule
        // of 100 or 0.
        return (expectedPercentage < 0d) ? 0 : (getAchievedProgressPercentage() - getObjectivePercentage());
    }

    @Override
    public int getObjectivePercentage() {
        // Rounded in the same way as the achieved side, so the difference compares two whole
        // percentages.
        return (int)Math.round(expectedPercentage);
    }

    @Override
    public int getTotalPercentage() {
        return 100;
    }

    @Override
    public boolean hasGoal() {
        return expectedPercentage >= 0d;
    }

    @Override
    public boolean isQuantity() {
        return false;
    }

    public void setAchievedPercentage(double percentage) {
        this.achievedPercentage = percentage;
    }

    public void setExpectedPercentage(double percentageObjective) {
        this.expectedPercentage = percentageObjective;
    }

    public PercentageTaskStatistic(String name) {
        super(name);
        achievedPercentage = 0d;
        // The value -1 is the no-goal marker that hasGoal and getObjectiveDifference test, so a
        // fresh instance has no objective until one is set.
        expectedPercentage = -1d;
    }
}
