/*
 * Feeds a RecyclerView with a list of localisations shown after two optional rows: a header row at
 * position 0 while headerVisible is set, and a root row while rootVisible is set and a root
 * exists. getItem, swapItems, getPosition, getPositionForId and removeItem all turn an adapter
 * position into a list index by subtracting that same row offset. Reordering runs through
 * dragCallback: the caller attaches it to an ItemTouchHelper and hands that helper back with
 * setTouchHelper. Rows swap live as they are dragged, and the listener hears one move when the
 * gesture ends. Selection is stored as a unique id, not a position.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.core.AbstractCounterAdapter.CounterViewHolder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.ui.views.KCCounterView;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalisationNavigationAdapter extends AbstractCounterAdapter<Localisation, CounterViewHolder<Localisation>> {

    /**
     * The list rows only. Index i is shown at adapter position i plus the header and root offset.
     */
    private final List<Localisation> items = new ArrayList<Localisation>();
	private Localisation rootItem;
    /**
     * Kept as an id so the selection survives reordering. bindItem compares it against each row's
     * unique id.
     */
    private String selectedId = null;
	/**
	 * Besides adding row 0, this flag switches list rows into edit mode: drag handles are shown,
	 * arrows are hidden and swiping is allowed.
	 */
	private boolean headerVisible = false;
	/**
	 * Only counts as a row while rootItem is also non-null.
	 */
	private boolean rootVisible = true;
	/**
	 * Only read through canAddItem, which drives the empty-state texts and the add button's
	 * opacity.
	 */
	private boolean admin = true;
    private boolean collapsed = false;
    private Listener listener;
    private ItemTouchHelper touchHelper;

    private final ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {

        // Both indices are -1 while no drag is in progress. They hold adapter positions, not list
        // indices.
        private int dragFromIndex = -1;
        private int dragToIndex = -1;

        @Override
        public void onSwiped(final RecyclerView.ViewHolder holder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Dragging starts only when a row's handle is pressed (see onBindViewHolder), never on
            // a long press.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // The helper never swipes rows itself; swiping goes through each row's SwipeLayout,
            // which onBindViewHolder turns on or off.
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag flags are always up | down (3); swipe flags are start | end (48) only for movable items
            int swipeFlags = 0;
            // Header and root rows (types 2 and 1) and rows with no position (-1) never get swipe
            // flags.
            if(viewHolder.getItemViewType() == 0 && isMovable(viewHolder.getBindingAdapterPosition())) {
                swipeFlags = 48;
            }

            return ItemTouchHelper.Callback.makeMovementFlags(3, swipeFlags);
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Only list rows can be drop targets, so the header and root rows are never pushed
            // aside.
            return target.getItemViewType() == 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            if(source.getItemViewType() == 0 && target.getItemViewType() == 0) {
                // Only the first move of a gesture is recorded as its start, while the target is
                // updated on every move.
                if(dragFromIndex == -1) {
                    dragFromIndex = source.getBindingAdapterPosition();
                }

                dragToIndex = target.getBindingAdapterPosition();
                // A false result, for indices outside the list, tells the helper that nothing
                // moved.
                return swapItems(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            }

            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Example: a row dragged from position 3 down two rows triggers moves 3→4 and 4→5, so
            // the listener gets one onItemMoved(3, 5). Dragging it back to 3 dispatches nothing.
            if(dragFromIndex != -1 && dragToIndex != -1) {
                if(dragFromIndex != dragToIndex) {
                    dispatchMove(dragFromIndex, dragToIndex);
                }
            }

            // Reset here so the next gesture records a new start position.
            dragToIndex = dragFromIndex = -1;
        }
    };

    public LocalisationNavigationAdapter(ProjectContext cache) {
        super(cache, (String) null);
    }

    private boolean swapItems(int fromPosition, int toPosition) {
        // Example: with the header and root both shown the offset is 2, so positions 3 and 4 swap
        // items[1] and items[2].
        int fromIndex = fromPosition - ((headerVisible ? 1 : 0) + ((rootVisible && rootItem != null) ? 1 : 0));
        int toIndex = toPosition - ((headerVisible ? 1 : 0) + ((rootVisible && rootItem != null) ? 1 : 0));

        // Both indices must fall inside the list, which keeps the header and root rows out of any
        // swap.
        if(fromIndex >= 0 && toIndex >= 0 && fromIndex < items.size() && toIndex < items.size()) {
            Collections.swap(items, fromIndex, toIndex);
			notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

	private void dispatchMove(int fromPosition, int toPosition) {
        // With no listener the list stays reordered, but no one is told about the move.
        if(listener != null) listener.onItemMoved(this, fromPosition, toPosition);
    }

	private void dispatchRemove(int position) {
        if(listener != null) listener.onItemRemoved(this, position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ItemTouchHelper.Callback getDragCallback() {
        return dragCallback;
    }

    @Override
    public Localisation getItem(int position) {
        // The header row has no item behind it, so position 0 returns null while the header is
        // visible.
        if(headerVisible) {
            if(position == 0) return null;
            position--;
        }

        if(rootVisible && rootItem != null) {
            if(position == 0) return rootItem;
            position--;
        }

		// A position greater than items.size() is clamped to the last item.
		return items.get(position > items.size() ? items.size() - 1 : position);
    }

	private boolean isMovable(int position) {
        // -1 marks a row with no adapter position. With no listener set, no row can be moved.
        if(position != -1 && listener != null) {
            return listener.canMoveItem(getItem(position));
        }

        return false;
    }

    public int getPosition(Localisation object) {
		if(object != null) {
			// The root is found first and sits right after the header: position 1 with the header
			// shown, 0 without it.
			if(rootVisible && object.equals(rootItem)) {
				return (headerVisible ? 1 : 0);
			}

			// indexOf uses equals, so the first equal item wins.
			int index = items.indexOf(object);
			if(index != -1) {
				return index + (headerVisible ? 1 : 0) + ((rootVisible && rootItem != null) ? 1 : 0);
			}
		}

		return -1;
	}

	public int getPositionForId(String id) {
		if(id != null) {
			// A null id, for example when nothing is selected, falls through to -1.
			if(rootVisible && rootItem != null && id.equals(rootItem.getUniqueId())) {
				return (headerVisible ? 1 : 0);
			}

			int index = -1;
			// A linear scan by unique id. With duplicate ids, the first one wins.
			for(int i = 0; i < items.size(); i++) {
				Localisation item = items.get(i);
				if(item.getUniqueId().equals(id)) {
					index = i;
					break;
				}
			}

			if(index != -1) {
				return index + (headerVisible ? 1 : 0) + ((rootVisible && rootItem != null) ? 1 : 0);
			}
		}

		return -1;
	}

	public boolean containsLocalisation(Localisation localisation) {
		// The root counts as contained even while rootVisible is off.
		return localisation != null && (localisation.equals(rootItem) || items.contains(localisation));
	}

	//**********************************************************************************************
	// Default adapter methods
	//**********************************************************************************************

    public int getLocalisationCount() {
        return items.size();
    }

    public List<Localisation> getItems() {
        // This is the live backing list, so anyone who changes it must also notify the adapter.
        return items;
    }

    /**
     * Any previous selection is dropped, because its id may not exist in the new data. A null list
     * fails in addAll.
     */
    public void setLocalisations(Localisation rootItem, List<Localisation> items) {
        this.rootItem = rootItem;
        this.items.clear();
        this.items.addAll(items);
        selectedId = null;
        notifyDataSetChanged();
    }

    public Localisation getRoot() {
        return rootItem;
    }

    @Override
    public int getItemCount() {
        // Example: header shown, root present and 3 items gives 5 rows.
        return ((headerVisible ? 1 : 0) + (rootVisible && rootItem != null ? 1 : 0) + items.size());
    }

    public int getHeaderCount() {
        return headerVisible ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // View types: 2 is the header, 1 is the root and 0 is a list row. With both extra rows
        // shown, positions map 0→2, 1→1 and 2 onward→0.
        if(headerVisible) {
            if(position == 0) return 2;
            if(position == 1 && rootVisible && rootItem != null) return 1;
        } else if(position == 0 && rootVisible && rootItem != null) return 1;
        return 0;
    }

    @Override
    public CounterViewHolder<Localisation> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 share a holder class but use different layouts. Type 2 gets the
        // empty-state holder, with no counter view.
        switch(viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.localisation_cell, parent, false);
                return new LocalisationViewHolder(this, view, (KCCounterView)view.findViewById(R.id.markersCount));
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.localisation_cell_header, parent, false);
                return new LocalisationViewHolder(this, view, (KCCounterView)view.findViewById(R.id.markersCount));
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.localisation_edition_cell, parent, false);

                return new EmptyStateViewHolder(this, view, null);
            }
        }

        // Any type other than 0, 1 or 2 yields no holder.
        return null;
    }

	public void setFilterChanged(boolean drawings) {
		// Only a change flagged as touching drawings triggers the inherited reset. Other changes
		// are ignored here.
		if(drawings) {
			reset();
		}
	}

    @Override
    public void onBindViewHolder(final CounterViewHolder<Localisation> holder, int position) {
        super.onBindViewHolder(holder, position);

        if(getItemViewType(position) == 0) {
            ((LocalisationViewHolder)holder).handleView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View view, MotionEvent event) {
                    // Only ACTION_DOWN starts a drag, and setTouchHelper must have been called
                    // before then.
                    if(event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(holder);
                    }
                    // Returning false leaves the touch event free for the view's other handlers.
                    return false;
                }
            });

			// Each bind closes the row's swipe and allows swiping again only in edit mode and only
			// for rows the listener allows to move.
			if(position != -1) {
				((SwipeLayout)holder.itemView).close(false).setSwipeEnable(isHeaderVisible() && isMovable(position));
			}
        }
    }

    public boolean setSelectedLocalisation(Localisation item) {
        // Both positions are worked out before selectedId changes, so the old row can still be
        // found by its id.
        int newIndex = getPosition(item);
        int oldIndex = getPositionForId(selectedId);

        // This also returns true, with nothing changed, when neither the new item nor the old
        // selection is shown (both -1).
        if(newIndex == oldIndex) return true;

        // The id is cleared before the rows are refreshed, so the old row rebinds as unselected
        // even when the new item is not shown.
        selectedId = null;

        if(oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }
        if(newIndex != -1) {
            if(item != null) selectedId = item.getUniqueId();
            notifyItemChanged(newIndex);
        }

        // Returns false when the item is not in the adapter, in which case nothing stays selected.
        return newIndex != -1;
    }

	public boolean canAddItem() {
		return admin;
	}

	public boolean isHeaderVisible() {
		return headerVisible;
	}

	public boolean isRootVisible() {
		return rootVisible;
	}

	public String getSelectedId() {
		return selectedId;
	}

	//**********************************************************************************************
	// Modifier
	//**********************************************************************************************

    public void setEditable(boolean admin) {
        this.admin = admin;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * Read by bindItem to hide arrows. No rows are refreshed here, so the caller must rebind.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public boolean setAddItemVisible(boolean background) {
        // Returns the previous header state and only refreshes the list when the state actually
        // changed.
        boolean headerVisible = this.headerVisible;
        this.headerVisible = background;

        if(this.headerVisible != headerVisible) {
            notifyDataSetChanged();
        }
        return headerVisible;
    }

    public void setShowAllItems(boolean rootVisible) {
        // No refresh happens here, so every position worked out before the next
        // notifyDataSetChanged keeps the old offset.
        this.rootVisible = rootVisible;
    }

	public void removeItem(int position) {
		// Example: with only the header shown, position 4 removes items[3] and then notifies
		// position 4 again. The listener is not called from here.
		position -= ((headerVisible ? 1 : 0) + ((rootVisible && rootItem != null) ? 1 : 0));
		items.remove(position);
        notifyItemRemoved(position + ((headerVisible ? 1 : 0) + ((rootVisible && rootItem != null) ? 1 : 0)));
    }

	public void restoreItem(int position) {
		// Rebinding the row closes its swipe and redraws it from the unchanged data.
		notifyItemChanged(position);
	}

	private Drawable createRippleDrawable(Context context) {
		StateListDrawable rippleDrawable = ViewUtils.getRippleDrawable(context, R.color.ripple);
		// The ripple is layered over a white background. Without a ripple drawable the content
		// gets no background.
		return (rippleDrawable != null) ? new LayerDrawable(new Drawable[] {new ColorDrawable(Color.WHITE), rippleDrawable}) : null;
	}

    //**********************************************************************************************
    // Listener
    //**********************************************************************************************

    public interface Listener {
        /**
         * Both positions are adapter positions that include the header and root rows: where the
         * gesture started and where it ended.
         */
        void onItemMoved(LocalisationNavigationAdapter adapter, int fromPosition, int toPosition);
		/**
		 * Receives the adapter position of the row whose delete action was tapped. Removing the
		 * data is left to the listener, for example by calling removeItem.
		 */
		void onItemRemoved(LocalisationNavigationAdapter adapter, int position);
        /**
         * Only consulted for list rows, through isMovable, so the item passed in comes from the
         * list.
         */
        boolean canMoveItem(Localisation item);
    }

    //**********************************************************************************************
    // View Holder
    //**********************************************************************************************

	public static class LocalisationViewHolder extends CounterViewHolder<Localisation> {

		private final TextView nameText;
		private final View arrowIcon;
		private final View handleView;
		private final View deleteAction;
		private final View cancelAction;
		private final SwipeLayout swipeLayout;
		private final View has3DIndicator;
		private final View content;

		public LocalisationViewHolder(LocalisationNavigationAdapter adapter, View itemView, KCCounterView countView) {
			super(adapter, itemView, countView);

			// Layouts without a content view use the whole row as the content.
			View contentView = itemView.findViewById(R.id.content);
			content = contentView == null ? itemView : contentView;

			swipeLayout = (SwipeLayout)itemView.findViewById(R.id.swipe_layout);

			// Clicks and long clicks are moved from the row to its content view, so taps on the
			// revealed swipe actions do not count as row clicks.
			itemView.setOnClickListener(null);
			content.setOnClickListener(this);

			itemView.setOnLongClickListener(null);
			content.setOnLongClickListener(this);

			ViewUtils.setBackgroundCompat(content, adapter.createRippleDrawable(itemView.getContext()));

			deleteAction = itemView.findViewById(R.id.action_delete);
			if(deleteAction != null) {
				deleteAction.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The position is read at tap time because the row may have moved since it
						// was bound. -1 means it is no longer in the adapter.
						int position = getBindingAdapterPosition();
						if(position != -1) {
							((LocalisationNavigationAdapter)adapter).dispatchRemove(position);
						}
					}
				});
			}

			cancelAction = itemView.findViewById(R.id.action_cancel);
			if(cancelAction != null) {
				cancelAction.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Cancelling rebinds the row, and onBindViewHolder then closes the swipe.
						adapter.notifyItemChanged(getBindingAdapterPosition());
					}
				});
			}

			nameText = (TextView)itemView.findViewById(R.id.elementName);
			arrowIcon = itemView.findViewById(R.id.arrowIcon);
			handleView = itemView.findViewById(R.id.handleView);
			has3DIndicator = itemView.findViewById(R.id.has3DIndicator);
		}

		@Override
		public void bindItem(Localisation item, int position) {
			// Invalid items return before the superclass binds anything, so the views keep
			// whatever they showed last.
			if(!item.isValid()) return;

			super.bindItem(item, position);

			// Any horizontal offset left on the content from an earlier swipe is cleared.
			content.setTranslationX(0);

			LocalisationNavigationAdapter adapter = (LocalisationNavigationAdapter) this.adapter;

			nameText.setText(item.getName());
			nameText.requestLayout();

			setShowTotalCount(adapter.dataStore.getFilterString());
			bind((GroupFilter<? extends IEntity>) null);

			if(arrowIcon != null) {
				// The arrow shows only outside edit mode, while not collapsed and when the item
				// has children.
				if(adapter.collapsed || adapter.isHeaderVisible() || item.getChildren().isEmpty()) {
					arrowIcon.setVisibility(View.GONE);
				} else {
					arrowIcon.setVisibility(View.VISIBLE);
				}
			}

			if(has3DIndicator != null) {
				if(adapter.dataStore.hasModelsInLocalisation(item, position != 1)) {
					has3DIndicator.setVisibility(View.VISIBLE);
				} else {
					has3DIndicator.setVisibility(View.GONE);
				}
			}

			if(handleView != null) {
				// Drag handles appear only in edit mode, matching the only way a drag can start.
				if(adapter.isHeaderVisible()) {
					handleView.setVisibility(View.VISIBLE);
				} else {
					handleView.setVisibility(View.GONE);
				}
			}

			// TextUtils.equals treats two nulls as equal and never throws on null.
			content.setSelected(TextUtils.equals(item.getUniqueId(), adapter.getSelectedId()));
		}

		@Override
		public CounterTask.Builder buildFilteredRequest(CounterTask.Builder builder, GroupFilter<? extends IEntity> filter) {
			// Counts are limited to this row's localisation on top of the active criteria.
			return builder.self().byLocalisation(getCurrentUniqueId());
		}

		@Override
		public CounterTask.Builder buildTotalRequest(CounterTask.Builder builder, GroupFilter<? extends IEntity> filter) {
			// The total uses the same localisation with all criteria cleared, so it ignores the
			// current filter.
			return builder.self().byLocalisation(getCurrentUniqueId()).clearCriteria();
		}
	}

	public static class EmptyStateViewHolder extends CounterViewHolder<Localisation> {

		private final TextView emptyHintText;
		private final LinearLayout emptyLayout;
		private final TextView emptyTitleText;
		private final TextView emptySubtitleText;
		private final FrameLayout addButtonLayout;

		public EmptyStateViewHolder(AbstractCounterAdapter<?, ?> adapter, View itemView, KCCounterView countView) {
			super(adapter, itemView, countView);

			emptyHintText = (TextView)itemView.findViewById(R.id.elementName);
			emptyLayout = (LinearLayout)itemView.findViewById(R.id.emptyStateLayout);
			emptyTitleText = (TextView)itemView.findViewById(R.id.emptyStateTitle);
			emptySubtitleText = (TextView)itemView.findViewById(R.id.emptyStateSubtitle);
			addButtonLayout = (FrameLayout)itemView.findViewById(R.id.addButtonLayout);
		}

		@Override
		public void bindItem(Localisation item, int position) {
			LocalisationNavigationAdapter adapter = (LocalisationNavigationAdapter) this.adapter;
			// With no root the texts talk about sectors; with a root they talk about zones. Each
			// one also depends on whether adding is allowed.
			Localisation root = adapter.getRoot();

			if(root == null) {
				emptyHintText.setText(R.string.localisations_add_sector_hint);
				emptyTitleText.setText(adapter.canAddItem() ? R.string.localisations_no_sectors : R.string.localisations_sectors_add_only_admin);
				emptySubtitleText.setText(!adapter.canAddItem() ? R.string.localisations_add_only_admin : R.string.localisations_empty_subtitle_above);
			} else {
				emptyHintText.setText(R.string.localisations_add_hint);
				emptyTitleText.setText(adapter.canAddItem() ? R.string.localisations_empty_title : R.string.localisations_zones_add_only_admin);
				emptySubtitleText.setText(!adapter.canAddItem() ? R.string.localisations_add_only_admin : R.string.localisations_empty_subtitle_above);
			}

			// Alpha 170 of 255 (about 67%) dims the add button when adding is not allowed.
			addButtonLayout.getBackground().setAlpha(adapter.canAddItem() ? 255 : 170);

			// The empty-state layout shows only while the list holds no items. The root row does
			// not count.
			if(adapter.getLocalisationCount() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
		}
	}
}
