/*
 * Feeds a RecyclerView with a flat list that mixes family header rows and raw material type rows,
 * each held as a RawMaterialTypeItem. An item whose familyName is set becomes a header. Any other
 * item becomes a type row that can be clicked, shows a check mark when selected, and can be swiped
 * open to delete or cancel. Swiping is enabled only for unselected type rows that the
 * RawMaterialTypeListener reports as deletable. Deleting removes the item locally and then reports
 * its unique id to that listener.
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
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import app.core.RecyclerBaseAdapter;
import app.core.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RawMaterialTypeAdapter extends RecyclerBaseAdapter<RawMaterialTypeAdapter.RawMaterialTypeItem, RecyclerBaseAdapter.BaseViewHolder<RawMaterialTypeAdapter.RawMaterialTypeItem>> {
    public static final int TYPE_FAMILY = 0;
    public static final int TYPE_RAW_MATERIAL_TYPE = 1;

    private final Context context;
    /**
     * The adapter's own list of rows, filled only through setItems and shrunk only by removeItem.
     */
    private final List<RawMaterialTypeItem> items;
    private RawMaterialTypeListener listener;

    public RawMaterialTypeAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();
    }

    @Override
    public boolean isItemClickable(int position) {
        return getItemViewType(position) == TYPE_RAW_MATERIAL_TYPE;
    }

    @Override
    public void onItemClicked(int position) {
        // Headers never reach the click listener, and a type row that is already selected is
        // ignored, so clicking the current choice does nothing.
        if (onItemClickListener != null && isItemClickable(position)) {
            RawMaterialTypeItem typeItem = getItem(position);
            if (!typeItem.selected) {
                onItemClickListener.onItemClick(this, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<RawMaterialTypeItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        // An item built as a header has no rawMaterialType, so isSelectable is false and the
        // SwipeLayout cast is not reached for it. For a deletable, unselected row the swipe is
        // shut and enabled; other rows are left as they are.
        if (position != -1 && isSelectable(position)) {
            ((SwipeLayout) holder.itemView).close(true).setSwipeEnable(true);
        }
    }

    @Override
    public RawMaterialTypeItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        RawMaterialTypeItem typeItem = getItem(position);
        if (!typeItem.isFamily()) {
            return TYPE_RAW_MATERIAL_TYPE;
        }

        return TYPE_FAMILY;
    }

    @Override
    public BaseViewHolder<RawMaterialTypeItem> onCreateViewHolder(ViewGroup p, int viewType) {
        BaseViewHolder<RawMaterialTypeItem> viewHolder;
        View itemView = null;

        switch (viewType) {
            case TYPE_FAMILY: {
                itemView = LayoutInflater.from(p.getContext())
                        .inflate(R.layout.cell_raw_material_family, p, false);
                viewHolder = new RawMaterialFamilyViewHolder(this, itemView);
                break;
            }
            case TYPE_RAW_MATERIAL_TYPE: {
                itemView = LayoutInflater.from(p.getContext())
                        .inflate(R.layout.cell_raw_material_type, p, false);
                // Only type rows get a ripple background on the row view; header rows get none
                // applied here.
                ViewUtils.applyRippleBackground(context, itemView, R.color.ripple);
                viewHolder = new RawMaterialTypeViewHolder(this, itemView);
                break;
            }
            default: {
                // Only the two values returned by getItemViewType are accepted.
                throw new IllegalStateException("Illegal view type for raw material type adapter");
            }
        }

        return viewHolder;
    }

    private boolean isSelectable(int position) {
        RawMaterialTypeItem item = getItem(position);
        if (item.rawMaterialType == null) {
            return false;
        }

        // Without a listener nothing is deletable, and a selected row is never deletable; for
        // example, a deletable row with selected true gives false.
        boolean canDelete = listener != null && listener.isDeletable(item.rawMaterialType);
        return canDelete && !item.selected;
    }

    private void removeItem(int position) {
        // Removal is skipped when no listener is set, so no item is dropped without its id being
        // reported.
        if (listener == null) {
            return;
        }

        // The list shrinks before notifyItemRemoved so the RecyclerView sees the new count.
        // removedItem.rawMaterialType is dereferenced, so only type rows can be removed here.
        RawMaterialTypeItem removedItem = items.remove(position);
        listener.onItemRemoved(removedItem.rawMaterialType.getUniqueId());
        notifyItemRemoved(position);
    }

    public void setItems(List<RawMaterialTypeItem> typeItems) {
         items.clear();
         // A null list leaves the adapter empty rather than failing.
         if (typeItems != null) {
             items.addAll(typeItems);
         }

         notifyDataSetChanged();
    }

    private Drawable createRippleBackground() {
        // A white layer sits under the ripple selector; null is returned when no selector could be
        // made.
        StateListDrawable stateListDrawable = ViewUtils.createSelectorDrawable(context, R.color.ripple);
        if (stateListDrawable != null) {
            return new LayerDrawable(new Drawable[]{new ColorDrawable(Color.WHITE), stateListDrawable});
        }
        return null;
    }

    public void setListener(RawMaterialTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Either a header (first constructor, only familyName set) or a type row (second constructor,
     * rawMaterialType and selected set); the fields are public and can change after creation.
     */
    public static class RawMaterialTypeItem {
        public String familyName;
        public boolean selected;
        public RawMaterialType rawMaterialType;

        public RawMaterialTypeItem(String familyName) {
            this.familyName = familyName;
        }

        public boolean isFamily() {
            return familyName != null;
        }

        public RawMaterialTypeItem(RawMaterialType rawMaterialType, boolean selected) {
            this.rawMaterialType = rawMaterialType;
            this.selected = selected;
        }
    }

    public interface RawMaterialTypeListener {
        void onItemRemoved(String uniqueId);
        boolean isDeletable(RawMaterialType rawMaterialType);
    }

    public static class RawMaterialFamilyViewHolder extends BaseViewHolder<RawMaterialTypeItem> {
        @BindView(R.id.tv_raw_material_family)
        TextView mRawMaterialFamily;

        public RawMaterialFamilyViewHolder(RecyclerBaseAdapter v, View itemView) {
            super(v, itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(RawMaterialTypeItem item, int position) {
            mRawMaterialFamily.setText(item.familyName);
        }
    }

    /**
     * Row for one raw material type, laid out as a swipe container holding the content, a check
     * mark and the delete and cancel actions.
     */
    public static class RawMaterialTypeViewHolder extends BaseViewHolder<RawMaterialTypeItem> {
        @BindView(R.id.swipe_layout) SwipeLayout mSwipeLayout;
        @BindView(R.id.ll_raw_material_type_cell_content_view) View mContentView;
        @BindView(R.id.tv_raw_material_type) TextView mRawMaterialTypeName;
        @BindView(R.id.raw_material_type_check_view) View mCheckView;
        @BindView(R.id.action_delete) View mDeleteView;
        @BindView(R.id.action_cancel) View mCancelView;

        public RawMaterialTypeViewHolder(RawMaterialTypeAdapter v, View itemView) {
            super(v, itemView);
            ButterKnife.bind(this, itemView);
            // Disable - remove clickListener and longClickListener on itemView
            itemView.setOnClickListener(null);
            // The row view is the swipe container, so taps and long presses are moved to the
            // content view, and the delete and cancel actions get their own handlers.
            mContentView.setOnClickListener(this);
            itemView.setOnLongClickListener(null);
            mContentView.setOnLongClickListener(this);

            ViewUtils.setBackground(mContentView, v.createRippleBackground());

            mDeleteView.setOnClickListener(this::onDeleteClicked);
            mCancelView.setOnClickListener(this::onCancelClicked);
        }

        private void onDeleteClicked(View v) {
            int position = getBindingAdapterPosition();
            // -1 means the holder has no current position in this adapter, so the click is
            // dropped.
            if (position == -1) {
                return;
            }

            RawMaterialTypeAdapter rmtAdapter = (RawMaterialTypeAdapter) adapter;
            rmtAdapter.removeItem(position);
        }

        private void onCancelClicked(View v) {
            // Rebinding the row runs onBindViewHolder again, which closes the swipe for deletable
            // rows.
            adapter.notifyItemChanged(getBindingAdapterPosition());
        }

        @Override
        public void bind(RawMaterialTypeItem item, int position) {
            super.bind(item, position);
            mRawMaterialTypeName.setText(item.rawMaterialType.getFormattedName());
            mCheckView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
