/*
 * The duration is a float count of minutes that getHours and getMinutes split for the picker.
 * Unlike the base rule, isValid also rejects a missing or non-positive stored duration on an
 * untouched row.
 */
package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * Time worked on the day, in minutes, picked as hours and minutes (or worked out from the
 * workforce). It is required.
 */
public class ScoringHoursItem extends ScoringItem<Float> {

    public ScoringHoursItem(ScoringConsumption consumption) {
        super(consumption);
    }

    public void setDuration(Float minutes) {
        setValue(minutes);
    }

    /**
     * Minutes picked, else the consumption's.
     */
    public Float getDuration() {
        return input != null ? input : consumption.getDuration();
    }

    public int getHours() {
        Float duration = getDuration();
        // The minutes are rounded first, then divided: 135.4 rounds to 135, which gives 2 hours.
        return duration == null ? 0 : Math.round(duration) / 60;
    }

    public int getMinutes() {
        Float duration = getDuration();
        // This is the remainder of the rounded minutes, so 135 gives 15. A null duration shows as
        // 0 and 0.
        return duration == null ? 0 : Math.round(duration) % 60;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public boolean isValid() {
        Float duration = getDuration();
        return duration != null && duration > 0;
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getString(R.string.form_error_value_required);
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public boolean apply() {
        // Float equality is exact, so picking 90.0 against a stored 90.0 is no change.
        if (input == null || input.equals(consumption.getDuration())) {
            return false;
        }
        consumption.setDuration(input);
        return true;
    }
}
