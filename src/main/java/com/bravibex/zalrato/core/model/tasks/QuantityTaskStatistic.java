/*
 * A ProgressTaskStatistic with identical figures that reports itself as a quantity through
 * isQuantity, so callers can branch on that flag.
 */
package com.bravibex.zalrato.core.model.tasks;

public class QuantityTaskStatistic extends ProgressTaskStatistic {

    public QuantityTaskStatistic(String name, double achievedQuantity, double expectedQuantity,
                                 double totalExpectedQuantity) {
        super(name, achievedQuantity, expectedQuantity, totalExpectedQuantity);
    }

    @Override
    public boolean isQuantity() {
        return true;
    }
}
