/*
 * The typed text is kept as a string and parsed only when needed. parse trims it, turns a comma
 * into a dot, and yields null for blank or unreadable text. Input is valid when it is blank, which
 * clears the value, or when it is a number, and apply writes the result only when it changes.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * Number of workers of the day, typed with a comma or a dot. Blank clears it.
 */
public class ScoringWorkforceItem extends ScoringItem<String> {

    public ScoringWorkforceItem(ScoringConsumption consumption) {
        super(consumption);
    }

    private static Float parse(String s) {
        // Example: " 2,5 " becomes "2.5", which parses to 2.5.
        String text = s == null ? null : s.trim().replace(',', '.');
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The typed workforce, else the consumption's.
     */
    public Float getWorkforce() {
        // Once anything is typed, the parsed text wins even when it is blank, giving null rather
        // than the stored workforce.
        return input != null ? parse(input) : consumption.getWorkforce();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public int getInputType() {
        return 2;
    }

    @Override
    public boolean hasValidInput() {
        return TextUtils.isEmpty(input == null ? null : input.trim()) || parse(input) != null;
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getString(R.string.form_error_value_invalid);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean apply() {
        if (input == null || !hasValidInput()) {
            return false;
        }
        Float workforce = parse(input);
        Float stored = consumption.getWorkforce();
        // This comparison is null-aware: clearing an already empty workforce, or retyping the
        // stored number, is no change.
        if (workforce == null ? stored == null : workforce.equals(stored)) {
            return false;
        }
        consumption.setWorkforce(workforce);
        return true;
    }
}
