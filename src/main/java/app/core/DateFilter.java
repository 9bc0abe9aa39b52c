package app.core;

import com.bravibex.zalrato.core.model.Issue;

import java.util.Date;

import app.core.Workflow.WorkflowStatus;

/**
 * Filters issues on a date range of the date the state names: the creation date for CREATED, the
 * fix or solve deadline for FIXED or SOLVED. ANY adds no condition.
 */
public class DateFilter extends DateGroup<Issue> {

    protected final WorkflowStatus state;

    public DateFilter(String label, int position, WorkflowStatus state, Date startDate, Date endDate) {
        super(Issue.class, label, position, startDate, endDate);
        this.state = state;
    }

    public WorkflowStatus getState() {
        return state;
    }
}
