package app.core;

import android.widget.ExpandableListAdapter;
import android.widget.Filterable;

/**
 * An expandable list adapter that KCExpandableListView filters with the text of its search field.
 */
public interface FilterableExpandableAdapter extends ExpandableListAdapter, Filterable {

    /** Whether the text filters the list; otherwise the filter is reset. */
    boolean shouldFilter(CharSequence text);

    /** Shows every group and child again. */
    void resetFilter();
}
