/*
 * Groups and filters tasks by category, keeping the matching category ids in an array that is
 * never null whichever constructor is used. It is built either from a single TaskCategory or from
 * the raw id strings picked in the filter dialog. It always reports itself as a task category
 * group, whatever getCategory returns.
 */
package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;

/**
 * The task list's group and filter by task category: one category, or the ids of the categories
 * picked in the filter dialog.
 */
public class CategoryGroup extends CacheEntry<Task> {

    public final TaskCategory category;
    public final String[] ids;
    /**
     * Not set by any constructor, so it stays 0 until setId is called.
     */
    protected long id;

    public CategoryGroup(String label, String[] ids) {
        super(Task.class, label);
        this.category = null;
        this.ids = ids == null ? new String[0] : ids;
    }

    public CategoryGroup(String label, String uid) {
        // A null or empty uid gives an empty id array rather than an array holding a blank id.
        this(label, uid == null || uid.isEmpty() ? new String[0] : new String[]{uid});
    }

    public CategoryGroup(String label, TaskCategory category) {
        super(Task.class, label);
        this.category = category;
        this.ids = category == null ? new String[0] : new String[]{category.getUniqueId()};
    }

    public TaskCategory getCategory() {
        return category;
    }

    public String[] getIds() {
        return ids;
    }

    public String[] getUniqueId() {
        return ids;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public GroupType getGroupType() {
        // Overrides the CacheEntry lookup, which would return null here because a TaskCategory is
        // not a GroupType.
        return GroupType.TASK_CATEGORY;
    }
}
