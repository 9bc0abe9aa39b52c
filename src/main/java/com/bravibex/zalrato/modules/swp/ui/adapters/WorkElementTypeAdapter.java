/*
 * Drives a list that mixes family header rows with work element type rows, tracking selected types
 * and offering swipe-to-delete. Rows come from setItems. A row with an element type gets view type
 * 1, the swipeable type layout, and any other row gets 0, the header. selectedTypes holds the
 * selection; setSelectedTypes and toggleSelection change it and refresh only the affected rows.
 * Deletion runs through Callback. A type row can be swiped only when a listener is set, the
 * listener approves the type, and the type is not selected. removeItem then drops the row and
 * reports the type's unique id.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import app.core.RecyclerBaseAdapter;
import app.core.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkElementTypeAdapter
        extends RecyclerBaseAdapter<WorkElementTypeAdapter.Item,
        RecyclerBaseAdapter.BaseViewHolder<WorkElementTypeAdapter.Item>> {

    /**
     * Used to build the ripple backgrounds, both for whole type cells and for their content views.
     */
    public final Context context;
    /**
     * When true, type rows show a check view for selected types; when false, the row's selected
     * state marks them instead.
     */
    public final boolean selectionMode;

    /**
     * Changed only through setItems, which copies the given elements into this same list object.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * Mutated in place and handed out as is by getSelectedTypes, so callers see later changes.
     */
    public final List<WorkElementType> selectedTypes = new ArrayList<>();

    /**
     * While null, no row is deletable and removeItem does nothing.
     */
    public Callback listener;

    public WorkElementTypeAdapter(final Context context, final boolean selectionMode) {
        this.context = context;
        this.selectionMode = selectionMode;
    }

    /**
     * Puts a white layer under the ripple selector. Returns null when ViewUtils yields no
     * selector.
     */
    public final Drawable createRippleDrawable() {

        StateListDrawable workElementTypeCellContentBgColorSelector = ViewUtils.createSelectorDrawable(context, R.color.ripple);

        if (workElementTypeCellContentBgColorSelector != null)
            return new LayerDrawable(new Drawable[]{new ColorDrawable(Color.WHITE), workElementTypeCellContentBgColorSelector});

        return null;
    }

    @Override public int getItemCount() {
        return (items == null ? 0 : items.size());
    }

    @Override
    public RecyclerBaseAdapter.BaseViewHolder<WorkElementTypeAdapter.Item> onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // 0 is the header row. Every other value builds a type row.
        if (viewType == 0) {

            View workElementFamilyCellView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_work_element_type_family, parent, false);

            return new WorkElementFamilyViewHolder(this, workElementFamilyCellView);
        }
        else {

            View workElementCellView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_work_element_type_picker, parent, false);

            ViewUtils.applyRippleBackground(context, workElementCellView, R.color.ripple);

            return new WorkElementTypeViewHolder(this, workElementCellView);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<WorkElementTypeAdapter.Item> holder, final int position) {

        super.onBindViewHolder(holder, position);

        // -1 marks a holder with no adapter position; it gets no swipe setup.
        if (position == -1)
            return;

        // Type rows get their swipe reset, and enabled only when deletable. The cast relies on the
        // type row layout's root being a SwipeLayout, so header rows are skipped.
        if (holder instanceof WorkElementTypeViewHolder)
            ((SwipeLayout)(holder.itemView)).close(true).setSwipeEnable(isDeletable(position));
    }

    @Override
    public int getItemViewType(final int position) { return (items.get(position).elementType != null ? 1 : 0); }

    public void setItems(final List<Item> itemList) {

        // A null itemList leaves the adapter empty.
        items.clear();

        if (itemList != null)
            items.addAll(itemList);

        notifyDataSetChanged();
    }

    @Override
    public Item getItem(final int position) { return (items == null ? null : items.get(position)); }

    public List<WorkElementType> getSelectedTypes() { return selectedTypes; }

    public void setListener(final Callback listener) { this.listener = listener; }

    /**
     * Example: selection {A,B}, newValue {B,C}. oldValue becomes {A}, the selection becomes {B,C},
     * and the rows of A, B and C are refreshed. newValue must not be null, since addAll reads it.
     */
    public void setSelectedTypes(final List<WorkElementType> newValue) {

        List<WorkElementType> oldValue = new ArrayList<>();

        // Collected before the clear, which would otherwise lose the types that are leaving.
        for (WorkElementType selectedType : selectedTypes)
            if (!newValue.contains(selectedType))
                oldValue.add(selectedType);

        selectedTypes.clear();
        selectedTypes.addAll(newValue);

        int itemIndex;
        for (WorkElementType oldValueItem : oldValue) {

            // Null entries and types with no row in items get no refresh.
            itemIndex = (((items == null) || (oldValueItem == null)) ? (-1) : indexOfType(oldValueItem));

            if (itemIndex != -1) {
                notifyItemChanged(itemIndex);
            }
        }

        // Every new entry is refreshed, including ones that were already selected.
        for (WorkElementType newValueItem : newValue) {

            itemIndex = (((items == null) || (newValueItem == null)) ? (-1) : indexOfType(newValueItem));

            if (itemIndex != -1) {
                notifyItemChanged(itemIndex);
            }
        }
    }

    public void toggleSelection(final WorkElementType type) {

        // remove returns false when the type is absent, so the type is added instead. If
        // duplicates exist, only one copy is removed.
        if (!selectedTypes.remove(type)) selectedTypes.add(type);

        // type must be non-null, because indexOfType calls equals on it.
        final int index = indexOfType(type);

        if (index != -1) notifyItemChanged(index);
    }

    /**
     * Linear scan returning the first row whose elementType equals type, or -1. Header rows carry
     * a null elementType.
     */
    public final int indexOfType(final WorkElementType type) {

        for (int i = 0; i < items.size(); i++) if (type.equals(items.get(i).elementType)) return i;

        return -1;
    }

    public final void removeItem(final int position) {

        // Without a listener the row stays and nothing is reported.
        if (listener != null) {

            // Reached from a type row's delete action, so the item carries an element type for
            // getUniqueId.
            final Item removed = getItem(position);
            final WorkElementType type = removed.elementType;

            items.remove(removed);
            // Also dropped from the selection, so the removed type does not stay selected.
            selectedTypes.remove(removed.elementType);

            // The view is told of the removal before the listener is called.
            notifyItemRemoved(position);

            listener.onWorkElementTypeRemoved(type.getUniqueId());
        }
    }

    /**
     * Example: with a listener that allows the type, an unselected type row returns true.
     * Selecting that type makes it false.
     */
    public final boolean isDeletable(final int position) {

        if (position == -1) return false;

        final Item item = getItem(position);

        // Header rows are never deletable.
        if (item.elementType == null) return false;

        return ((listener != null) && listener.canRemove(item.elementType) && !selectedTypes.contains(item.elementType));
    }

    /**
     * For a type row, viewType holds the type's shape type. For a header, it holds the family code
     * that titleFor reads.
     */
    public static class Item {

        public int viewType;
        public WorkElementType elementType;

        public Item(WorkElementType elementType) {
            this.viewType = elementType.getShapeType();
            this.elementType = elementType;
        }

        public Item(int viewType) { this.viewType = viewType; }
    }

    public static class WorkElementFamilyViewHolder extends BaseViewHolder<Item> {

        @BindView(R.id.tv_work_element_family_name) public TextView mWorkElementFamilyName;

        public WorkElementFamilyViewHolder(final WorkElementTypeAdapter adapter, final View itemView) {

            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final Item item, final int position) {

            super.bind(item, position);

            // The header's title is chosen from the family code in item.viewType.
            mWorkElementFamilyName.setText(titleFor(itemView.getContext(), item.viewType));
        }

        public final String titleFor(Context context, final int styleMode) {

            // 0, 1 and 2 map to the surface, line and unit titles. Any other code gives null.
            switch (styleMode) {
                case 0:
                    return context.getString(R.string.swp_work_element_surface_title);
                case 1:
                    return context.getString(R.string.swp_work_element_line_title);
                case 2:
                    return context.getString(R.string.swp_work_element_unit_title);
                default:
                    return null;
            }
        }
    }

    public static class WorkElementTypeViewHolder extends BaseViewHolder<Item> {

        @BindView(R.id.swipe_layout) public SwipeLayout mSwipeLayout;
        @BindView(R.id.ll_work_element_type_cell_content_view) public View mContentView;
        @BindView(R.id.tv_work_element_type_name) public TextView mWorkElementTypeName;
        @BindView(R.id.action_delete) public View mDeleteView;
        @BindView(R.id.action_cancel) public View mCancelView;
        @BindView(R.id.work_element_type_check_view) public View mCheckView;

        public WorkElementTypeViewHolder(final WorkElementTypeAdapter adapter, final View itemView) {

            super(adapter, itemView);
            ButterKnife.bind(this, itemView);

            // Click and long-click handling moves from the root to the content view, with the
            // holder as listener, so taps on the delete and cancel actions are not row clicks.
            itemView.setOnClickListener(null);
            mContentView.setOnClickListener(this);

            itemView.setOnLongClickListener(null);
            mContentView.setOnLongClickListener(this);

            // The background may be null when createRippleDrawable finds no selector.
            ViewUtils.setBackground(mContentView, adapter.createRippleDrawable());

            mDeleteView.setOnClickListener(v -> onDeleteClicked(v));
            mCancelView.setOnClickListener(v -> onCancelClicked(v));

            // Starts hidden; bind decides later whether it shows.
            mCheckView.setVisibility(View.GONE);
        }

        @Override
        public void bind(final Item item, final int position) {

            super.bind(item, position);

            // Clears any horizontal offset the content view may still carry from an earlier row.
            mContentView.setTranslationX(0);

            if (((WorkElementTypeAdapter)adapter).selectionMode)
                mCheckView.setVisibility(((WorkElementTypeAdapter)adapter).selectedTypes.contains(item.elementType)
                        ? View.VISIBLE
                        : View.GONE);
            else {
                itemView.setSelected(((WorkElementTypeAdapter)adapter).selectedTypes.contains(item.elementType));
                mCheckView.setVisibility(View.GONE);
            }

            // Type rows always carry an element type, since getItemViewType gives 1 only when it
            // is set.
            mWorkElementTypeName.setText(item.elementType.getName());
        }

        private void onDeleteClicked(View view) {

            // -1 means the holder is not bound to a position, so nothing is removed.
            final int position = getAdapterPosition();

            if (position != -1)
                ((WorkElementTypeAdapter)adapter).removeItem(position);
        }

        private void onCancelClicked(View view) {

            // Rebinding the row closes its swipe and resets the content offset through
            // onBindViewHolder and bind.
            adapter.notifyItemChanged(getAdapterPosition());
        }
    }

    public interface Callback {

        /**
         * Called after the row is removed and the view notified, with the removed type's unique
         * id.
         */
        void onWorkElementTypeRemoved(String uniqueId);

        /**
         * Consulted at each bind through isDeletable to enable or disable swiping.
         */
        boolean canRemove(WorkElementType type);
    }
}
