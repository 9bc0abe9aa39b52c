package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.Date;

/**
 * The task filter on the planned start date, between start and end; its date is the start.
 */
public class StartDateFilter extends DateGroup<Task> {

    public StartDateFilter(String label, Date startDate, Date endDate) {
        super(Task.class, label, 0, startDate, endDate);
    }

    public Date getDate() {
        return startDate;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.TASK_START_DATE;
    }
}
