/*
 * Defines a named task statistic whose subclasses supply the progress figures. The base class
 * turns a fractional progress into a rounded percentage and compares it with the objective
 * percentage.
 */
package com.bravibex.zalrato.core.model.tasks;

public abstract class ARenderedTaskStatistic {
    private final String name;

    public ARenderedTaskStatistic(String name) {
        this.name = name;
    }

    public int getAchievedProgressPercentage() {
        // Progress is a fraction here, so 0.456 times 100 rounds to 46.
        return (int)Math.round(getAchievedProgress() * 100d);
    }

    public String getName() {
        return name;
    }

    public int getObjectiveDifference() {
        // With a goal this is achieved minus objective, e.g. 46 - 50 = -4. Without a goal it is
        // 100 if anything was achieved and 0 otherwise.
        return hasGoal() ? (getAchievedProgressPercentage() - getObjectivePercentage())
                : (getAchievedQuantity() > 0d ? 100 : 0);
    }

    abstract public double getAchievedProgress();

    abstract public double getAchievedQuantity();

    abstract public double getExpectedQuantity();

    abstract public int getObjectivePercentage();

    abstract public int getTotalPercentage();

    abstract public boolean hasGoal();

    abstract public boolean isQuantity();
}
