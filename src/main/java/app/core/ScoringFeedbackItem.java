package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * A happy / neutral / sad feedback of the day; each subclass stores it in its own field of the
 * consumption.
 */
public abstract class ScoringFeedbackItem extends ScoringItem<ScoringConsumption.Feedback> {

    protected ScoringFeedbackItem(ScoringConsumption consumption) {
        super(consumption);
    }

    public abstract ScoringConsumption.Feedback getStoredFeedback();

    protected abstract void storeFeedback(Integer value);

    @Override
    public boolean apply() {
        if (input == null || input == getStoredFeedback()) {
            return false;
        }
        storeFeedback(input.getValue());
        return true;
    }
}
