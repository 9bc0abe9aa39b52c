package app.core;

import java.util.Date;

/**
 * The due date row of the issue burst-mode dialog: a {@link DateFilter} on the state the due
 * date applies to.
 */
public class DateFilterItem extends DateFilter {

    public DateFilterItem(String label, int position, Workflow.WorkflowStatus state, Date startDate, Date endDate) {
        super(label, position, state, startDate, endDate);
    }
}
