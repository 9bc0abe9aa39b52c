/*
 * Tracks an achieved quantity against an expected quantity and a total expected quantity. From
 * these it computes progress fractions that callers read as rounded percentages. Aggregators use
 * the setters to add figures into one instance in place. applyWeighting passes each value through
 * MathUtils.multiply but leaves any expected or total value that is not positive unchanged.
 */
package com.bravibex.zalrato.core.model.tasks;

import app.core.MathUtils;

public class ProgressTaskStatistic extends ARenderedTaskStatistic {

    private double achievedQuantity;

    private double expectedQuantity;

    private double totalExpectedQuantity;

    public ProgressTaskStatistic(String name) {
        // Achieved starts at -1, which getAchievedProgress treats as no data and reports as 0.
        this(name, -1d, 0d, 0d);
    }

    public void applyWeighting(double weighting) {
        achievedQuantity = MathUtils.multiply(achievedQuantity, weighting);
        // Expected and total values that are zero or negative are left unscaled, so they keep
        // their meaning as absent.
        if (expectedQuantity > 0d) {
            expectedQuantity = MathUtils.multiply(expectedQuantity, weighting);
        }
        if (totalExpectedQuantity > 0d) {
            totalExpectedQuantity = MathUtils.multiply(totalExpectedQuantity, weighting);
        }
    }

    @Override
    public double getAchievedProgress() {
        if (achievedQuantity != -1d) {
            // The total takes precedence as the denominator. For example, achieved 30, expected 40
            // and total 120 give 0.25. With a total of 0 it falls back to 30 / 40 = 0.75.
            if (totalExpectedQuantity > 0d) {
                return achievedQuantity / totalExpectedQuantity;
            }
            if (expectedQuantity > 0d) {
                return achievedQuantity / expectedQuantity;
            }
        }
        // Returned when achieved is -1 or when neither denominator is positive, so no division by
        // zero happens on this path.
        return 0d;
    }

    @Override
    public double getAchievedQuantity() {
        return achievedQuantity;
    }

    public double getExpectedProgress() {
        // This is expected relative to the total, e.g. 40 / 120 ≈ 0.333, which the percentage
        // methods round to 33.
        return (expectedQuantity / totalExpectedQuantity);
    }

    public int getExpectedProgressPercentage() {
        return (int)Math.round(getExpectedProgress() * 100d);
    }

    @Override
    public double getExpectedQuantity() {
        return expectedQuantity;
    }

    @Override
    public int getObjectivePercentage() {
        return (int)Math.round(getExpectedProgress() * 100d);
    }

    public double getTotalExpectedQuantity() {
        return totalExpectedQuantity;
    }

    @Override
    public int getTotalPercentage() {
        return 100;
    }

    @Override
    public boolean hasGoal() {
        // A goal exists only when a positive total was supplied. Otherwise the base class falls
        // back to its rule of 100 or 0.
        return totalExpectedQuantity > 0d;
    }

    @Override
    public boolean isQuantity() {
        // Returns false here. QuantityTaskStatistic overrides this to mark itself as a quantity.
        return false;
    }

    public void setAchievedQuantity(double achievedProgress) {
        this.achievedQuantity = achievedProgress;
    }

    public void setExpectedQuantity(double expectedProgress) {
        this.expectedQuantity = expectedProgress;
    }

    public void setTotalExpectedQuantity(double totalExpectedProgress) {
        this.totalExpectedQuantity = totalExpectedProgress;
    }

    public ProgressTaskStatistic(String name, double achievedQuantity, double expectedQuantity, double totalExpectedQuantity) {
        super(name);
        this.achievedQuantity = achievedQuantity;
        this.expectedQuantity = expectedQuantity;
        this.totalExpectedQuantity = totalExpectedQuantity;
    }
}
