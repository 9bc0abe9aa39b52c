/*
 * Builds the flat row list of a field-visit side menu from an inflated menu resource plus visit
 * sections, and shows it in a RecyclerView as group headers or item rows. loadMenuItems appends
 * top-level menu entries, then, under the sections group, one row per SECTION-type section
 * followed by its live subsections and, in edit mode, add rows. Selection, edit mode and the
 * stored sections are shared adapter state; enableEditMode, reloadWithoutEditing and
 * reloadSections clear the rows and rebuild them. DragCallback reorders rows during a drag
 * gesture, remembers what moved and reports the result to the VisitMenuListener when the gesture
 * ends.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.RealmResults;
import io.realm.Sort;

public class VisitMenuAdapter
        extends RecyclerBaseAdapter<VisitMenuAdapter.MenuEntry, RecyclerBaseAdapter.BaseViewHolder<VisitMenuAdapter.MenuEntry>> {

    /**
     * State sets for the row background built in createItemBackground: the selected set shows the
     * highlight colour, and the empty set matches any state.
     */
    private static final int[] SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
    private static final int[] EMPTY_STATE_SET = new int[0];

    private final Context context;
    /**
     * Backing list for the adapter; its indices are the adapter positions that every lookup, swap
     * and notify call uses.
     */
    private final List<MenuEntry> items;
    /**
     * Never null, because the constructor substitutes a NoOpListener.
     */
    private final VisitMenuListener listener;


    /**
     * The one entry whose selected flag is set; setSelectedItem compares it by reference.
     */
    private MenuEntry selectedItem;
    private List<VisitSection> sections;
    /**
     * Read by loadMenuItems to add the add-section and add-subsection rows, and by the view
     * holders to pick plain titles, action buttons and drag handles, so changing it needs a
     * rebuild.
     */
    private boolean editMode;
    private final boolean allowMeetingReport;
    private final boolean hideMasterInfo;

    public DragCallback dragCallback;


    /**
     * The flags and context are assigned before loadMenuItems because it reads them; editMode is
     * still false here, so the first build has no add rows.
     */
    public VisitMenuAdapter(Context context, List<VisitSection> sections,
                            VisitMenuListener listener,
                            boolean allowMeetingReport, boolean hideMasterInfo) {
        this.context = context;
        this.sections = sections;
        this.items = new ArrayList<>();
        this.allowMeetingReport = allowMeetingReport;
        this.hideMasterInfo = hideMasterInfo;

        loadMenuItems(sections);
        this.listener = listener != null ? listener : new NoOpListener();

        dragCallback = new DragCallback(this);
    }


    /**
     * Rows without a submenu are enabled unless null; group headers ask the listener, and a
     * NoOpListener answers false.
     */
    @Override
    public boolean isItemEnabled(int position) {
        MenuEntry menuItem = items.get(position);
        return menuItem != null && (!menuItem.hasSubMenu || listener.isItemEnabled(VisitMenuAdapter.this, menuItem));
    }

    /**
     * Only section and subsection rows get the handle touch listener; these entries have no
     * submenu, so getItemViewType gives them type 0 and the cast to ItemViewHolder holds.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder<MenuEntry> holder, int position) {
        super.onBindViewHolder(holder, position);

        MenuEntry item = getItem(position);
        if (item != null) {
            switch (item.itemId) {
                case R.id.visit_subsection:
                case R.id.visit_section:
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    itemHolder.handleView.setOnTouchListener((view, event) -> onItemTouch(holder, view, event));
                    break;
            }
        }
    }

    /**
     * A press on the handle asks the listener to start a drag, since long-press dragging is off in
     * DragCallback; returning false leaves the event unconsumed.
     */
    private boolean onItemTouch(BaseViewHolder<MenuEntry> holder, View view, MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            listener.onStartDrag(holder);
        }
        return false;
    }

    /**
     * Type 0 inflates an item row and type 1 a group row, matching getItemViewType; any other type
     * returns null.
     */
    @Override
    public RecyclerBaseAdapter.BaseViewHolder<MenuEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<MenuEntry> viewHolder = null;
        switch (viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_field_visit_menu_item, parent, false);

                // Padding is saved before setBackground and restored after it, because a
                // background drawable can replace the view's padding with its own.
                int paddingStart = itemView.getPaddingLeft();
                int paddingEnd = itemView.getPaddingRight();
                int paddingTop = itemView.getPaddingTop();
                int paddingBottom = itemView.getPaddingBottom();

                itemView.setBackground(createItemBackground());

                itemView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

                viewHolder = new ItemViewHolder(this, itemView);
                break;
            case 1:
                View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_field_visit_menu_group, parent, false);
                viewHolder = new GroupViewHolder(this, groupView);
                break;
        }
        return viewHolder;
    }

    /**
     * Returns null, leaving the row without a background, when either theme attribute cannot be
     * resolved.
     */
    private StateListDrawable createItemBackground() {
        TypedValue outValue = new TypedValue();
        TypedValue colorHighlight = new TypedValue();

        if (context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true) &&
                context.getTheme().resolveAttribute(R.attr.colorControlHighlight, colorHighlight, true)) {

            StateListDrawable stateListDrawable = new StateListDrawable();

            // The selected state goes in first because a StateListDrawable uses the first matching
            // set; the empty set matches everything and would otherwise hide the highlight.
            stateListDrawable.addState(SELECTED_STATE_SET, new ColorDrawable(colorHighlight.data));
            stateListDrawable.addState(EMPTY_STATE_SET, ContextCompat.getDrawable(context, outValue.resourceId));

            return stateListDrawable;
        }
        return null;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public MenuEntry getItem(int position) {
        return items.get(position);
    }

    /**
     * Scans forward from from for the first ADD_SUBSECTION row that has no section. For rows
     * [group, S1, s1a, s1b, add-sub], from = 2 gives 4. When no such row exists, which is the case
     * outside edit mode, it returns from itself.
     */
    private int findAddSubsectionIndex(int from) {
        for (int index = from; index < items.size(); index++) {
            if (items.get(index).section == null && items.get(index).itemType == VisitSectionType.ADD_SUBSECTION) {
                return index;
            }
        }
        return from;
    }

    public VisitMenuListener getListener() {
        return listener;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Scans backward from from, inclusive, to the nearest SECTION row that has a section, so a
     * section row returns its own index. For rows [group, S1, s1a, s1b], from = 3 gives 1. When no
     * section precedes it, from is returned, and from must be below the list size.
     */
    public int findSectionIndex(int from) {
        for (int index = from; index >= 0; index--) {
            if (items.get(index).section != null && items.get(index).itemType == VisitSectionType.SECTION) {
                return index;
            }
        }
        return from;
    }


    /**
     * Returns the first match only; section and subsection rows share one id each, so only the
     * earliest of them is found.
     */
    public int indexOfItemWithId(int id) {
        int index = 0;
        for (MenuEntry item : items) {
            if (item != null && item.itemId == id) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Matches by reference, unlike items.indexOf in getSelectedPosition, which goes through
     * MenuEntry.equals and compares id and title.
     */
    private int indexOfItem(MenuEntry item) {
        if (item != null) {
            for (int i = 0, size = items.size(); i < size; i++) {
                MenuEntry menuItem = items.get(i);
                if (menuItem == item) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Rows with a submenu render as group headers (type 1); all others render as item rows (type
     * 0).
     */
    public
    @Override
    int getItemViewType(int position) {
        MenuEntry item = getItem(position);
        return item != null && item.hasSubMenu ? 1 : 0;
    }

    public MenuEntry getSelectedItem() {
        return selectedItem;
    }

    public int getSelectedPosition() {
        return selectedItem != null ? items.indexOf(selectedItem) : -1;
    }

    public ItemTouchHelper.Callback getMoveCallback() {
        return this.dragCallback;
    }

    /**
     * Appends to items without clearing, so every caller clears the list first.
     */
    private void loadMenuItems(List<VisitSection> sections) {
        Menu menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(R.menu.menu_field_visit_main, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);

            // break, not continue: once the meeting report entry is reached while reports are
            // disallowed, it and every later menu entry are left out.
            if (!this.allowMeetingReport && menuItem.getTitle().equals(getContext().getString(R.string.visit_master_meeting_report_title))) {
                break;
            }
            // Hidden master information skips only this one entry.
            if (this.hideMasterInfo && menuItem.getItemId() == R.id.visit_master_information_title) {
                continue;
            }
            MenuEntry item = new MenuEntry(menuItem);
            this.items.add(item);

            if (item.hasSubMenu) {
                if (item.itemId == R.id.visit_sections_group && sections != null) {
                    // Numbers come from the position in the whole sections list, so non-SECTION
                    // types leave gaps: types [SECTION, other, SECTION] give titles "1. A" and "3.
                    // C".
                    for (int index = 0; index < sections.size(); index++) {
                        if (VisitSectionType.LOOKUP.fromValue(sections.get(index).getType()) == VisitSectionType.SECTION) {

                            this.items.add(new MenuEntry(R.id.visit_section, sections.get(index), VisitSectionType.SECTION, index + 1));

                            // Only subsections not flagged deleted are listed, ordered by their
                            // stored index field.
                            RealmResults<VisitSection> subSections = sections.get(index).getSubsections()
                                    .where()
                                    .equalTo("deleted", Boolean.FALSE)
                                    .sort("index", Sort.ASCENDING)
                                    .findAll();
                            for (int subIndex = 0; subIndex < subSections.size(); subIndex++) {
                                // Subsection titles combine both numbers, so the second subsection
                                // of the third section reads "3.2 Name".
                                this.items.add(new MenuEntry(R.id.visit_subsection, (index + 1), subSections.get(subIndex), VisitSectionType.SUBSECTION, subIndex + 1));
                            }

                            if (editMode) {
                                this.items.add(new MenuEntry(R.id.visit_add_subsection, context.getString(R.string.visit_add_subsection), VisitSectionType.ADD_SUBSECTION));
                            }
                        }
                    }
                    if (editMode) {
                        this.items.add(new MenuEntry(R.id.visit_add_section, context.getString(R.string.visit_add_section), VisitSectionType.ADD_SECTION));
                    }
                } else {
                    // Other groups are flattened, with their submenu items placed directly after
                    // the header row.
                    Menu subMenu = menuItem.getSubMenu();

                    for (int subIndex = 0; subIndex < subMenu.size(); subIndex++) {
                        this.items.add(new MenuEntry(subMenu.getItem(subIndex)));

                    }
                }
            }
        }
    }

    /**
     * position must lie between 0 and the current size.
     */
    public void insertItem(MenuEntry item, int position) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Removes only the single row at index, refreshes the view, then passes the removed entry and
     * its former index to the listener.
     */
    private void removeItem(int index) {
        MenuEntry removedItem = items.remove(index);
        notifyItemRemoved(index);
        listener.onItemRemoved(VisitMenuAdapter.this, removedItem, index);
    }

    private void onItemRearranged(MenuEntry item, MenuEntry target) {
        listener.onItemsSwapped(VisitMenuAdapter.this, item, target);
    }


    /**
     * Always returns true, which onMove hands back to ItemTouchHelper as a completed move.
     */
    private boolean swapItems(int fromPosition, int toPosition) {
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * toPosition is the target section's own row, since onMove passes the target's parent index.
     * The insert point is that row plus the count of the section's non-deleted subsections, read
     * before the removal, so a section at 5 with two live subsections gives 7. A new MenuEntry
     * replaces the moved one, so lookups by reference no longer find the old entry.
     */
    private boolean moveSubsection(int fromPosition, int toPosition) {
        MenuEntry item = getItem(fromPosition);
        int itemParentPosition = findSectionIndex(fromPosition);
        VisitSection fromSection = getItem(itemParentPosition).section;
        VisitSection toSection = getItem(toPosition).section;
        int insertPosition = toPosition + (int) toSection.getSubsections().where().equalTo("deleted", Boolean.FALSE).count();

        items.remove(fromPosition);

        // The title number uses toPosition + 1 and the size of the visit's sections list plus one.
        items.add(insertPosition, new MenuEntry(R.id.visit_subsection, (toPosition + 1), item.section, VisitSectionType.SUBSECTION,
                toSection.getVisit().getSections().size() + 1));

        listener.onSubsectionMoved(item.section, fromSection, toSection);

        notifyItemMoved(fromPosition, insertPosition);
        notifyItemChanged(insertPosition);
        return true;
    }

    /**
     * Leaves edit mode and rebuilds from the stored sections; selectedItem keeps pointing at the
     * old entry object.
     */
    public void reloadWithoutEditing() {
        editMode = false;
        items.clear();
        loadMenuItems(sections);
        notifyDataSetChanged();
    }


    /**
     * Remembers the selected id and, when the selected row has a section that is not deleted, that
     * section. After the rebuild it selects the first new entry with the same id and, if a section
     * was remembered, an equal section. When the selected section was deleted, only the id is
     * compared, so the first row with that id is selected.
     */
    public void reloadSections(List<VisitSection> sections) {
        int selectedId = selectedItem == null ? -1 : selectedItem.itemId;
        VisitSection selectedSection = selectedItem != null && selectedItem.section != null && !selectedItem.section.isDeleted() ? selectedItem.section : null;

        this.sections = sections;
        items.clear();
        loadMenuItems(sections);
        notifyDataSetChanged();

        if (selectedId != -1) {
            for (MenuEntry item : items) {
                if (item != null && item.itemId == selectedId && (selectedSection == null || Objects.equal(item.section, selectedSection))) {
                    setSelectedItem(item);
                    break;
                }
            }
        }
    }

    /**
     * -1 clears the selection.
     */
    public void setSelectedPosition(int position) {
        setSelectedItem(position == -1 ? null : getItem(position));
    }


    /**
     * Nothing happens for the same reference. Otherwise the old entry's flag is cleared and the
     * new one's is set, and both rows are refreshed so the background state list redraws.
     */
    public void setSelectedItem(@Nullable MenuEntry item) {
        if (selectedItem != item) {
            if (selectedItem != null) {
                selectedItem.selected = false;
                notifyItemChanged(indexOfItem(selectedItem));
            }
            selectedItem = item;
            if (selectedItem != null) {
                selectedItem.selected = true;
                notifyItemChanged(indexOfItem(selectedItem));
            }
        }
    }

    /**
     * Rebuilds with editMode on so the add rows appear and the holders switch to their edit
     * layout.
     */
    public void enableEditMode() {
        editMode = true;
        items.clear();
        loadMenuItems(sections);
        notifyDataSetChanged();
    }


    /**
     * One menu row. title may carry a numbering prefix, while plainTitle is always the bare name
     * and is used in edit mode.
     */
    public static final class MenuEntry {

        public final int itemId;
        public final boolean hasSubMenu;
        public final MenuItem menuItem;
        public final VisitSection section;
        public final CharSequence title;
        public final CharSequence plainTitle;
        public VisitSectionType itemType;
        public boolean selected;

        /**
         * Rows built from the menu resource are UNDEFINED, so ItemViewHolder hides their action
         * button.
         */
        MenuEntry(MenuItem menuItem) {
            this.menuItem = menuItem;
            this.itemId = menuItem.getItemId();
            this.hasSubMenu = menuItem.hasSubMenu();
            this.title = menuItem.getTitle();
            this.plainTitle = menuItem.getTitle();
            this.section = null;
            this.itemType = VisitSectionType.UNDEFINED;

        }

        /**
         * A SECTION entry titled with its position, for example "2. Name".
         */
        MenuEntry(int menuId, VisitSection section, VisitSectionType itemType, int position) {
            this.menuItem = null;
            this.itemId = menuId;
            this.hasSubMenu = false;
            if (itemType == VisitSectionType.SECTION)
                this.title = position + ". " + section.getName();
            else
                this.title = section.getName();
            this.plainTitle = section.getName();
            this.section = section;
            this.itemType = itemType;

        }

        /**
         * A SUBSECTION entry titled with both numbers, for example "2.3 Name".
         */
        MenuEntry(int menuId, int sectionPosition, VisitSection section, VisitSectionType itemType, int position) {
            this.menuItem = null;
            this.itemId = menuId;
            this.hasSubMenu = false;
            if (itemType == VisitSectionType.SUBSECTION)
                this.title = sectionPosition + "." + position + " " + section.getName();
            else
                this.title = section.getName();
            this.plainTitle = section.getName();
            this.section = section;
            this.itemType = itemType;
        }

        /**
         * Used for the add rows, which have no section.
         */
        MenuEntry(int menuId, String title, VisitSectionType itemType) {
            this.menuItem = null;
            this.itemId = menuId;
            this.hasSubMenu = false;
            this.title = title;
            this.plainTitle = title;
            this.section = null;
            this.itemType = itemType;
        }


        /**
         * Equal by reference, or by the same id and the same title text; two section rows with the
         * same number and name therefore compare equal.
         */
        @Override
        public boolean equals(Object o) {
            return super.equals(o) || (o != null && o instanceof MenuEntry && itemId == ((MenuEntry) o).itemId && TextUtils.equals(title, ((MenuEntry) o).title));
        }
    }


    /**
     * Callbacks through which the adapter asks what may be dragged, swiped or enabled and reports
     * removals, swaps and moves between sections.
     */
    public interface VisitMenuListener {

        void onSubsectionMoved(VisitSection section, VisitSection oldParentSection, VisitSection newParentSection);

        void onItemRemoved(VisitMenuAdapter adapter, MenuEntry item, int position);

        boolean canDragItem(VisitMenuAdapter adapter, MenuEntry item);

        void onStartDrag(RecyclerView.ViewHolder holder);

        void onSectionMoveCompleted(VisitMenuAdapter adapter, @Nullable MenuEntry fromItem, @Nullable MenuEntry toItem, @Nullable VisitSection oldParentSection, @Nullable VisitSection newParentSection);

        boolean isItemEnabled(VisitMenuAdapter adapter, MenuEntry item);

        boolean canSwipeItem(VisitMenuAdapter adapter, MenuEntry item);

        void onItemsSwapped(VisitMenuAdapter adapter, MenuEntry item, MenuEntry target);
    }

    /**
     * Used when no listener is given: it refuses dragging and swiping, disables group headers and
     * ignores every event.
     */
    private static class NoOpListener implements VisitMenuListener {

        @Override
        public void onSubsectionMoved(VisitSection section, VisitSection oldParentSection, VisitSection newParentSection) {

        }

        @Override
        public void onItemRemoved(VisitMenuAdapter adapter, MenuEntry item, int position) {

        }

        @Override
        public boolean canDragItem(VisitMenuAdapter adapter, MenuEntry item) {
            return false;
        }

        @Override
        public void onStartDrag(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onSectionMoveCompleted(VisitMenuAdapter adapter, @Nullable MenuEntry fromItem, @Nullable MenuEntry toItem, @Nullable VisitSection oldParentSection, @Nullable VisitSection newParentSection) {

        }

        @Override
        public boolean isItemEnabled(VisitMenuAdapter adapter, MenuEntry item) {
            return false;
        }

        @Override
        public boolean canSwipeItem(VisitMenuAdapter adapter, MenuEntry item) {
            return false;
        }

        @Override
        public void onItemsSwapped(VisitMenuAdapter adapter, MenuEntry item, MenuEntry target) {

        }
    }

    /**
     * Keeps state across the onMove calls of one drag gesture: dragItem and dropItem for a
     * reorder, and fromItem, toItem and the two sections for a move into another section.
     * clearView reports the outcome and resets all of it.
     */
    public class DragCallback extends ItemTouchHelper.Callback {

        private final VisitMenuAdapter adapter;

        private MenuEntry dragItem = null;
        private MenuEntry dropItem = null;

        private MenuEntry fromItem = null;
        private MenuEntry toItem = null;

        private VisitSection fromSection = null;
        private VisitSection toSection = null;


        DragCallback(VisitMenuAdapter adapter) {
            this.adapter = adapter;
        }


        /**
         * Removes the swiped row through removeItem, which also notifies the listener.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            removeItem(viewHolder.getAdapterPosition());
        }

        /**
         * A reorder wins when its target differs from the dragged row; otherwise a recorded move
         * between sections is reported. A move between sections nulls dragItem and dropItem, so
         * only one kind of outcome is reported for a gesture.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            if (dragItem != null && dropItem != null && dragItem != dropItem) {
                onItemRearranged(dragItem, dropItem);
            } else if (fromItem != null && toItem != null) {

                listener.onSectionMoveCompleted(VisitMenuAdapter.this, fromItem, toItem, fromSection, toSection);
            }
            // Resetting every field keeps the next gesture from seeing this one's rows.
            dragItem = null;
            dropItem = null;

            fromItem = null;
            toItem = null;

            fromSection = null;
            toSection = null;
        }

        /**
         * Drags start only from a handle press through onStartDrag.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }


        /**
         * Vertical drag and horizontal swipe are each allowed only when the listener agrees; a
         * holder with no adapter position gets no movement.
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                MenuEntry item = adapter.getItem(position);
                int dragFlags = adapter.getListener().canDragItem(adapter, item) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
                int swipeFlags = adapter.getListener().canSwipeItem(adapter, item) ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                return makeMovementFlags(0, 0);
            }
        }

        /**
         * The return value tells ItemTouchHelper whether the rows moved; false leaves the dragged
         * row where it is.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {

            boolean retVal = false;
            MenuEntry item = adapter.getItem(viewHolder.getAdapterPosition());
            MenuEntry targetItem = adapter.getItem(target.getAdapterPosition());

            int itemPosition = viewHolder.getAdapterPosition();
            int targetItemPosition = target.getAdapterPosition();

            // findSectionIndex falls back to the position itself, so for a row above the first
            // section the parent is that row and its section may be null.
            int itemParentPosition = findSectionIndex(viewHolder.getAdapterPosition());

            int targetItemParentPosition = findSectionIndex(target.getAdapterPosition());
            VisitSection itemParentSection = getItem(itemParentPosition).section;

            VisitSection targetItemParentSection = getItem(targetItemParentPosition).section;
            LogUtil.error2(VisitMenuAdapter.class.getSimpleName(),
                    "onMove() item=" + item.title + "-" + item.itemType + "-pos=" + itemPosition + "\n" +
                            "  target= " + targetItem.title + "-" + targetItem.itemType + "-pos=" + targetItemPosition + ", " +
                            " itemParentPosition=" + itemParentPosition +
                            ", " + " getLastSubsectionOfSectionPosition=" + findAddSubsectionIndex(itemPosition) +
                            "\n  itemParentPos=" + itemParentPosition + ";  targetItemParentPos=" + targetItemParentPosition);

            switch (item.itemType) {
                case SECTION:

                    // A section may swap only with another section row or an add-subsection row.
                    if (targetItem.itemType == VisitSectionType.ADD_SUBSECTION || targetItem.itemType == VisitSectionType.SECTION) {

                        LogUtil.error2(VisitMenuAdapter.class.getSimpleName(), "CHANGE order just with other section");
                        // dragItem keeps the row from the first onMove of the gesture, while
                        // dropItem follows the latest target.
                        if (dragItem == null) {
                            dragItem = item;
                        }
                        dropItem = targetItem;
                        retVal = swapItems(itemPosition, targetItemPosition);
                    }
                    break;
                case SUBSECTION:

                    // Reorders inside one section only: the target must be a subsection with the
                    // same parent, and the item must lie between its section row and its
                    // add-subsection row. Outside edit mode findAddSubsectionIndex returns the
                    // item's own position, so this test fails there.
                    if (targetItem.itemType == VisitSectionType.SUBSECTION && itemPosition > itemParentPosition && itemPosition < findAddSubsectionIndex(viewHolder.getAdapterPosition())
                            && itemParentPosition == targetItemParentPosition) {
                        LogUtil.error2(VisitMenuAdapter.class.getSimpleName(), "CHANGE order with other subsections just inside a section");
                        if (dragItem == null) {
                            dragItem = item;
                        }
                        dropItem = targetItem;
                        retVal = swapItems(itemPosition, targetItemPosition);
                    } else if (targetItem.section != null && item.section != null && !targetItem.section.equals(itemParentSection)
                            && item.itemType == VisitSectionType.SUBSECTION) {
                        LogUtil.error2(VisitMenuAdapter.class.getSimpleName(), "MOVE subsection in other section");
                        dropItem = null;
                        dragItem = null;

                        if (fromItem == null) {
                            fromItem = item;
                        }
                        toItem = targetItem;

                        fromSection = itemParentSection;
                        toSection = targetItemParentSection;
                        retVal = moveSubsection(itemPosition, targetItemParentPosition);
                    }
                    break;
            }

            return retVal;
        }

    }

    private boolean isEditMode() {
        return editMode;
    }


    /**
     * Item row with title, action icon, drag handle and content area.
     */
    private static class ItemViewHolder extends BaseViewHolder<MenuEntry> {

        private final TextView titleView;
        private final ImageView actionButton;
        private final View handleView;
        private final View contentView;

        private final int indentPadding;

        ItemViewHolder(VisitMenuAdapter adapter, View itemView) {
            super(adapter, itemView);

            titleView = itemView.findViewById(R.id.title);
            actionButton = itemView.findViewById(R.id.ivActionAddOrDelete);

            // The dimension is truncated to int before doubling, so 27.0 px gives 54.
            indentPadding = (int) titleView.getResources().getDimension(R.dimen.generic_18) * 2;

            handleView = itemView.findViewById(R.id.handleView);
            contentView = itemView.findViewById(R.id.content);

            // Clicks and long clicks are taken from the content view instead of the whole row,
            // which keeps the handle and action icon out of them.
            itemView.setOnClickListener(null);
            contentView.setOnClickListener(this);

            itemView.setOnLongClickListener(null);
            contentView.setOnLongClickListener(this);
        }

        @Override
        public void bind(MenuEntry item, int position) {
            super.bind(item, position);
            VisitMenuAdapter adapter = (VisitMenuAdapter) this.adapter;
            VisitMenuListener listener = adapter.getListener();

            // Edit mode shows plain names without numbering.
            titleView.setText(adapter.isEditMode() ? item.plainTitle : item.title);
            itemView.setSelected(item.selected);

            // Recycled holders are reused across types, so each branch sets the click listener
            // again.
            switch (item.itemType) {
                case ADD_SUBSECTION:
                    titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.primary_text));
                    actionButton.setPadding(indentPadding, 0, (int) this.titleView.getResources().getDimension(R.dimen.generic_10), 0);
                    actionButton.setImageResource(R.drawable.ic_add);
                    actionButton.setOnClickListener(null);
                    break;
                case SUBSECTION:
                    titleView.setPadding(adapter.isEditMode() ? 0 : indentPadding, 0, 0, 0);
                    titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.secondary_text));
                    actionButton.setPadding(indentPadding, 0, (int) this.titleView.getResources().getDimension(R.dimen.generic_10), 0);
                    actionButton.setImageResource(R.drawable.ic_delete);
                    actionButton.setOnClickListener(this::onSubsectionActionClicked);
                    break;
                case SECTION:
                    titleView.setPadding(0, 0, 0, 0);
                    titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.primary_text));
                    actionButton.setPadding(0, 0, (int) this.titleView.getResources().getDimension(R.dimen.generic_10), 0);
                    actionButton.setImageResource(R.drawable.ic_delete);
                    actionButton.setOnClickListener(this::onSectionActionClicked);
                    break;
                case ADD_SECTION:
                    titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.primary_text));
                    actionButton.setPadding(0, 0, (int) this.titleView.getResources().getDimension(R.dimen.generic_10), 0);
                    actionButton.setImageResource(R.drawable.ic_add);
                    actionButton.setOnClickListener(null);
                    break;
                default:
                    actionButton.setOnClickListener(null);
                    titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.primary_text));
                    titleView.setPadding(0, 0, 0, 0);
                    actionButton.setVisibility(View.GONE);
                    break;
            }

            if (item.itemType != VisitSectionType.UNDEFINED) {
                if (adapter.isEditMode()) {
                    ((SwipeLayout) itemView).close(false).setSwipeEnable(false);
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
            } else {
                actionButton.setVisibility(View.GONE);
            }
            // The handle is shown only in edit mode and when the listener, not the adapter,
            // enables the item, so a NoOpListener keeps it hidden.
            handleView.setVisibility((adapter.isEditMode() && listener.isItemEnabled(adapter, item)) ? View.VISIBLE : View.GONE);

        }

        /**
         * Deletes the section row at the holder's current adapter position through removeItem.
         */
        private void onSectionActionClicked(View actionView) {
            VisitMenuAdapter adapter = (VisitMenuAdapter) this.adapter;
            adapter.removeItem(getAdapterPosition());
        }

        /**
         * Deletes the subsection row at the holder's current adapter position through removeItem.
         */
        private void onSubsectionActionClicked(View actionView) {
            VisitMenuAdapter adapter = (VisitMenuAdapter) this.adapter;
            adapter.removeItem(getAdapterPosition());
        }
    }

    /**
     * Group header row; its action icon is wired to the holder but stays hidden.
     */
    private static class GroupViewHolder extends BaseViewHolder<MenuEntry> {

        private final TextView groupNameView;
        private final ImageView actionView;

        GroupViewHolder(VisitMenuAdapter adapter, View itemView) {
            super(adapter, itemView);

            groupNameView = itemView.findViewById(R.id.groupName);
            actionView = (ImageView) itemView.findViewById(R.id.action);

            actionView.setOnClickListener(this);
            actionView.setVisibility(View.GONE);
        }

        @Override
        public void bind(MenuEntry item, int position) {
            super.bind(item, position);

            VisitMenuAdapter adapter = (VisitMenuAdapter) this.adapter;

            // Edit mode shows the plain title, matching the item rows.
            groupNameView.setText(adapter.isEditMode() ? item.plainTitle : item.title);
        }
    }
}
