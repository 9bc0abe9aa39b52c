package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.Date;

/**
 * The task filter on the planned end date, between start and end; its date is the end.
 */
public class EndDateFilter extends DateGroup<Task> {

    public EndDateFilter(String label, Date startDate, Date endDate) {
        super(Task.class, label, 0, startDate, endDate);
    }

    public Date getDate() {
        return endDate;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.TASK_END_DATE;
    }
}
