/*
 * Its input type is Void, so the input stays null and the inherited apply always returns false.
 */
package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * The element type achieved, shown by its name.
 */
public class ScoringFamilyItem extends ScoringItem<Void> {

    public ScoringFamilyItem(ScoringConsumption consumption) {
        super(consumption);
    }

    public String getFamilyName() {
        // Null while the consumption has no type.
        return consumption.getType() == null ? null : consumption.getType().getName();
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
