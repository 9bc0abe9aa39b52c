package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * Task-typed query, passing a fixed 0 as the superclass's third argument.
 */
public class TaskQuery extends AuthorIdTypeItem<Task> {
    public TaskQuery(String authorName, String[] pathParts) {
        super(Task.class, authorName, 0, pathParts);
    }

    /** The unique ids of the authors whose tasks the query keeps. */
    public String[] getUniqueId() {
        return getIds();
    }
}
