package app.core;

import java.util.Date;

/**
 * The date filter of the issue lists as the calendar builds it: the issues that reached a state
 * (the status picked in the calendar's header) between two days.
 */
public class IssueDateFilter extends DateFilter {

    public IssueDateFilter(String label, int position, CellStates.CellState status, Date startDate, Date endDate) {
        super(label, position, status instanceof Workflow.WorkflowStatus ? (Workflow.WorkflowStatus) status : null, startDate, endDate);
    }

    /**
     * The state whose date is filtered.
     */
    public CellStates.CellState getStatus() {
        return getState();
    }
}
