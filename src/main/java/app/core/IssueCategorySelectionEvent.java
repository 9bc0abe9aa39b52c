package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;

/**
 * The library item filter of the issue lists (trade, company or example), which is also the group
 * the issues of one library item are shown under. It holds either the item itself or the unique
 * ids of the items it lets through.
 */
public class IssueCategorySelectionEvent extends CacheEntry<Issue> {

    protected final LibraryItem libraryItem;
    protected final String[] ids;

    public IssueCategorySelectionEvent(String label, LibraryItem libraryItem) {
        super(Issue.class, label);
        this.libraryItem = libraryItem;
        this.ids = libraryItem == null ? new String[0] : new String[]{libraryItem.getUniqueId()};
    }

    public IssueCategorySelectionEvent(String label, String[] ids) {
        super(Issue.class, label);
        this.libraryItem = null;
        this.ids = ids == null ? new String[0] : ids;
    }

    /**
     * A filter on one item id; an empty id lets every issue through.
     */
    public IssueCategorySelectionEvent(String label, String id) {
        this(label, id == null || id.isEmpty() ? new String[0] : new String[]{id});
    }

    public LibraryItem getLibraryItem() {
        return libraryItem;
    }

    /**
     * The unique ids of the library items the filter lets through.
     */
    public String[] getLibraryItemId() {
        return ids;
    }

    public String[] getIds() {
        return ids;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.LIBRARY_ITEM;
    }
}
