package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.List;

/**
 * The tasks under a tap on the map: number and category.
 */
public class TaskMarkerListAdapter extends EntityRowAdapter<Task> {

    public TaskMarkerListAdapter(TaskWorkflow workflow, List<Task> tasks, int rows) {
        super(workflow, tasks, rows);
    }

    @Override
    protected String getTitle(Task task) {
        return "#" + task.getIndex() + (task.getCategory() == null ? "" : " " + task.getCategory().getName());
    }
}
