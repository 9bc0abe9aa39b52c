/*
 * Shows a library of items in a dialog as a row of pages, one list per tree level, and hands a
 * chosen item back to the caller. The constructor creates a RecyclerView and a LibraryItemAdapter
 * for each starting page and appends each list to the flipper in page order, so page i maps to
 * recyclerViews.get(i) and adapters.get(i). onStart then fills the pages through reloadItems. Taps
 * go through onItemSelected, which posts the item on the EventBus and closes, toggles a selection,
 * or shows the children on the next page through openItem, which pushes a title that handleBack
 * pops. An edit mode, switched from the toolbar, shows markers and a hint banner and lets the user
 * add, rename and delete items in the database, which is closed together with the dialog.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.exceptions.ItemAlreadyExistException;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import com.google.common.collect.Lists;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.EventBus;

/**
 * Acts as the listener for every adapter it creates (tap, long tap, expand and move), for the
 * library manager's add, edit and save dialogs, and for the toolbar search view.
 */
public class LibraryBrowser extends BaseDialog implements RecyclerBaseAdapter.ItemListener<LibraryItemAdapter>,
        LibraryItemAdapter.AdapterListener, CompanyEditorDialog.OnCompanySavedListener, CompanyEditorDialog.ItemSelectionListener, SearchView.OnQueryTextListener {
    /**
     * Receives the chosen item and the events that follow it. Only the leaf case in onItemSelected
     * checks it for null and falls back to selectedItem; the other paths post on it directly.
     */
    public final EventBus resultListener;
    public final CompanyEditorDialog libraryManager;
    public final PageFlipper flipper;
    public final View hintView;
    public final List<RecyclerView> recyclerViews;
    public final List<LibraryItemAdapter> adapters;
    public final ProjectContext state;
    public final RealmStore database;
    /**
     * Titles of the opened levels. The constructor pushes one for the mode, openItem pushes one
     * per level, handleBack pops one, and the page listener shows whichever is on top.
     */
    public final Stack<String> titleStack;
    /**
     * Number of levels fixed at construction. The default case creates maxPage + 1 lists, and
     * onStart stops highlighting after this many pages.
     */
    public final int maxPage;
    /**
     * Full item list for the mode, loaded by reloadItems. Each page shows the children of its
     * adapter's parent item, filtered from this list.
     */
    public List<LibraryItem> libraryItems;
    public SearchView searchView;
    public boolean initialized = false;

    public String searchQuery;

    public boolean selectionOnly;

    public boolean editable = false;
    /**
     * True while edit mode is on. Adapters read it as their marker flag, and onItemMoved ignores
     * moves when it is false.
     */
    public transient boolean editing = false;

    public List<LibraryItem> preselectedItems;
    public LibraryItem selectedItem;

    /**
     * When not -1, items of this type count as final choices in onItemSelected and keep
     * reloadItems from making the root page editable.
     */
    public int filterType = -1;
    public final int mode;

    public boolean compactMode = false;
    public boolean highlightSelected = false;

    /**
     * Set when an item has been chosen or assigned. A parent browser reads it on dismiss and
     * closes itself as well.
     */
    public boolean itemChanged = false;

    /**
     * requestLibraryItem only matters together with mode 65587, a preselected item in the issue
     * filter and selectionOnly false. In that case a single page shows the children of that item
     * instead of the roots.
     */
    public LibraryBrowser(Context context, ProjectContext state, EventBus resultListener, int mode, boolean selectionOnly, boolean requestLibraryItem) {
        super(context);
        this.mode = mode;
        this.selectionOnly = selectionOnly;
        this.state = state;
        this.resultListener = resultListener;
        this.database = state.getDatabase();
        this.libraryManager = state.getSession().getLibraryManager();
        // Editing needs both the lowest mode bit and a purchased author profile. With the bit
        // alone the edit menu is never inflated.
        this.editable = ((mode & 1) != 0) && state.getSession().getPurchases().isPurchased(state.getSession().getAuthorProfile());
        this.compactMode = ((mode & 2) != 0);
        this.hintView = rootView.findViewById(R.id.libraryEditionHint);

        // set the title
        this.titleStack = new Stack<>();
        // Exact mode values pick the first title. Any other value, including bit combinations not
        // listed here, gets the generic library title.
        switch (mode) {
            case 131088:
                titleStack.push(context.getString(R.string.company_filter_title));
                break;
            case 1048627:
                titleStack.push(hostContext.getString(R.string.authors_edit_company_title));
                break;
            case 65587:
                titleStack.push(hostContext.getString(R.string.company_set_title));
                break;
            default:
                titleStack.push(hostContext.getString(R.string.tools_library));
                break;
        }
        setDialogTitle(titleStack.peek());

        this.flipper = new PageFlipper((ViewFlipper) contentView.findViewById(R.id.viewFlipper));
        flipper.setAnimationEnabled(true);
        // Runs after each page change, forward or back, so the title, edit markers, search text
        // and scroll position follow the page now shown.
        this.flipper.setPageListener(new PageFlipper.PageListener() {
            @Override
            public void onPageChanged(int i) {
                setDialogTitle(titleStack.peek());

                // restore previous menu state
                updateEditState(false, i);

                // discard filter
                if (searchView != null) {
                    // Clears the search text so a filter typed on the previous page does not carry
                    // over to this one.
                    searchView.setQuery(null, true);
                }

                // scroll back to the top of the list
                final RecyclerView recyclerView = recyclerViews.get(i);
                if (recyclerView != null) {
                    // Posted so the scroll runs after the list has been laid out for the new page.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollToPosition(0);
                        }
                    });
                }
            }
        });

        this.recyclerViews = new ArrayList<>();
        this.adapters = new ArrayList<>();
        this.preselectedItems = new ArrayList<>();

        // Company mode uses a single flat page in which taps toggle selection instead of opening
        // levels. reloadItems fills it with every company and switches it to select mode.
        if (mode == 1048627) {
            maxPage = 1;

            LibraryItemAdapter itemAdapter = new LibraryItemAdapter(state, libraryManager, mode, null, null);
            itemAdapter.setAnimated(compactMode);
            itemAdapter.setShowMarkers(editing);
            itemAdapter.setListener2(this);
            itemAdapter.setItemListener(this);
            final RecyclerView recyclerView = createRecyclerView();
            recyclerView.setAdapter(itemAdapter);

            recyclerViews.add(recyclerView);
            adapters.add(itemAdapter);
        } else if (mode == 65587 &&
                hasPreselectedItem() && !selectionOnly && requestLibraryItem) {
            // hasPreselectedItem has already checked that the filter is an IssueWorkflowState with
            // a non-null libraryItem, so the cast and the getType call below hold.
            IssueFilter.IssueWorkflowState issueWorkflowState = (IssueFilter.IssueWorkflowState) state.getSession().getIssueFilter();

            // only one adapter will be displayed here
            maxPage = 1;

            final LibraryItem preselectedItem = issueWorkflowState.libraryItem;
            // An item of the EXAMPLE type gets no list in this branch.
            if (preselectedItem.getType() != LibraryItemService.LibraryItemType.EXAMPLE.getCode()) {
                List<LibraryItem> items;
                items = libraryManager.filterChildren(issueWorkflowState.libraryItem, libraryItems, false);
                // Pushed over the mode title. Because this is page 0, handleBack closes the dialog
                // without popping it.
                titleStack.push(issueWorkflowState.libraryItem.getName());

                final LibraryItemAdapter itemAdapter = new LibraryItemAdapter(state, libraryManager, mode, issueWorkflowState.libraryItem, items);
                itemAdapter.setItemListener(this);
                itemAdapter.setListener2(this);
                final RecyclerView recyclerView = createRecyclerView();
                recyclerView.setAdapter(itemAdapter);

                recyclerViews.add(recyclerView);
                adapters.add(itemAdapter);
            }
        } else {
            // At this point filterType still holds its initial -1, so the page count comes from
            // getDepth, which is told whether mode bit 0x10 is set.
            this.maxPage = (filterType == -1) ? libraryManager.getDepth((this.mode & 0x10) != 0) : filterType;

            // display the roots
            for (int i = 0; i < maxPage + 1; i++) {
                LibraryItemAdapter itemAdapter = new LibraryItemAdapter(this.state, libraryManager, this.mode, null, null);
                itemAdapter.setAnimated(compactMode);
                itemAdapter.setShowMarkers(editing);
                itemAdapter.setListener2(this);
                itemAdapter.setItemListener(this);
                final RecyclerView recyclerView = createRecyclerView();
                recyclerView.setAdapter(itemAdapter);

                recyclerViews.add(recyclerView);
                adapters.add(itemAdapter);
            }
        }

        // adjust views
        refreshViews();
        // Starts on the first page without animation.
        this.flipper.setCurrentPage(0, false);
    }

    /**
     * Called before the children of item are shown. It looks for a child whose name equals the
     * pending query, ignoring case, assigns the first match and closes the dialog. With no match
     * and editing allowed, it creates and assigns a child named after the query; if the manager
     * reports that the child already exists, only a log entry is written. A null query does
     * nothing.
     */
    public final void applySearchQuery(LibraryItem item) {
        List<LibraryItem> searchItems = libraryManager.filterChildren(item, libraryItems, false);
        if (searchQuery != null) {
            for (LibraryItem entry : searchItems) {
                // Both sides are lowercased with the default locale, so "Acme" and "ACME" match.
                if (entry.getName().toLowerCase().equals(searchQuery.toLowerCase())) {
                    // assign the matching item directly and stop here
                    assignItem(entry);
                    return;
                }
            }

            // create the searched item when editing is allowed
            if (editable) {
                try {
                    LibraryItem newItem = libraryManager.createItem(database, searchQuery, item);
                    assignItem(newItem);
                } catch (ItemAlreadyExistException e) {
                    LogUtil.errorWithThrowable(LibraryBrowser.class.getSimpleName(), e.getMessage(), e);
                }
            }
        }
    }

    public LibraryItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onItemEdit(LibraryItem module) {
        openItem(module);
    }

    /**
     * Returns only the selection of the page on screen; selections on other pages are not merged
     * in.
     */
    public List<LibraryItem> getSelectedItems() {
        return adapters.get(flipper.getCurrentPage()).getSelectedItems();
    }

    /**
     * Refreshes the list that holds the saved item's siblings. A parentIndex of -1 means the
     * current page. With mode bit 0x10, indices above 1 are shifted down by one, so 3 maps to
     * adapter 2 while 0 and 1 stay the same, and an index out of range refreshes nothing. If
     * highlightSelected is on, a saved leaf is then handled as a silent selection.
     */
    @Override
    public void onItemSaved(LibraryItem parent, int parentIndex) {
        LibraryItemAdapter adapter = null;

        if (parentIndex == -1) {
            adapter = adapters.get(flipper.getCurrentPage());
        } else if ((mode & 0x10) != 0) {
            if (parentIndex > 1) {
                parentIndex--;
            }

            // ignore when the index is not valid
            if (parentIndex >= 0 && parentIndex < adapters.size()) {
                adapter = adapters.get(parentIndex);
            }
        } else if (parentIndex >= 0 && parentIndex < adapters.size()) {
            adapter = adapters.get(parentIndex);
        }

        if (adapter != null) {
            // Refills this adapter from the cached libraryItems using its own editable flag.
            // reloadItems is not called, so the other pages keep their lists.
            adapter.setItems(adapter.getParentItem(), libraryManager.filterChildren(adapter.getParentItem(), libraryItems, adapter.isEditable()));
        }

        if (libraryManager.isLeaf(parent) && highlightSelected) {
            onItemSelected(adapter, false, parent);
        }
    }

    public final boolean hasPreselectedItem() {
        return (state.getSession().getIssueFilter() instanceof IssueFilter.IssueWorkflowState) && ((IssueFilter.IssueWorkflowState) state.getSession().getIssueFilter()).libraryItem != null;
    }

    public boolean isItemChanged() {
        return itemChanged;
    }

    /**
     * Inflates with attachToRoot false and then adds the list by hand, so each new list becomes
     * the last child of the flipper view. onMenuItemClick relies on the child index matching the
     * page index.
     */
    public final RecyclerView createRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(hostContext)
                .inflate(R.layout.library_items_list, flipper.getView(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.addItemDecoration(new DrawableDividerItemDecoration(ContextCompat.getDrawable(rootView.getContext(),
                R.drawable.simple_divider_horizontal), true));
        // Tells the list that item changes never alter its own size, so updates can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        flipper.getView().addView(recyclerView);

        return recyclerView;
    }

    @Override
    public void onItemClick(LibraryItemAdapter adapter, int position) {
        onItemSelected(adapter, true, adapter.getItem(position));
    }

    @Override
    public boolean onItemLongClick(LibraryItemAdapter adapter, int position) {
        // Long taps open the edit dialog only in edit mode and with a purchased author profile.
        // Otherwise the method returns false, so the tap is not consumed.
        boolean authorProfilePurchased = state.getSession().getPurchases().isPurchased(state.getSession().getAuthorProfile());
        if (editing && authorProfilePurchased) {
            LibraryItem item = adapter.getItem(position);
            libraryManager.createEditDialog(hostContext, database, item, this).showDialog();
            return true;
        }
        return false;
    }

    /**
     * Loads the full item list for the mode and refills every page from it, keeping each adapter's
     * parent item. It runs on start, after a rename, and when a nested editor closes without a
     * change.
     */
    public final void reloadItems() {
        // get the complete list of items
        switch (mode) {
            case 262147:
                libraryItems = libraryManager.getLibrary(database).getItems();
                break;
            case 1048627:
                libraryItems = libraryManager.getCompanies(database);
                break;
            default:
                libraryItems = state.getSession().getLibraryItems(database);
                break;
        }

        boolean editableRoot = false;

        // The root page becomes editable only when no filter type is set, mode bit 0x10 is on and
        // there is more than one page. The same flag is then passed to filterChildren for every
        // page, not only the root.
        if (filterType == -1) {
            if ((mode & 0x10) != 0) {
                if (adapters.size() > 1) {
                    editableRoot = true;

                    adapters.get(0).setEditable(editableRoot);
                }
            }
        }

        for (int i = 0; i < adapters.size(); i++) {
            LibraryItemAdapter itemAdapter = adapters.get(i);
            itemAdapter.setShowMarkers(editing);
            itemAdapter.setAnimated(compactMode);

            if (mode == 1048627) {
                itemAdapter.setItems(itemAdapter.getParentItem(), libraryItems);
                // Company mode lists every item unfiltered and marks those in preselectedItems as
                // selected.
                itemAdapter.setSelectMode(true);
                itemAdapter.setSelectedItems(preselectedItems);
            } else {
                List<LibraryItem> items = libraryManager.filterChildren(itemAdapter.getParentItem(), libraryItems, editableRoot);
                itemAdapter.setItems(itemAdapter.getParentItem(), items);
            }
        }
    }

    @Override
    public boolean onAddItem(LibraryItem parent, String itemName, int parentIndex) {
        // A null result from the manager reports failure to the add dialog. The target list is
        // chosen as in onItemSaved but without the 0x10 shift, and only a row already present in
        // that list is redrawn.
        LibraryItem newItem = libraryManager.addItem(database, itemName, parent);
        if (newItem == null) {
            return false;
        }

        LibraryItemAdapter adapter = null;
        if (parentIndex == -1) {
            adapter = adapters.get(flipper.getCurrentPage());
        } else if (parentIndex >= 0 && parentIndex < adapters.size()) {
            adapter = adapters.get(parentIndex);
        }

        if (adapter != null) {
            int position = adapter.indexOfItem(newItem, false);
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }
        return true;
    }

    /**
     * Renames the item through the library rules, then refills the pages.
     */
    @Override
    public boolean renameItem(LibraryItem item, String name, int parentIndex) throws ItemAlreadyExistException {
        // An ItemAlreadyExistException from the manager reaches the caller before any reload.
        LibraryItem renamed = libraryManager.renameItem(database, name, item);
        // Refills every page, since the renamed item may appear on more than one level.
        reloadItems();
        return renamed != null;
    }

    @Override
    public void handleBack() {
        // Back on the first page closes the dialog. On a deeper page it pops the level title
        // before flipping, so the page listener shows the parent's title.
        if (flipper.getCurrentPage() == 0) {
            // dismiss dialog
            dismissDialog();
        } else {
            titleStack.pop();
            flipper.showPreviousPage();
        }
    }

    /**
     * A position of -1 updates the markers on all pages, which a nested editor uses before it is
     * shown. A page index updates only that page and also locks the selected item in it. The
     * editing flag goes to the first argument of animateHintVisibility, so the hint shows while
     * editing, and animate picks a timed or an instant move.
     */
    public final void updateEditState(boolean animate, int position) {
        refreshViews();
        animateHintVisibility(editing, animate);

        if (position == -1) {
            for (LibraryItemAdapter adapter : adapters) {
                adapter.setShowMarkers(editing);
                adapter.notifyDataSetChanged();
            }
        } else {
            LibraryItemAdapter adapter = adapters.get(position);
            adapter.setShowMarkers(editing);
            adapter.lockedItem = getSelectedItem();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();

        // Closes the database taken from the project context once the base class has done its own
        // closing.
        this.database.close();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every click is reported as handled, even when the add action is refused for lack of a
        // purchase.
        switch (item.getItemId()) {
            case R.id.action_add:
                if (!state.getSession().getPurchases().isPurchased(state.getSession().getAuthorProfile())) {
                    return true;
                }

                // The add dialog targets the parent item of the page on screen. Passing -1 as
                // parentIndex makes onAddItem refresh the current page.
                LibraryItemAdapter adapter = adapters.get(flipper.getCurrentPage());
                libraryManager.createAddDialog(hostContext, database, adapter.getParentItem(), this, -1, adapter.isEditable()).showDialog();
                break;

            case R.id.action_edit:
                // With mode bit 0x20 and settings supported for this level, editing happens in a
                // second browser stacked on top. Otherwise this browser switches to edit mode in
                // place.
                if ((mode & 0x20) != 0 && libraryManager.supportsSettings(flipper.getCurrentPage())) {
                    // instantiate a customized dialog on top of this dialog
                    final RecyclerView recyclerView = (RecyclerView) flipper.getView().getChildAt(flipper.getCurrentPage());
                    final LibraryItemAdapter itemAdapter = (LibraryItemAdapter) recyclerView.getAdapter();
                    int dialogMode;
                    // A 65587 browser gets an editor in mode 524291, which posts a chosen leaf
                    // just as 65587 does. Any other browser gets 262147, which loads the full
                    // library in reloadItems and ignores leaf taps.
                    if (mode == 65587)
                        dialogMode = 524291;
                    else
                        dialogMode = 262147;

                    // The editor shares this browser's state and event bus, so a leaf it picks
                    // reaches the same listener.
                    final LibraryBrowser editor = new LibraryBrowser(hostContext, state, resultListener, dialogMode, false, false);
                    editor.editing = true;
                    editor.highlightSelected = true;
                    // Called before showDialog so every page of the editor starts with its markers
                    // shown.
                    editor.updateEditState(false, -1);
                    // Passing the parent of the current page lets the editor's onStart highlight
                    // it and open the path down to it.
                    editor.setSelectedItem(itemAdapter.getParentItem());
                    editor.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // If the editor chose an item, this browser closes too and passes the
                            // change up through itemChanged. Otherwise it reloads to pick up edits
                            // made in the editor.
                            if (editor.isItemChanged()) {
                                itemChanged = true;

                                dismissDialog();
                            } else {
                                reloadItems();
                            }
                        }
                    });
                    editor.showDialog();
                } else {
                    editing = true;
                    updateEditState(true, flipper.getCurrentPage());
                }
                break;

            case R.id.action_done:
                editing = false;
                updateEditState(true, flipper.getCurrentPage());
                break;
        }
        return true;
    }

    @Override
    public void onStart() {
        // Loads the items and then does one of three things: walks to the highlighted item,
        // applies the preselections, or offers an add dialog when the library is empty and may be
        // edited. initialized is set last, so the single-child shortcut in onItemSelected stays
        // off during the walk.
        super.onStart();

        reloadItems();

        if (highlightSelected && selectedItem != null) {
            // highlight the selected item on each level if it can be found
            int page = 0;
            for (final LibraryItemAdapter adapter : adapters) {
                final int index = adapter.indexOfItem(selectedItem, true);
                if (index == -1) {
                    break;
                }

                final LibraryItem libraryItem = adapter.getItem(index);
                adapter.setHighlightedItem(libraryItem);
                // Copied into a final local so the posted Runnable scrolls the page of this
                // iteration, not a later value of the counter.
                final int position = page;
                recyclerViews.get(position).post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerViews.get(position).smoothScrollToPosition(index);
                    }
                });

                if (!selectedItem.equals(libraryItem)) {
                    // schedule a state change to enter the different levels of the tree
                    onItemSelected(adapter, false, libraryItem);
                }

                page++;
                if (page == maxPage) {
                    break;
                }
            }
        } else if (preselectedItems != null && preselectedItems.size() > 0) {
            for (final LibraryItemAdapter adapter : adapters) {
                adapter.setSelectedItems(preselectedItems);
            }
        } else {
            // Only the first page is checked. An add dialog with no parent opens when that page is
            // empty and editing is both enabled and purchased.
            if (adapters.get(0).getItemCount() == 0
                    && editable && state.getSession().getPurchases().isPurchased(state.getSession().getAuthorProfile())) {
                libraryManager.createAddDialog(hostContext, database, null, this, -1, adapters.get(0).isEditable()).showDialog();
            }
        }

        // Posted so the hint has been laid out before it is moved into place or out of view.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                animateHintVisibility(editing, false);
            }
        });

        this.initialized = true;
    }

    @Override
    public void onCreateToolbarMenu(Toolbar toolbar) {
        // Editable browsers get an edit item, or add and done items while editing. Every browser
        // gets a search item, whose view replaces any earlier one.
        if (editable) {
            if (!editing) {
                toolbar.inflateMenu(R.menu.menu_edit);
            } else {
                toolbar.inflateMenu(R.menu.menu_add);
                toolbar.inflateMenu(R.menu.menu_edit_on);
            }
        }

        if (searchView != null) {
            // Entering edit mode clears the old search view. The view is detached before
            // resetToolbar so that tearing down the toolbar cannot feed a stale query into an
            // adapter filter.
            if (editing) {
                searchView.setQuery(null, true);
            }

            // prevent search results from being processed
            searchView.setOnQueryTextListener(null);
            resetToolbar();
        }

        // search mode
        toolbar.inflateMenu(R.menu.menu_search);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setIconifiedByDefault(true);
                searchView.setOnQueryTextListener(this);
            }
        }

        // apply color filter
        MenuTinter.applyDefaultTint(hostContext, toolbar.getMenu());
        MenuTinter.applyTint(toolbar.getMenu(), ContextCompat.getColor(hostContext, R.color.primary_tint));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting filters exactly as typing does, and the event is consumed so the search view
        // takes no default action.
        onQueryTextChange(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters only the current page's adapter. Returning false leaves the search view's
        // default handling in place.
        final int position = flipper.getCurrentPage();
        final LibraryItemAdapter adapter = adapters.get(position);
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }

        return false;
    }

    /**
     * The children icon of an editable row: handled like a tap on the row, without a selection message.
     */
    @Override
    public void onItemExpanded(LibraryItemAdapter adapter, boolean isExpandable, LibraryItem item) {
        onItemSelected(adapter, false, item);
    }

    /**
     * The branches are checked in order. A normal tap in mode 131088 posts the item as a category
     * event and closes. Company mode toggles the selection. A leaf, or an item of filterType, is
     * posted with a refresh event in modes 524291 and 65587, or stored in selectedItem when there
     * is no listener, and the dialog closes; in other modes such a tap does nothing. Any other
     * item is opened, or posted and closed when selectionOnly is set.
     */
    public void onItemSelected(LibraryItemAdapter adapter, boolean generateMessage, final LibraryItem item) {
        if (generateMessage && mode == 131088) {
            IssueCategorySelectionEvent itemSelectedMessage = new IssueCategorySelectionEvent("", item);
            resultListener.post(itemSelectedMessage);

            dismissDialog();
        } else if (mode == 1048627) {
            adapter.toggleSelection(item);
        } else if (libraryManager.isLeaf(item) || (filterType != -1 && item.getType() == filterType)) {
            if (mode == 524291 || mode == 65587) {
                if (resultListener != null) {
                    resultListener.post(item);
                    resultListener.post(new RefreshEvent(4));
                } else {
                    // notify by updating the related variable
                    selectedItem = item;
                }
                itemChanged = true;
                dismissDialog();
            }
        } else {
            List<LibraryItem> items = libraryManager.filterChildren(item, libraryItems, false);
            // Shortcut that applies once onStart has finished. In mode 131088 a level with exactly
            // one child posts that child directly, so a category with a single subcategory is
            // chosen without showing the extra page.
            if (mode == 131088 && items.size() == 1 && initialized) {
                IssueCategorySelectionEvent itemSelectedMessage = new IssueCategorySelectionEvent("", items.get(0));
                resultListener.post(itemSelectedMessage);

                dismissDialog();
            } else {
                if (!selectionOnly) {
                    // apply the pending search query to the item
                    applySearchQuery(item);
                    // display the children of the item
                    openItem(item);
                } else {
                    resultListener.post(item);

                    dismissDialog();
                }
            }
        }
    }

    /**
     * Slides the hint banner and the list area together by the banner's height. With animate true,
     * the banner becomes visible as it slides to 0, and the lists start shifted up by that height
     * and move back to 0. With animate false, both slide up by the height, the banner is hidden at
     * the end and the lists' offset is reset. fromDelete picks 250 ms instead of an instant
     * change.
     */
    public final void animateHintVisibility(boolean animate, boolean fromDelete) {
        final int height;
        View target;

        target = hintView;
        // A banner that was never laid out reports a height of 0, so it is measured without limits
        // to get the distance. For example, a 48 px banner shifts the lists by 48 px.
        if (target.getHeight() == 0) {
            // measure the required height
            target.measure(0, 0);
            height = target.getMeasuredHeight();
        } else {
            height = target.getHeight();
        }

        if (animate) {
            target.animate().translationY(0).setDuration(fromDelete ? 250 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    hintView.setVisibility(View.VISIBLE);
                }

            }).start();

            flipper.getView().setTranslationY(-height);
            flipper.getView().animate().translationY(0).setDuration(fromDelete ? 250 : 0).start();
        } else {
            target.animate().translationY(-height).setDuration(fromDelete ? 250 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    hintView.setVisibility(View.GONE);
                }
            }).start();

            flipper.getView().animate().translationY(-height).setDuration(fromDelete ? 250 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    flipper.getView().setTranslationY(0);
                }
            }).start();
        }
    }

    /**
     * Opens parent on the page after the current one, reusing that page's adapter if it exists and
     * appending a new list otherwise. From page 0 with three pages it rebinds adapter 1; from page
     * 2 it creates page 3. The parent's name is pushed before the flip so the page listener can
     * read it. An empty level in an editable browser prompts at once for a first child.
     */
    public final void openItem(LibraryItem parent) {
        // retrieve subitems
        List<LibraryItem> items = libraryManager.filterChildren(parent, libraryItems, false);

        titleStack.push(parent.getName());
        int nextPageIndex = flipper.getCurrentPage() + 1;
        LibraryItemAdapter itemAdapter;
        if (nextPageIndex >= recyclerViews.size()) {
            itemAdapter = new LibraryItemAdapter(state, libraryManager, mode, parent, items);
            itemAdapter.setItemListener(this);
            itemAdapter.setListener2(this);
            RecyclerView recyclerView = createRecyclerView();
            recyclerView.setAdapter(itemAdapter);

            recyclerViews.add(recyclerView);
            adapters.add(itemAdapter);
        } else {
            // recycle
            itemAdapter = adapters.get(nextPageIndex);
            // Filters again with the same arguments as the items list above.
            itemAdapter.setItems(parent, libraryManager.filterChildren(parent, libraryItems, false));
        }

        flipper.showPage(nextPageIndex);

        if (items.size() == 0 && editable) {
            LibraryItem companyItem = itemAdapter.getParentItem();
            libraryManager.createAddDialog(hostContext, database, companyItem, this, -1, itemAdapter.isEditable()).showDialog();
        }
    }

    /**
     * Removes the moved item from the library, and only in edit mode for a valid, managed Realm
     * object. The item, its children and their children are dropped from this page and every later
     * page. Each one still valid is then announced through the session, and either deleted
     * outright if it was never synced or flagged as deleted with a shared time stamp. Finally the
     * library class is synced. Any exception cancels the transaction and logs the item's name.
     */
    @Override
    public void onItemMoved(LibraryItemAdapter adapter, LibraryItem item) {
        if (!editing || item == null || !item.isValid() || !item.isManaged()) {
            return;
        }

        database.beginTransaction();
        try {
            List<LibraryItem> items = Lists.newArrayList(item);
            if (item.getChildren().size() > 0) {
                for (LibraryItem child : item.getChildren()) {
                    items.add(child);
                    items.addAll(child.getChildren());
                }
            }

            // remove the items from this adapter and the following ones
            int index = adapters.indexOf(adapter);
            if (index != -1) {
                while (index < adapters.size()) {
                    adapters.get(index).removeItems(items);
                    index++;
                }
            }

            // One time stamp for the whole batch, so every flagged item carries the same update
            // date.
            long deletionDate = System.currentTimeMillis();
            for (LibraryItem child : items) {
                // ensure object still exists
                if (!child.isValid()) {
                    continue;
                }

                state.getSession().dispatchEvent(new IssueCategorySelectionEvent("", child));

                if (!child.isSynced()) {
                    child.deleteFromRealm();
                } else {
                    child.setDeleted(true);
                    child.setUpdateDate(deletionDate);
                }
            }

            database.syncObjects(state, LibraryItem.class);
        } catch (Exception e) {
            database.cancelTransaction();

            LogUtil.errorWithThrowable(LibraryBrowser.class.getSimpleName(), "Unable to delete library item \"" + item.getName() + "\"", e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_library_item;
    }

    public void setHighlightSelected(boolean pHighlightSelected) {
        this.highlightSelected = pHighlightSelected;
    }

    /**
     * The query is applied by applySearchQuery the next time an item is opened, not by the search
     * view.
     */
    public void setSearchQuery(String pSearchQuery) {
        this.searchQuery = pSearchQuery;
    }

    /**
     * Posts the item and a refresh event when a listener exists, logs an analytics event, and
     * closes the dialog in either case. Unlike onItemSelected, it neither stores selectedItem nor
     * sets itemChanged.
     */
    public final void assignItem(LibraryItem item) {
        if (resultListener != null) {
            resultListener.post(item);
            resultListener.post(new RefreshEvent(4));

            // track reattribution of the same example
            FCManager.getInstance().logEvent("reatribute_same_example", (AnalyticsScreen.Issues.getValue()));
        }
        dismissDialog();
    }

    public void setSelectedItem(LibraryItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Keeps the given list as it is. onStart and company mode in reloadItems use it to mark
     * selections.
     */
    public void setPreselectedItems(List<LibraryItem> items) {
        this.preselectedItems = items;
    }
}
