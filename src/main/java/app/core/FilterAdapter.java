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
 * The rows of a burst-mode dialog: one row for each kind of default value (library item, due
 * date, phase ...), showing the value set for that kind, with a button that clears it. A row
 * without a value stands for its kind and opens its picker.
 */
public class FilterAdapter extends BaseAdapter {

    /**
     * Told when a value is cleared.
     */
    public interface Listener {
        void onItemRemoved(GroupFilter filter);
    }

    protected final List<? extends GroupFilter> kinds;
    protected final int projectPhase;
    protected List<? extends GroupFilter> items = new ArrayList<>();
    protected Listener listener;

    /**
     * @param kinds        one row per kind, in the order shown
     * @param projectPhase the project's phase, the value the phase row falls back to
     */
    public FilterAdapter(List<? extends GroupFilter> kinds, int projectPhase) {
        this.kinds = kinds;
        this.projectPhase = projectPhase;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<? extends GroupFilter> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    /**
     * The value set for the kind of the row, or null.
     */
    public GroupFilter getValue(int position) {
        GroupFilter kind = kinds.get(position);
        for (GroupFilter item : items) {
            if (item.getGroupType() == kind.getGroupType()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return kinds.size();
    }

    @Override
    public GroupFilter getItem(int position) {
        GroupFilter value = getValue(position);
        return value != null ? value : kinds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_default_value, parent, false);
        GroupFilter kind = kinds.get(position);
        GroupFilter value = getValue(position);
        ((TextView) view.findViewById(R.id.defaultValueTitle)).setText(kind.getLabel());
        String label = value == null ? "" : value.getLabel();
        if (value instanceof PhaseFilter && (label == null || label.isEmpty()) && ((PhaseFilter<?>) value).getPhase() != null) {
            label = parent.getContext().getString(((PhaseFilter<?>) value).getPhase().getDescription());
        }
        ((TextView) view.findViewById(R.id.defaultValueLabel)).setText(label);
        View clear = view.findViewById(R.id.defaultValueClear);
        clear.setVisibility(value == null ? View.GONE : View.VISIBLE);
        clear.setOnClickListener(v -> {
            if (listener != null && value != null) {
                listener.onItemRemoved(value);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
