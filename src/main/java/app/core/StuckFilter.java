package app.core;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * The task list's filter on the tasks marked as stuck.
 */
public class StuckFilter extends CacheEntry<Task> {

    public StuckFilter(String label) {
        super(Task.class, label);
        setIcon(R.drawable.ic_stuck_black_24dp);
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.TASK_STUCK;
    }
}
