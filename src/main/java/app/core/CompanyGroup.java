package app.core;

import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * The task list's group and filter by company (a library item): one company, or the ids of the
 * companies picked in the filter dialog.
 */
public class CompanyGroup extends CacheEntry<Task> {

    public final LibraryItem item;
    public final String[] ids;
    protected long id;

    public CompanyGroup(String label, String[] ids) {
        super(Task.class, label);
        this.item = null;
        this.ids = ids == null ? new String[0] : ids;
    }

    public CompanyGroup(String label, LibraryItem item) {
        super(Task.class, label);
        this.item = item;
        this.ids = item == null ? new String[0] : new String[]{item.getUniqueId()};
    }

    public LibraryItem getItem() {
        return item;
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
        return GroupType.LIBRARY_ITEM;
    }
}
