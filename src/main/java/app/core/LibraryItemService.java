/*
 * Manages a three-level library of Realm items: trades at the top, companies under a trade and
 * examples under a company. createItem and renameItem write inside a namespace transaction and
 * call syncObjects with the project context after writing. When a hidden item already has the same
 * name under the same parent, they bring that item back instead of adding a duplicate. The edit
 * dialog drives createItem one level at a time. canRemove blocks removing a company or trade that
 * an attendee still refers to. filterItems chooses and orders what a picker shows at a given
 * level.
 */
package app.core;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.exceptions.ItemAlreadyExistException;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LibraryItemService extends CompanyEditorDialog {
    /**
     * Passed to syncObjects after each write and read for the session's ALPHABETIC_SORT flag. Its
     * listener goes to the superclass.
     */
    public final ProjectContext dataProvider;


    public LibraryItemService(ProjectContext dataProvider) {
        super(dataProvider.getListener());
        this.dataProvider = dataProvider;
    }

    public List<LibraryItem> listAllChildren(RealmStore namespace) {
        List<LibraryItem> children = new ArrayList<>();

        // Gathers the children of every non-deleted top-level item, taking trades in ascending
        // name order. With no trades, the result is an empty list.
        for (LibraryItem parent : queryItems(namespace).sort("name", Sort.ASCENDING).findAll()) {
            children.addAll(parent.getChildren());
        }

        return children;
    }

    /**
     * Check if the item, one of its ancestors or one of its children is in the list
     *
     * @param item - used item
     * @param list - limited items
     * @return true if list contains the item, one of its ancestors or one of its children
     */
    public boolean isAncestorInList(LibraryItem item, List<LibraryItem> list) {
        // Matches only up to the grandparent. It returns true when a list entry is the item
        // itself, a child of the item, or the item's parent or grandparent. For example, an
        // example under a company under trade T matches a list holding T. It returns false when
        // nothing matches or the item is null.
        boolean inList = true;
        if (item != null) {
            for (LibraryItem libraryItem : list) {
                if (libraryItem.equals(item)                         //the same item selected
                        || (libraryItem.getParent() != null && libraryItem.getParent().equals(item)) //parent selected
                        || (item.getParent() != null && (libraryItem.equals(item.getParent())   //selected one of parents
                        || (item.getParent().getParent() != null && libraryItem.equals(item.getParent().getParent()))))) {

                    return inList;
                }
            }
        }
        return false;
    }

    @Override
    public BaseDialog createEditDialog(Context context, final RealmStore namespace, LibraryItem item, final OnCompanySavedListener listener, final int maxStage, final boolean example) {
        final LibraryItemEditorDialog dialog = new LibraryItemEditorDialog(context, this, namespace, item, maxStage, example);
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A trade name is required. Without one, the error is shown and the dialog stays
                // open.
                String trade = dialog.getTradeName();
                String company = dialog.getCompanyName();
                String exampleName = dialog.getExampleName();
                if (!TextUtils.isEmpty(trade)) {

                    // Looks for an existing top-level trade with this exact name. There is no
                    // deleted or hidden filter, so such items are found too.
                    LibraryItem tradeObject = namespace.where(LibraryItem.class)
                            .isNull("parent")
                            .equalTo("name", trade)
                            .findFirst();

                    if (tradeObject == null) {
                        try {
                            // The lookup just found no top-level item with this name, so
                            // createItem sees no duplicate and cannot throw here.
                            tradeObject = createItem(namespace, trade, null);
                            // In example mode the listener gets code -1000; otherwise it gets the
                            // trade code 0.
                            listener.onItemSaved(tradeObject, example ? -1000 : LibraryItemService.LibraryItemType.TRADE.code);
                        } catch (ItemAlreadyExistException ignored) {
                            // never happen
                        }
                    }

                    LibraryItem companyObject = null;
                    // Skipped when createItem failed and returned null, or when no company name
                    // was given. Companies are looked up only among this trade's children.
                    if (tradeObject != null && !TextUtils.isEmpty(company)) {
                        companyObject = tradeObject.getChildren().where().equalTo("name", company).findFirst();
                        if (companyObject == null) {
                            try {
                                companyObject = createItem(namespace, company, tradeObject);
                                // Company code 1 is lowered by one in example mode, giving 0. The
                                // example code below goes from 2 to 1 in the same way.
                                listener.onItemSaved(companyObject, LibraryItemService.LibraryItemType.COMPANY.code - (example ? 1 : 0));
                            } catch (ItemAlreadyExistException e) {
                                // A company name clash shows an error only when no example name
                                // was given. Otherwise the flow goes on to the example step.
                                if (TextUtils.isEmpty(exampleName)) {
                                    dialog.showError();
                                    return;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(exampleName)) {
                            try {
                                LibraryItem exampleObject = createItem(namespace, exampleName, companyObject);
                                listener.onItemSaved(exampleObject, LibraryItemService.LibraryItemType.EXAMPLE.code - (example ? 1 : 0));
                            } catch (ItemAlreadyExistException e) {
                                // An example name clash shows the error and keeps the dialog open
                                // without dismissing it.
                                dialog.showError();
                                return;
                            }
                        }
                    }
                    // Reached only when no step returned early with an error.
                    dialog.dismissDialog();
                } else {
                    dialog.showError();
                }
            }
        });
        dialog.setTitle(R.string.library_edit);
        return dialog;
    }

    @Override
    public List<LibraryItem> getItems(RealmStore namespace) {
        return listAllChildren(namespace);
    }

    @Override
    public RealmQuery<LibraryItem> queryItems(RealmStore namespace) {
        // Returns non-deleted top-level items. Hidden items are not filtered out here.
        return namespace.where(LibraryItem.class).equalTo("deleted", false).isNull("parent");
    }

    @Override
    public BaseDialog createRenameDialog(Context context, final RealmStore namespace, final LibraryItem item, final ItemSelectionListener listener) {
        String invalidNameText, title;
        // The item's level chooses the dialog title and the duplicate-name message.
        LibraryItemType type = LibraryItemType.of(item);
        switch (type) {
            case TRADE:
                title = context.getString(R.string.library_trade);
                invalidNameText = context.getString(R.string.library_trade_already_exists_error);
                break;
            case COMPANY:
                title = context.getString(R.string.library_company);
                invalidNameText = context.getString(R.string.library_company_already_exists_error);
                break;
            case EXAMPLE:
                title = context.getString(R.string.library_example);
                invalidNameText = context.getString(R.string.library_example_already_exists_error);
                break;
            default:
                title = context.getString(R.string.edit_item_message);
                invalidNameText = context.getString(R.string.add_item_existing_error);
                break;
        }
        final String fInvalidNameText = invalidNameText;
        final InputDialog dialog = new InputDialog(
                context,
                String.format("%s - %s", title, item.getName()),
                context.getString(R.string.edit_item_message),
                context.getString(R.string.edit_item_hint),
                item.getName());

        dialog.setPositiveListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The input is normalized before comparing. An unchanged name counts as success
                // and simply closes the dialog.
                String name = RealmUtils.normalizeName(dialog.getInputField().getText().toString());
                boolean success = TextUtils.equals(name, item.getName());

                if (!TextUtils.isEmpty(name) && !success) {
                    try {
                        // If the listener throws a name clash, success stays false, the
                        // level-specific error is shown and the dialog stays open.
                        success = listener.renameItem(item, name, -1);
                    } catch (ItemAlreadyExistException ignored) {
                        dialog.showErrorMessage(fInvalidNameText);
                    }
                }

                if (success) {
                    dialog.dismissDialog();
                }
            }

        });

        dialog.setTitle(R.string.library_edit);
        return dialog;
    }

    @Override
    public int getMaxLevel(boolean example) {
        // With EXAMPLE.code 2, example mode gives 2/2+1 = 2 and the other mode also gives 2.
        return example ? LibraryItemType.EXAMPLE.code / 2 + 1 : LibraryItemType.EXAMPLE.code;
    }

    @Override
    public boolean isExample(LibraryItem item) {
        return item != null && LibraryItemType.of(item) == LibraryItemType.EXAMPLE;
    }

    @Override
    public boolean isMultiSelect(int posMode) {
        return false;
    }

    @Override
    public LibraryItem createItem(final RealmStore namespace, final String name, final LibraryItem parent) throws ItemAlreadyExistException {
        // The new item sits one level below its parent, and a null parent makes it a trade. next()
        // turns EXAMPLE back into TRADE.
        LibraryItemType myNewType;
        if (parent == null) {
            myNewType = LibraryItemType.TRADE;
        } else {
            myNewType = LibraryItemType.of(parent).next();
        }
        LibraryItem result = null;
        RealmQuery<LibraryItem> query = namespace.where(LibraryItem.class)
                .equalTo("name", name);        //ok
        List<LibraryItem> copy;
        // The name query matches every level, so top-level duplicates are filtered here in memory.
        // Under a parent, the query is narrowed to that parent's uniqueId instead.
        if (parent == null) {
            copy = new ArrayList<>();
            RealmResults<LibraryItem> items = query.findAll();
            for (LibraryItem p : items) {
                if (p.getParent() == null) {
                    copy.add(p);
                }
            }
        } else {
            copy = query
                    .equalTo("parent.uniqueId", parent.getUniqueId())    //ok
                    .findAll();
        }

        // Goes ahead only when no same-named sibling exists or exactly one exists and it is
        // hidden. A visible match, or two or more matches, throws ItemAlreadyExistException.
        // Deleted items count as matches because the query has no deleted filter.
        if (copy.size() == 0 || (copy.size() == 1 && copy.get(0).isHidden())) {
            namespace.beginTransaction();
            try {

                // The hidden item is brought back rather than duplicated. Its syncDate is reset to
                // 0 and its updateDate is set to now.
                if (copy.size() == 1 && copy.get(0).isHidden()) {
                    result = copy.get(0);
                    result.setHidden(false);
                    result.setSyncDate(0);
                    result.setUpdateDate(System.currentTimeMillis());
                } else {
                    LibraryItem item = namespace.createUniqueObject(LibraryItem.class);
                    result = item;
                    item.setName(name);
                    item.setParent(parent);

                    if (parent != null) {
                        // The new item is added to the parent's children list as well, and the
                        // parent's updateDate is bumped.
                        parent.getChildren().add(item);
                        parent.setUpdateDate(System.currentTimeMillis());
                    }
                }

                // Setting the type directly means LibraryItemType.of later reads the code instead
                // of walking up the parents.
                result.setType(myNewType.code);

                namespace.syncObjects(dataProvider, LibraryItem.class);

                // A new company is added to the authorized items of every Author in a second
                // transaction. If that fails, only that transaction is cancelled and logged, and
                // the item is still returned.
                if (LibraryItemType.COMPANY.equals(myNewType)) {
                    List<Author> authors = new ArrayList<Author>(namespace.where(Author.class).findAll());
                    namespace.beginTransaction();
                    try {
                        for (Author author : authors) {
                            author.getAuthorizedItems().add(result);
                        }
                        namespace.syncObjects(dataProvider, LibraryItem.class);
                    } catch (Exception e) {
                        namespace.cancelTransaction();
                        LogUtil.errorWithThrowable(getClass().getSimpleName(), "Unable to set authorized item (created)", e);
                    }
                }
            } catch (Exception e) {
                namespace.cancelTransaction();
                // Any failure cancels the transaction and returns null. The edit dialog then skips
                // the levels below.
                result = null;
                LogUtil.errorWithThrowable(LibraryItemService.class.getSimpleName(), "Unable to create library item \"" + name + "\"", e);
            }
        } else {
            throw new ItemAlreadyExistException(name);
        }

        return result;
    }

    @Override
    public boolean canRemove(RealmStore namespace, LibraryItem item, boolean cascade) {
        // Adds attendee checks on top of the superclass rule. Examples need no extra check and
        // stay removable.
        boolean removable = super.canRemove(namespace, item, cascade);
        if (removable) {
            LibraryItemType type = LibraryItemType.of(item);
            // an item still used as an attendee's company cannot be removed
            if (LibraryItemType.COMPANY == type) {
                // A company is removable only when no attendee has it as their company. A trade is
                // removable only when no attendee's company sits under it.
                return namespace.where(Attendee.class).equalTo("company.uniqueId", item.getUniqueId()).count() == 0L;
            }
            if (LibraryItemType.TRADE == type) {
                return namespace.where(Attendee.class).equalTo("company.parent.uniqueId", item.getUniqueId()).count() == 0L;
            }
            return true;
        }
        return false;
    }

    @Override
    public LibraryItem renameItem(RealmStore namespace, String name, LibraryItem item) {
        LibraryItemType type = LibraryItemType.of(item);
        // Same-name lookup as in createItem: top-level items for a trade, otherwise siblings under
        // the same parent. A non-trade item must have a parent.
        RealmQuery<LibraryItem> query = namespace.where(LibraryItem.class).equalTo("name", name);
        List<LibraryItem> sameName;
        if (LibraryItemType.TRADE.equals(type)) {
            sameName = new ArrayList<>(query.isNull("parent").findAll());
        } else {
            sameName = query.equalTo("parent.uniqueId", item.getParent().getUniqueId()).findAll();
        }
        namespace.beginTransaction();
        try {
            // When exactly one hidden sibling already has the new name, the two are merged. That
            // sibling is shown again and keeps its own oldName, or takes this item's name if it
            // has none. This item's issues are pointed at it, and this item is hidden and its
            // event removed.
            if (sameName.size() == 1 && sameName.get(0).isHidden()) {
                // a hidden item already has the new name: show it again and move the issues onto it
                LibraryItem existing = sameName.get(0);
                existing.setHidden(false);
                if (TextUtils.isEmpty(existing.getOldName())) {
                    existing.setOldName(item.getName());
                }
                existing.setUpdateDate(System.currentTimeMillis());
                RealmList<LibraryItem> replacement = new RealmList<>(existing);
                for (Issue issue : item.getIssues()) {
                    issue.setLibraryItems(replacement);
                }
                item.setHidden(true);
                eventBus.remove(new ItemEvent("", item));
            } else {
                // oldName is recorded only once, so after several renames it still holds the first
                // name.
                if (TextUtils.isEmpty(item.getOldName())) {
                    item.setOldName(item.getName());
                }
                item.setName(name);
                item.setUpdateDate(System.currentTimeMillis());
            }
            namespace.syncObjects(dataProvider, LibraryItem.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(LibraryItemService.class.getSimpleName(), "Unable change library item name", e);
            namespace.cancelTransaction();
        }
        // Returns the passed item even when it was merged into another item and hidden.
        return item;
    }

    @Override
    public List<LibraryItem> filterItems(LibraryItem parent, List<LibraryItem> items, boolean isMultiSelect) {
        // A Set drops repeats, for example two companies that share one trade. Order is lost here,
        // but the sort below sets it.
        Set<LibraryItem> myItems = new HashSet<>();
        List<LibraryItem> result;
        LibraryItemService.LibraryItemType level;
        if (parent == null) {
            level = LibraryItemService.LibraryItemType.TRADE;
        } else {
            level = LibraryItemService.LibraryItemType.of(parent);
        }
        if (isMultiSelect) {
            // Multi-select with no parent keeps the given items that are neither deleted nor
            // hidden.
            if (parent == null) {
                LibraryItem myParent;
                for (LibraryItem child : items) {
                    if (!child.isDeleted() && !child.isHidden()) {
                        myParent = child;
                        myItems.add(myParent);
                    }
                }
            } else {
                // At trade level, each item is walked up to its root trade, which is kept unless
                // deleted. Hidden is not checked here.
                if (LibraryItemService.LibraryItemType.TRADE.equals(level)) {
                    for (LibraryItem trade : items) {
                        LibraryItem myParent = trade;
                        while (myParent.getParent() != null) {
                            myParent = myParent.getParent();
                        }
                        if (!myParent.isDeleted()) {
                            myItems.add(myParent);
                        }
                    }
                } else if (LibraryItemService.LibraryItemType.COMPANY.equals(level)) {
                    // At company level, a trade adds its visible children. An example adds its
                    // parent company if that company is visible. Otherwise the item itself is
                    // added if visible. Any other level adds nothing and gives an empty list.
                    for (LibraryItem checked : items) {
                        LibraryItem myParent = checked;
                        if (myParent.getParent() == null) {
                            //select a trade
                            myItems.addAll(myParent.getChildren().where()
                                    .notEqualTo("deleted", true)
                                    .notEqualTo("hidden", true)
                                    .findAll());
                        } else if (myParent.getParent().getParent() != null && !myParent.getParent().isDeleted() && !myParent.getParent().isHidden()) {
                            //parent is a company
                            myItems.add(myParent.getParent());
                        } else if (!myParent.isDeleted() && !myParent.isHidden()) {
                            myItems.add(myParent);
                        }
                    }
                }
            }

            result = new ArrayList<>(myItems);
        } else {
            if (parent == null) {
                LibraryItem myParent;
                for (LibraryItem child : items) {
                    myParent = child;
                    // Single select with no parent shows the distinct visible root trades of the
                    // given items.
                    while (myParent.getParent() != null) {
                        myParent = myParent.getParent();
                    }
                    if (!myParent.isDeleted() && !myParent.isHidden()) {
                        myItems.add(myParent);
                    }
                }

                result = new ArrayList<>(myItems);
            } else {
                // With a parent, the given items are ignored and the parent's visible, non-deleted
                // children are listed.
                result = new ArrayList<>(parent.getChildren().where()
                        .notEqualTo("deleted", true)
                        .notEqualTo("hidden", true)
                        .findAll());
            }
        }

        // The ALPHABETIC_SORT session flag chooses plain name order.
        if (dataProvider.getSessionHelper().getBoolean("ALPHABETIC_SORT", false)) {
            Collections.sort(result, new Comparator<LibraryItem>() {
                @Override
                public int compare(LibraryItem object1, LibraryItem object2) {
                    return object1.getName().compareTo(object2.getName());
                }
            });
        } else {
            final Map<String, Integer> indexCache = new HashMap<>();
            Collections.sort(result, new Comparator<LibraryItem>() {
                @Override
                public int compare(LibraryItem object1, LibraryItem object2) {
                    int index1 = sortIndex(indexCache, object1);
                    int index2 = sortIndex(indexCache, object2);
                    // Sorts by sortIndex, highest first, with ties broken by name. For example,
                    // index 5 comes before index 2.
                    return (index2 < index1) ? -1 : ((index2 == index1) ? object1.getName().compareTo(object2.getName()) : 1);
                }
            });
            // The position index is saved after the sort.
            eventBus.getPositionIndex().save();
        }

        return result;
    }

    /**
     * Each item's index is cached by uniqueId for the length of one sort. The index comes from
     * eventBus.indexOf. A result of -1 is not cached, so it is looked up again on the next
     * compare. In that case the item's issue count is used instead, so an item not found that has
     * 3 issues sorts as index 3.
     */
    public final int sortIndex(Map<String, Integer> cache, LibraryItem item) {
        String itemUid = item.getUniqueId();
        Integer index = cache.get(itemUid);
        if (index == null) {
            index = eventBus.indexOf(new ItemEvent("", itemUid));
            if (index != -1) {
                cache.put(itemUid, index);
            }
        }
        return index == -1 ? item.getIssues().size() : index;
    }

    public enum LibraryItemType {
        TRADE(0),
        COMPANY(1),
        EXAMPLE(2);

        public final int code;

        LibraryItemType(int code) {
            this.code = code;
        }

        /**
         * Any code other than 0 or 1 maps to EXAMPLE, so 5 gives EXAMPLE.
         */
        public static LibraryItemType fromCode(int code) {
            if (code == 0) {
                return TRADE;
            } else if (code == 1) {
                return COMPANY;
            } else {
                return EXAMPLE;
            }
        }

        /**
         * Null gives null. A type of -1 means the level is taken from depth instead: no parent is
         * a trade, no grandparent is a company, and anything deeper is an example.
         */
        public static LibraryItemType of(LibraryItem item) {
            if (item == null) {
                return null;
            } else if (item.getType() == -1) {
                if (item.getParent() == null) {
                    return TRADE;
                } else if (item.getParent().getParent() == null) {
                    return COMPANY;
                } else {
                    return EXAMPLE;
                }
            } else {
                return fromCode(item.getType());
            }
        }

        public int getCode() {
            return code;
        }

        /**
         * Turns EXAMPLE back into TRADE, so createItem under an example makes a trade-typed item.
         */
        public LibraryItemType next() {
            switch (this) {
                case TRADE:
                    return COMPANY;
                case COMPANY:
                    return EXAMPLE;
                default:
                    return TRADE;
            }
        }
    }
}
