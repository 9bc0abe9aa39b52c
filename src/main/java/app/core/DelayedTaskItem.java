/*
 * Cache entry for a Task identified by id, shown with the delayed icon and reported under the
 * TASK_DELAYED category.
 */
package app.core;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.Task;

public class DelayedTaskItem extends CacheEntry<Task> {


    public DelayedTaskItem(String id) {
        super(Task.class, id);
        this.setIcon(R.drawable.ic_delayed_black_38dp);
    }

    @Override
    public CacheKind getCategory() {
        return CacheKind.TASK_DELAYED;
    }
}
