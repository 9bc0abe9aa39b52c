package app.core;

import com.bravibex.zalrato.core.model.Issue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.Workflow.WorkflowStatus;

/**
 * Filters issues by workflow state: one state, as the state groups of the list use it, or a set of
 * states. A set takes priority over the single state when the filter is applied.
 */
public class IssueStateFilter extends CacheEntry<Issue> {

    protected final WorkflowStatus state;
    protected final List<CellStates.CellState> states;

    public IssueStateFilter(String label, WorkflowStatus state) {
        super(Issue.class, label);
        this.state = state;
        this.states = null;
    }

    public IssueStateFilter(String label, Collection<? extends CellStates.CellState> states) {
        super(Issue.class, label);
        this.state = null;
        this.states = states == null ? null : new ArrayList<>(states);
    }

    public WorkflowStatus getState() {
        return state;
    }

    /**
     * The selected states, or null for a single-state filter. The list holds the workflow's own
     * states, so the caller names the state type it reads them as.
     */
    @SuppressWarnings("unchecked")
    public <S extends CellStates.CellState> List<S> getStates() {
        return (List<S>) states;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.STATE;
    }
}
