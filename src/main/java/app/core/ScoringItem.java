package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * One row of the daily scoring form. The row keeps what the user entered (input) apart from the
 * consumption; apply() writes it into the consumption when the form is saved. The view type picks
 * the row's layout in ScoringAdapter.
 *
 * @param <T> the type of the entered value
 */
public abstract class ScoringItem<T> {

    public final ScoringConsumption consumption;

    /**
     * Entered value, null while the row was not edited.
     */
    protected T input;

    protected ScoringItem(ScoringConsumption consumption) {
        this.consumption = consumption;
    }

    public abstract int getViewType();

    public T getValue() {
        return input;
    }

    public void setValue(T value) {
        this.input = value;
    }

    /**
     * Whether the row takes typed text (the keyboard's next action moves between such rows).
     */
    public boolean isEditable() {
        return false;
    }

    public boolean isRequired() {
        return false;
    }

    public int getInputType() {
        return 0;
    }

    public boolean hasValidInput() {
        return true;
    }

    /**
     * A row that was not edited keeps the stored value, so it is valid.
     */
    public boolean isValid() {
        return input == null || hasValidInput();
    }

    public String getErrorMessage(Context context) {
        return context.getString(R.string.form_error_value_invalid);
    }

    /**
     * Writes the entered value into the consumption.
     *
     * @return true when the consumption changed
     */
    public boolean apply() {
        return input != null;
    }
}
