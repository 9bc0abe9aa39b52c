package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravibex.zalrato.ui.MapActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the toolbar's view switch: one a view type (its icon and title) the current
 * delegate supports, the shown one selected.
 */
public class ViewModeAdapter extends BaseAdapter {
    private final List<MapActivity.ViewMode> items = new ArrayList<>();
    private MapActivity.ViewMode selected;

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(MapActivity.ViewMode item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /** Selects the item if it is among the rows; otherwise nothing is selected. */
    public void setSelected(MapActivity.ViewMode item) {
        selected = items.contains(item) ? item : null;
        notifyDataSetChanged();
    }

    public MapActivity.ViewMode getSelected() {
        return selected;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        MapActivity.ViewMode mode = items.get(position);
        row.setText(mode.getTitleRes());
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(mode.getIconRes(), 0, 0, 0);
        row.setSelected(mode == selected);
        return row;
    }
}
