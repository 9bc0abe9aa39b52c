/*
 * Holds a task cache entry that groups by state, either one state together with its value or a
 * plain array of state values. Both constructors leave values non-null, and the group type is
 * always STATE.
 */
package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * The task list's group and filter by state: one state, or the state values picked in the state
 * filter dialog.
 */
public class StateGroup extends CacheEntry<Task> {

    public final CellStates.CellState status;
    public final Integer[] values;
    protected long id;

    public StateGroup(String label, CellStates.CellState status) {
        super(Task.class, label);
        this.status = status;
        // A null state gives an empty array rather than null, so callers of getValues can iterate
        // without a check; a state gives a one-element array holding its value.
        this.values = status == null ? new Integer[0] : new Integer[]{status.getValue()};
    }

    public StateGroup(String label, Integer[] values) {
        super(Task.class, label);
        this.status = null;
        this.values = values == null ? new Integer[0] : values;
    }

    public CellStates.CellState getStatus() {
        return status;
    }

    public Integer[] getValues() {
        return values;
    }

    public Integer[] getStatusValues() {
        return values;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.STATE;
    }
}
