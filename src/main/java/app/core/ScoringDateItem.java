/*
 * The picked date shadows the consumption's date until apply writes it back. apply returns true
 * only when the pick differs from the stored day.
 */
package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

import java.util.Date;

/**
 * The day the consumption is scored for.
 */
public class ScoringDateItem extends ScoringItem<Date> {

    public ScoringDateItem(ScoringConsumption consumption) {
        super(consumption);
    }

    public Date getDate() {
        // Before any pick, the stored day is shown.
        return input != null ? input : consumption.getDate();
    }

    @Override
    public int getViewType() {
        return 11;
    }

    @Override
    public boolean apply() {
        if (input == null || input.equals(consumption.getDate())) {
            return false;
        }
        consumption.setDate(input);
        return true;
    }
}
