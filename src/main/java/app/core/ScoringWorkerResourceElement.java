/*
 * Ties ScoringFeedbackItem to the team field: getTeamFeedback supplies the stored value, and apply
 * writes the picked feedback's integer value through setTeamFeedback.
 */
package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * The team feedback of the day.
 */
public class ScoringWorkerResourceElement extends ScoringFeedbackItem {

    public ScoringWorkerResourceElement(ScoringConsumption consumption) {
        super(consumption);
    }

    @Override
    public ScoringConsumption.Feedback getStoredFeedback() {
        return consumption.getTeamFeedback();
    }

    @Override
    protected void storeFeedback(Integer value) {
        consumption.setTeamFeedback(value);
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
