/*
 * Groups or filters form inputs by state, built from one workflow state, kept and also turned into
 * a one-value array, or from a raw array of state values, which leaves getState null.
 */
package app.core;

import com.bravibex.zalrato.core.model.UserFormInput;

/** The form lists' group (and filter) of one form state, or of several state values. */
public class FormStateFilter extends CacheEntry<UserFormInput> {

    private final GroupedDataSource.WorkflowStatus state;
    private final Integer[] states;

    public FormStateFilter(String label, GroupedDataSource.WorkflowStatus state) {
        super(UserFormInput.class, label);
        this.state = state;
        // A null state or array becomes an empty array, so getStates never returns null.
        this.states = state == null ? new Integer[0] : new Integer[]{state.getValue()};
    }

    public FormStateFilter(String label, Integer[] states) {
        super(UserFormInput.class, label);
        this.state = null;
        this.states = states == null ? new Integer[0] : states;
    }

    public GroupedDataSource.WorkflowStatus getState() {
        return state;
    }

    public Integer[] getStates() {
        return states;
    }

    @Override
    public GroupFilter.GroupType getGroupType() {
        return CacheKind.STATE;
    }

    public void setBackgroundColor(int color) {
        setColor(color);
    }

    public void setHeaderColor(int color) {
        setAccentColor(color);
    }
}
