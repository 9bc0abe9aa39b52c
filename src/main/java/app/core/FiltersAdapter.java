package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravibex.zalrato.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter kinds an export can be narrowed by, one row each, with the filter chosen for the
 * kind when there is one. Clearing a chosen filter is passed to the listeners.
 */
public class FiltersAdapter extends BaseAdapter {

    public interface Listener {
        void onFiltersChanged(GroupFilter<?> filter);
    }

    private final List<GroupFilter<?>> filters = new ArrayList<>();
    private final List<GroupFilter<?>> selectedFilters = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setFilters(List<? extends GroupFilter<?>> items) {
        filters.clear();
        if (items != null) {
            filters.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setSelectedFilters(List<? extends GroupFilter<?>> items) {
        selectedFilters.clear();
        if (items != null) {
            selectedFilters.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * The filter chosen for the kind of the row's filter, or null.
     */
    public GroupFilter<?> getSelectedFilter(GroupFilter<?> kind) {
        for (GroupFilter<?> selected : selectedFilters) {
            if (selected.getGroupType() == kind.getGroupType() && selected.getEntityClass() == kind.getEntityClass()) {
                return selected;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public GroupFilter<?> getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_export_filter, parent, false);
        GroupFilter<?> kind = getItem(position);
        GroupFilter<?> selected = getSelectedFilter(kind);
        ((TextView) view.findViewById(R.id.txtFilterKind)).setText(kind.getLabel());
        TextView valueText = view.findViewById(R.id.txtFilterValue);
        valueText.setText(selected == null ? "" : selected.getLabel());
        View clearView = view.findViewById(R.id.btnClearFilter);
        clearView.setVisibility(selected == null ? View.GONE : View.VISIBLE);
        clearView.setOnClickListener(v -> {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onFiltersChanged(selected);
            }
        });
        return view;
    }
}
