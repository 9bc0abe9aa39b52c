/*
 * Shows observation rows (colour, name, family name, count) in a plain list adapter, and offers
 * COUNT_COMPARATOR to sort them. The caller sets the items, the slice colours and the limit.
 * colorAt and getView both clamp a row's position to the limit, so each row at or past it reuses
 * that index's colour and is selected along with it. The selected position is only stored here and
 * read while binding.
 */
package app.core;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravibex.zalrato.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The most frequent observations under their pie chart: colour of the slice, name, family and
 * number of issues. Rows past the limit share the last slice ("others"), so they take its colour
 * and are selected together.
 */
public class ObservationsAdapter extends BaseAdapter {

    /**
     * Most frequent first, then by name.
     */
    public static final Comparator<ObservationItem> COUNT_COMPARATOR = (a, b) -> {
        // Descending count, since b is compared to a: counts 7 then 3. On a tie, names compare
        // ignoring case, so "beam" comes before "Wall", and a null name is read as the text "null"
        // rather than throwing.
        int byCount = Integer.compare(b.count, a.count);
        if (byCount != 0) {
            return byCount;
        }
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    };

    private List<ObservationItem> items = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    /**
     * Integer.MAX_VALUE means no limit: every row keeps its own colour and its own selection.
     */
    private int limit = Integer.MAX_VALUE;
    private int selectedPosition = -1;

    public void setItems(List<ObservationItem> items) {
        // A null list becomes empty; any other list is kept as given, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setColors(List<Integer> colors) {
        // No notify here, so the new colours show only on rows bound afterwards.
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void reset() {
        items = new ArrayList<>();
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ObservationItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int colorAt(int position) {
        if (colors.isEmpty()) {
            return Color.GRAY;
        }
        // With 6 colours and limit 5, row 8 takes min(8, 5) = 5, then min(5, 5) = 5, so
        // colours[5], the same as row 5. With only 3 colours, row 4 is clamped to index 2. A
        // negative limit counts as 0, so every row uses the first colour.
        return colors.get(Math.min(Math.min(position, Math.max(limit, 0)), colors.size() - 1) % colors.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_stats_list_item, parent, false);
        ObservationItem item = getItem(position);
        view.findViewById(R.id.statsItemColor).setBackgroundColor(colorAt(position));
        ((TextView) view.findViewById(R.id.statsItemLabel)).setText(item.name);
        ((TextView) view.findViewById(R.id.statsItemSubValue)).setText(item.parentName);
        ((TextView) view.findViewById(R.id.statsItemValue)).setText(String.valueOf(item.count));
        // Rows at or past the limit all map to the limit, so selecting position 5 with limit 5
        // highlights rows 5, 6 and up; the default -1 highlights none.
        view.setSelected(selectedPosition >= 0 && Math.min(position, limit) == selectedPosition);
        return view;
    }

    /**
     * One observation (a library item) and the number of issues that carry it.
     */
    public static class ObservationItem {
        public final String code;
        public final String name;
        public final String parentName;
        public int count;

        public ObservationItem(String code, String name, String parentName) {
            this.code = code;
            this.name = name;
            this.parentName = parentName;
        }
    }
}
