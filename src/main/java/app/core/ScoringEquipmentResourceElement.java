/*
 * Ties the shared happy/neutral/sad logic of ScoringFeedbackItem to the equipment field:
 * comparisons read getEquipmentFeedback, and apply stores the picked feedback's integer value.
 */
package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * The equipment feedback of the day.
 */
public class ScoringEquipmentResourceElement extends ScoringFeedbackItem {

    public ScoringEquipmentResourceElement(ScoringConsumption consumption) {
        super(consumption);
    }

    @Override
    public ScoringConsumption.Feedback getStoredFeedback() {
        return consumption.getEquipmentFeedback();
    }

    @Override
    protected void storeFeedback(Integer value) {
        consumption.setEquipmentFeedback(value);
    }

    @Override
    public int getViewType() {
        return 6;
    }
}
