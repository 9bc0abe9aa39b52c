package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.exceptions.ItemAlreadyExistException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmQuery;

/**
 * The rules of a project's library of items (trades, companies, examples): which items are listed
 * on each level, how they are added, renamed and removed, and the dialogs that edit them. The
 * project's library rules are LibraryItemService.
 */
public abstract class CompanyEditorDialog {

    /**
     * Told of each item the edit dialog saved, with its level code.
     */
    public interface OnCompanySavedListener {
        void onItemSaved(LibraryItem item, int code);
    }

    /**
     * Adds a named item under a parent, and renames an item, for the rename dialog.
     */
    public interface ItemSelectionListener {
        boolean onAddItem(LibraryItem parent, String itemName, int parentIndex);

        boolean renameItem(LibraryItem item, String name, int parentIndex) throws ItemAlreadyExistException;
    }

    /**
     * The whole library of a store.
     */
    public class Library {
        public final RealmStore namespace;

        public Library(RealmStore namespace) {
            this.namespace = namespace;
        }

        public List<LibraryItem> getItems() {
            return namespace.where(LibraryItem.class).equalTo("deleted", false).findAll();
        }
    }

    /**
     * The items ranked by use, first the most used, kept in the project's session store.
     */
    public static class ItemRanking {
        private static final String KEY = "LIBRARY_ITEM_RANKING";
        public final ContextStringTask store;
        public final List<String> uids = new ArrayList<>();

        public ItemRanking(ContextStringTask store) {
            this.store = store;
            String saved = store == null ? null : store.getString(KEY, null);
            if (!TextUtils.isEmpty(saved)) {
                uids.addAll(Arrays.asList(saved.split(",")));
            }
        }

        public int indexOf(ItemEvent event) {
            return event.ids.length == 0 ? -1 : uids.indexOf(event.ids[0]);
        }

        public void remove(ItemEvent event) {
            uids.removeAll(Arrays.asList(event.ids));
        }

        public ItemRanking getPositionIndex() {
            return this;
        }

        public void save() {
            if (store != null) {
                store.putString(KEY, TextUtils.join(",", uids));
            }
        }
    }

    public final ProjectController session;
    public final ItemRanking eventBus;

    public CompanyEditorDialog(ProjectController session) {
        this.session = session;
        this.eventBus = new ItemRanking(session.getProjectContext().getSessionHelper());
    }

    public abstract BaseDialog createEditDialog(Context context, RealmStore namespace, LibraryItem item, OnCompanySavedListener listener, int maxStage, boolean example);

    public abstract List<LibraryItem> getItems(RealmStore namespace);

    public abstract RealmQuery<LibraryItem> queryItems(RealmStore namespace);

    public abstract BaseDialog createRenameDialog(Context context, RealmStore namespace, LibraryItem item, ItemSelectionListener listener);

    public abstract int getMaxLevel(boolean example);

    public abstract boolean isExample(LibraryItem item);

    public abstract boolean isMultiSelect(int posMode);

    public abstract LibraryItem createItem(RealmStore namespace, String name, LibraryItem parent) throws ItemAlreadyExistException;

    public abstract LibraryItem renameItem(RealmStore namespace, String name, LibraryItem item);

    public abstract List<LibraryItem> filterItems(LibraryItem parent, List<LibraryItem> items, boolean isMultiSelect);

    public BaseDialog createEditDialog(Context context, RealmStore namespace, LibraryItem item, OnCompanySavedListener listener) {
        return createEditDialog(context, namespace, item, listener, -1, false);
    }

    public BaseDialog createAddDialog(Context context, RealmStore namespace, LibraryItem parent, OnCompanySavedListener listener, int maxStage, boolean example) {
        return createEditDialog(context, namespace, parent, listener, maxStage, example);
    }

    /** The edit dialog of a new item under parent, its fields down to the level maxStage. */
    public BaseDialog createItemDialog(Context context, RealmStore namespace, LibraryItem parent, OnCompanySavedListener listener, int maxStage, boolean example) {
        return createAddDialog(context, namespace, parent, listener, maxStage, example);
    }

    public List<LibraryItem> filterChildren(LibraryItem parent, List<LibraryItem> items, boolean isMultiSelect) {
        return filterItems(parent, items, isMultiSelect);
    }

    public int getDepth(boolean example) {
        return getMaxLevel(example);
    }

    public boolean isLeaf(LibraryItem item) {
        return isExample(item);
    }

    /**
     * Settings (editing the library) are offered on every page but the last level's.
     */
    public boolean supportsSettings(int page) {
        return page >= 0 && page < getMaxLevel(false);
    }

    public Library getLibrary(RealmStore namespace) {
        return new Library(namespace);
    }

    /**
     * The visible companies, the items on the level below the trades.
     */
    public List<LibraryItem> getCompanies(RealmStore namespace) {
        List<LibraryItem> companies = new ArrayList<>();
        for (LibraryItem item : getItems(namespace)) {
            if (!item.isDeleted() && !item.isHidden()) {
                companies.add(item);
            }
        }
        return companies;
    }

    /**
     * A name already taken on that level gives null.
     */
    public LibraryItem addItem(RealmStore namespace, String name, LibraryItem parent) {
        try {
            return createItem(namespace, name, parent);
        } catch (ItemAlreadyExistException e) {
            return null;
        }
    }

    /**
     * An item can go when no issue uses it and no live child hangs below it.
     */
    public boolean isRemovable(LibraryItem item) {
        if (item.getIssues().size() > 0) {
            return false;
        }
        for (LibraryItem child : item.getChildren()) {
            if (!child.isDeleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With cascade the children go too, so no issue may use the item or any item below it.
     */
    public boolean canRemove(RealmStore namespace, LibraryItem item, boolean cascade) {
        return cascade ? !item.hasIssues() : isRemovable(item);
    }

    /**
     * The edit controls show on an editable list, below the root, for a library manager or an admin.
     */
    public boolean shouldShowEditLayout(ProjectController session, LibraryItem item, boolean editable) {
        return editable && item.getParent() != null && session.getAccessControl().isLibraryManagerOrAdmin(session.getAuthor());
    }
}
