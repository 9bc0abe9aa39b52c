/*
 * Ties ScoringFeedbackItem's comparison and storing to the material-and-delivery field. The picked
 * feedback is written as its integer value, and only when it differs from the stored one.
 */
package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * The material-and-delivery feedback of the day.
 */
public class ScoringOtherResourceElement extends ScoringFeedbackItem {

    public ScoringOtherResourceElement(ScoringConsumption consumption) {
        super(consumption);
    }

    @Override
    public ScoringConsumption.Feedback getStoredFeedback() {
        return consumption.getMaterialAndDeliveryFeedback();
    }

    @Override
    protected void storeFeedback(Integer value) {
        consumption.setMaterialAndDeliveryFeedback(value);
    }

    @Override
    public int getViewType() {
        return 7;
    }
}
