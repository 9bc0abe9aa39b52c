package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.Date;

/**
 * The group and filter of the tasks planned to start ("start") or to end ("end") on one day.
 */
public class DateBucketGroup extends DateGroup<Task> {

    public final String bound;

    public DateBucketGroup(String label, int dateType, String bound, Date startDate, Date endDate) {
        super(Task.class, label, dateType, startDate, endDate);
        this.bound = bound;
    }

    @Override
    public GroupType getGroupType() {
        return "start".equals(bound) ? GroupType.TASK_START_DATE : GroupType.TASK_END_DATE;
    }
}
