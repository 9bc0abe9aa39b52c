/*
 * Abstract recycler adapter that flattens a map of group keys to item lists into one row list,
 * with each named group key followed by its items. Group keys get view type 0 and everything else
 * type 1. Taps arrive from the base adapter: a header tap opens a dialog of all groups when a
 * group pick listener is set, and other taps go to the stored click listener. Subclasses supply
 * only the item view holders, and selection is kept as an index into items.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import com.google.common.eventbus.EventBus;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Localisation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import io.realm.RealmObject;

public abstract class GroupedListAdapter<T extends RealmObject & IEntity> extends RecyclerBaseAdapter<Object, RecyclerBaseAdapter.BaseViewHolder<Object>> implements RecyclerBaseAdapter.ItemListener<RecyclerBaseAdapter>, Filterable
{
	private final Context context;
	/**
	 * dataProvider and actionListener hold the same bus, just as preferences and sessionProvider
	 * hold the same project context.
	 */
	public final EventBus dataProvider;
	public final ProjectContext preferences;
	/** The project's context and bus as the issue rows read them. */
	public final ProjectContext sessionProvider;
	public final EventBus actionListener;
	public Localisation localisation;
	public CellStates<T> dataSource;
	public Map<? extends GroupFilter<T>, List<T>> groups;
	/**
	 * The rows shown: after setData this is the same list object as flatItems, and after setItems
	 * it is the caller's list.
	 */
	public List<Object> items;
	/**
	 * Reused across setData calls: it is cleared and refilled, never replaced.
	 */
	public final List<Object> flatItems;
	private GroupPickListener groupPickListener;
	private ItemSelectListener<GroupedListAdapter<T>> clickListener;
	private ItemLongClickListener<GroupedListAdapter<T>> longClickListener;

	public GroupedListAdapter(Context context, final ProjectContext preferences, EventBus dataProvider)
	{
		this.context = context;
		this.preferences = preferences;
		this.dataProvider = dataProvider;
		this.sessionProvider = preferences;
		this.actionListener = dataProvider;
		this.items = new ArrayList<>();
		this.flatItems = new ArrayList<>();
		// Register with the base adapter so that its clicks reach this adapter:
		super.setClickListener(this);
		// Calling the overridden setters here instead would store this adapter in its own
		// forwarding fields.
		super.setLongClickListener(this);
	}

	/**
	 * -1 means no selection; setData and setItems reset it.
	 */
	public int selectedIndex = -1;

    /**
     * Listener callback for group picks.
     */
    public interface GroupPickListener
    {

        /**
         * Called when the user picks a group in the group picker dialog.
         * @param groupIndex The index of the group in the adapter.
         * @param itemIndex The index of the group's entry in the adapter's items.
         */
        public void onGroupPicked(GroupedListAdapter groupedListAdapter, int groupIndex, int itemIndex);
    }

    /**
     * Prompts the user to choose a group.
     */
    public static void showGroupPickerDialog(Context context, final GroupedListAdapter adapter, final GroupPickListener listener)
    {
        // Without a listener no dialog is shown, because a pick would have nowhere to go.
        if (listener == null)
        {
            return;
        }

        final BaseAdapter groupAdapter = new BaseAdapter()
        {
            @Override
            public int getCount()
            {
                return adapter.getGroupCount();
            }

            @Override
            public Object getItem(int position)
            {
                return adapter.getGroupAt(position);
            }

            @Override
            public long getItemId(int position)
            {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View result = convertView;
                if (result == null)
                {
                    result = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_cell, parent, false);
                }

                final TextView groupNameView = (TextView) result.findViewById(R.id.groupName);
                groupNameView.setSelected(true);
                final TextView groupIndicatorView = (TextView) result.findViewById(R.id.groupIndicatorLabel);
                final GroupFilter selectedGroup = (GroupFilter)getItem(position);
                groupNameView.setText(selectedGroup.getName());
                groupNameView.setTextColor(selectedGroup.getTextColor());
                // Each row shows the group's name, its colors and its item count from
                // countItemsInGroup.
                groupIndicatorView.setText(String.format(Locale.getDefault(), "%d", adapter.countItemsInGroup(selectedGroup)));
                result.setBackgroundColor(selectedGroup.getBackgroundColor());
                return result;
            }
        };

		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// No row starts checked (-1), and a pick dismisses the dialog before the listener is
		// called.
		builder.setTitle(null).setSingleChoiceItems(groupAdapter, -1, (dialog, index) ->
		{
            // The 'index' argument contains the index position of the selected item.
            dialog.dismiss();
            GroupFilter selectedGroup = (GroupFilter)groupAdapter.getItem(index);
            // The item index is -1 when the group key is not a row, for example a group with an
            // empty name, or after setItems replaced the rows.
            listener.onGroupPicked(adapter, index, adapter.indexOfItem(selectedGroup));
        });

		final AlertDialog dialog = builder.create();
		// Removes the list view's padding once the dialog is shown and its list exists.
		dialog.setOnShowListener((dialogInterface) -> ((AlertDialog) dialogInterface).getListView().setPadding(0, 0, 0, 0));
		dialog.setCanceledOnTouchOutside(true);

		dialog.show();
    }

	@Override
	public Filter getFilter()
	{
		return null;
	}

	public int countItemsInGroup(GroupFilter cacheEntry)
	{
		// An unknown key yields a null list from the map, so the size call throws.
		return groups != null ? groups.get(cacheEntry).size() : 0;
	}

	public GroupFilter<T> getGroupAt(int index)
	{
		if (groups == null)
		{
			return null;
		}

		// Walks the keys in the map's iteration order, which also sets the header order in
		// setData; an index past the end returns null.
		int currentIndex = 0;
		for (GroupFilter<T> groupKey : groups.keySet())
		{
			if (currentIndex == index)
			{
				return groupKey;
			}

			currentIndex++;
		}

		return null;
	}

	public int getGroupCount()
	{
		return groups != null ? groups.size() : 0;
	}

	public int indexOfItem(Object item)
	{
		return items.indexOf(item);
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	@Override
	public Object getItem(int position)
	{
		// Throws for positions outside items.
		return items.get(position);
	}

	public BaseViewHolder createGroupViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_cell, parent, false);
		return new GroupViewHolder(this, view);
	}

	public static class GroupViewHolder extends BaseViewHolder<GroupFilter>
	{
		private final TextView groupNameView;
		private final TextView groupIndicatorView;

		public GroupViewHolder(GroupedListAdapter adapter, View itemView)
		{
			super(adapter, itemView);
			groupNameView = (TextView) itemView.findViewById(R.id.groupName);
			groupNameView.setSelected(true);
			groupIndicatorView = (TextView) itemView.findViewById(R.id.groupIndicatorLabel);
		}

		@Override
		public void bind(GroupFilter cacheEntry, int position)
		{
			groupNameView.setText(cacheEntry.getName());
			groupNameView.setTextColor(cacheEntry.getTextColor());
			// The adapter held by the base holder is cast back to reach countItemsInGroup.
			groupIndicatorView.setText(String.format(Locale.getDefault(), "%d", ((GroupedListAdapter)adapter).countItemsInGroup(cacheEntry)));
		}
	}

	protected abstract BaseViewHolder<T> createItemViewHolder(ViewGroup parent, int viewType);

	@Override
	public BaseViewHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Matches getItemViewType, with 0 for group keys and 1 for items; any other type gets
		// null.
		switch (viewType)
		{
			case 0:
				return createGroupViewHolder(parent, viewType);

			case 1:
				return (BaseViewHolder) createItemViewHolder(parent, viewType);

			default:
				break;
		}

		return null;
	}

	/**
	 * One listener object takes both taps and long presses.
	 */
	public void setItemClickListener(RecyclerBaseAdapter.ItemListener listener)
	{
		this.clickListener = listener;
		this.longClickListener = listener;
	}

	@Override
	public void setClickListener(ItemSelectListener listener)
	{
		this.clickListener = listener;
	}

	@Override
	public void setLongClickListener(ItemLongClickListener listener)
	{
		this.longClickListener = listener;
	}

	/**
	 * Rebuilds the rows and refreshes every one; the localisation is also read again from the
	 * settings.
	 */
	public void setData(CellStates<T> dataSource, Map<? extends GroupFilter<T>, List<T>> groups)
	{
		this.selectedIndex = -1;
		this.dataSource = dataSource;
		this.localisation = preferences.getSettings().getLocalisation();
		this.groups = groups;
		this.flatItems.clear();

		if (this.groups != null) for (Map.Entry<? extends GroupFilter<T>, List<T>> entry : this.groups.entrySet())
		{
			GroupFilter cacheEntry = entry.getKey();

			// A group with an empty name gets no header row, but its items are still added; A
			// named Open with [x, y] and B with an empty name and [z] give rows [A, x, y, z].
			if (!TextUtils.isEmpty(cacheEntry.getName()))
			{
				this.flatItems.add(cacheEntry);
			}

			this.flatItems.addAll(entry.getValue());
		}

		this.items = flatItems;
		this.refreshAll();
	}

	public void setItems(List<Object> itms)
	{
		this.selectedIndex = -1;
		// null becomes an empty list; groups are left unchanged, so the group dialog and the
		// counts still describe the last setData.
		this.items = itms != null ? itms : new ArrayList<>();
		this.refreshAll();
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public void setGroupPickListener(GroupPickListener groupPickListener)
	{
		this.groupPickListener = groupPickListener;
	}

	public void setSelectedIndex(int index)
	{
		// selectedIndex is cleared before the old row is refreshed, so that row redraws
		// unselected; moving from 2 to 5 refreshes row 2, then sets and refreshes row 5, and a
		// negative index only clears.
		int lastSelectedIndex = selectedIndex;
		selectedIndex = -1;
		if (lastSelectedIndex >= 0 && lastSelectedIndex <= items.size())
		{
			refreshItem(lastSelectedIndex);
		}

		if (index >= 0 && index <= items.size())
		{
			selectedIndex = index;
			refreshItem(index);
		}
	}

	public void setSelectedItem(T item)
	{
		int lastSelectedIndex = selectedIndex;
		selectedIndex = -1;
		if (lastSelectedIndex >= 0 && lastSelectedIndex <= items.size())
		{
			refreshItem(lastSelectedIndex);
		}

		// Found with equals over items; an item that is not among the rows leaves nothing
		// selected.
		int index = items.indexOf(item);
		if (index != -1)
		{
			selectedIndex = index;
			refreshItem(index);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		Object object = getItem(position);
		// Any GroupFilter row is a header, even one placed by setItems.
		if (object instanceof GroupFilter)
		{
			// Type group:
			return 0;
		}
		// Type Object:
		return 1;
	}

	@Override
	public boolean onItemLongClick(RecyclerBaseAdapter parent, int position)
	{
		// The position must be valid and a listener set; otherwise the long press is not consumed.
		if (longClickListener != null && isValidPosition(position))
		{
			return this.longClickListener.onItemLongClick(this, position);
		}

		return false;
	}

	@Override
	public void onItemClick(RecyclerBaseAdapter parent, int position)
	{
		if (!isValidPosition(position))
		{
			return;
		}

		// A header tap with no group pick listener falls through to the click listener like any
		// item.
		int viewType = parent.getItemViewType(position);
		if (viewType == 0 && groupPickListener != null)
		{
			showGroupPickerDialog(this.context, this, groupPickListener);
		}
		else if (clickListener != null)
		{
			clickListener.onItemClick(this, position);
		}
	}
}
