package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * "Add a consumption" row: a click opens the material type picker.
 */
public class ScoringAddMaterialElement extends ScoringItem<Void> {

    public ScoringAddMaterialElement(ScoringConsumption consumption) {
        super(consumption);
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
