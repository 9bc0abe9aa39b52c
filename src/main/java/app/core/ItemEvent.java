package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;

import java.util.Arrays;

/**
 * The issue list's filter by library items (trade, company or example): posted on the event bus
 * when the selection changes, kept in the filter cache, and the key of an item's place in the
 * library's usage ranking.
 */
public class ItemEvent extends CacheEntry<Issue> {

    public final String[] ids;

    public ItemEvent(String label, String[] ids) {
        super(Issue.class, label);
        this.ids = ids == null ? new String[0] : ids;
    }

    public ItemEvent(String label, String uid) {
        this(label, new String[]{uid});
    }

    public ItemEvent(String label, LibraryItem item) {
        this(label, item == null ? new String[0] : new String[]{item.getUniqueId()});
    }

    public String[] getIds() {
        return ids;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.COMPANY_ITEM;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemEvent && Arrays.equals(ids, ((ItemEvent) o).ids);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(ids);
    }
}
