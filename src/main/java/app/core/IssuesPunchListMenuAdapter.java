package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Phase;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of an issue's marker: edit its library item, add it to or remove it from the punch
 * list, delete it, change its layer, show its marker, mark it critical or not, and change its
 * phase. Each row carries the action code {@code IssueDelegate} handles.
 */
public class IssuesPunchListMenuAdapter extends BaseAdapter {

    public static final int ACTION_LIBRARY_ITEM = 0;
    public static final int ACTION_TYPE = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_LAYER = 3;
    public static final int ACTION_MARKER = 4;
    public static final int ACTION_CRITICAL = 5;
    public static final int ACTION_PHASE = 6;

    /**
     * A row of the menu: its action code and label.
     */
    public static class MenuItem {
        public final int action;
        public String label;

        public MenuItem(int action, String label) {
            this.action = action;
            this.label = label;
        }

        public int getAction() {
            return action;
        }

        public String getLabel() {
            return label;
        }
    }

    private final Context context;
    private final Issue issue;
    private final Author author;
    private final List<MenuItem> items = new ArrayList<>();

    public IssuesPunchListMenuAdapter(Context context, Issue issue, Author author) {
        this.context = context;
        this.issue = issue;
        this.author = author;
    }

    /**
     * For an editable issue: the library item row first, and the punch list row labelled after
     * the issue's current type.
     */
    public void refreshAccess(Context context, Issue issue) {
        set(ACTION_LIBRARY_ITEM, context.getString(R.string.library_edit), 0);
        MenuItem type = find(ACTION_TYPE);
        if (type != null) {
            type.label = typeLabel(context, issue);
        }
        notifyDataSetChanged();
    }

    public void setCriticalItem(boolean critical) {
        set(ACTION_CRITICAL, context.getString(critical ? R.string.issue_menu_unmark_critical : R.string.issue_menu_mark_critical), -1);
    }

    public void addLayerItem() {
        set(ACTION_LAYER, context.getString(R.string.map_menu_change_layer), -1);
    }

    public void setPhaseItem(Phase phase) {
        set(ACTION_PHASE, context.getString(R.string.phase_title) + (phase == null ? "" : " : " + context.getString(phase.getDescription())), -1);
    }

    public void addDeleteItem() {
        set(ACTION_DELETE, context.getString(R.string.action_delete), -1);
    }

    public void addTypeItem() {
        set(ACTION_TYPE, typeLabel(context, issue), -1);
    }

    public void addMarkerItem() {
        set(ACTION_MARKER, context.getString(R.string.issue_menu_show_marker), -1);
    }

    private static String typeLabel(Context context, Issue issue) {
        return context.getString(issue.getType() == 1 ? R.string.issue_remove_from : R.string.issue_add_to,
                context.getString(R.string.issue_type_punchlist));
    }

    private MenuItem find(int action) {
        for (MenuItem item : items) {
            if (item.action == action) {
                return item;
            }
        }
        return null;
    }

    /**
     * Relabels the row of the action, or adds it at the index (-1: at the end).
     */
    private void set(int action, String label, int index) {
        MenuItem item = find(action);
        if (item != null) {
            item.label = label;
        } else if (index >= 0 && index <= items.size()) {
            items.add(index, new MenuItem(action, label));
        } else {
            items.add(new MenuItem(action, label));
        }
        notifyDataSetChanged();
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
        return items.get(position).action;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position).label);
        return view;
    }
}
