/*
 * Dialog that lists a zone's references and attribute groups in an expandable list, titled from
 * the session's localisation and selected layer. The nested adapter turns ZoneInfo into an ordered
 * list of (title, map) groups. References become one group whose keys have null values, and each
 * attribute entry becomes its own group. Children are reached by walking each group map's
 * iterator, so row order follows the map's iteration order. onShow displays the dialog only when
 * the adapter has groups, then expands all of them.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.ZoneInfo;
import com.bravibex.zalrato.ui.views.KCExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ZoneInfoDialog extends BaseDialog {

    public final KCExpandableListView expandableList;
    public final ZoneInfoAdapter adapter;

    /**
     * With no groups super.onShow is skipped, so the dialog is not shown. Expansion and selecting
     * the first group are posted to the list's queue, so they run after the current call returns.
     */
    @Override
    public void onShow() {
        if (!adapter.isEmpty()) {
            super.onShow();
            expandableList.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < ZoneInfoDialog.this.adapter.getGroupCount(); i++)
                        expandableList.getExpandableListView().expandGroup(i);
                    expandableList.getExpandableListView().setSelectedGroup(0);
                }
            });
        }
    }

    public static class ZoneInfoAdapter extends BaseExpandableListAdapter {
        public final Context context;
        public final List<Pair<String, Map<String, String>>> groups;
        public final ZoneInfo zoneInfo;

        @Override
        public boolean hasStableIds() {
            return true;
        }

        public ZoneInfoAdapter(Context context, ZoneInfo zoneInfo) {
            this.context = context;
            this.groups = new ArrayList<Pair<String, Map<String, String>>>();
            this.zoneInfo = zoneInfo;
            loadZoneInfo(zoneInfo);
        }

        /**
         * Clears and rebuilds the groups, then notifies the list; a null zoneInfo leaves it empty.
         * References come first under the localised title, each as a HashMap key with a null
         * value, so duplicates collapse into one row. Attribute groups follow in the attributes
         * map's iteration order and reuse its inner maps as they are.
         */
        public final void loadZoneInfo(ZoneInfo zoneInfo) {
            this.groups.clear();
            if (zoneInfo != null) {
                if (zoneInfo.references != null && zoneInfo.references.length > 0) {
                    Map<String, String> group1 = new HashMap<String, String>();
                    this.groups.add(Pair.<String, Map<String, String>>create(context.getString(R.string.blueprint_references_title), group1));
                    for (String ref : zoneInfo.references)
                        group1.put(ref, null);
                }
                if (zoneInfo.attributes != null) {
                    Iterator<Map.Entry<String, Map<String, String>>> iter = ((Map<String, Map<String, String>>)zoneInfo.attributes).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, Map<String, String>> entry = iter.next();
                        this.groups.add(Pair.<String, Map<String, String>>create(entry.getKey(), (Map<String, String>)entry.getValue()));
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Advances past childPosition entries and takes the next one; a position at or beyond
            // the map size makes that final next() throw NoSuchElementException.
            Iterator<Map.Entry<String, String>> iter = ((Map<String, String>)((Pair<?, Map<String, String>>)this.groups.get(groupPosition)).second).entrySet().iterator();
            for (int i = 0; iter.hasNext() && i < childPosition; i++)
                iter.next();
            Map.Entry<String, String> entry = iter.next();
            return new Pair<String, String>(entry.getKey(), entry.getValue());
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Puts the group position above the low 8 bits of the child position: group 2, child 5
            // gives 2<<8 | 5 = 517.
            return (groupPosition << 8 | childPosition & 0xFF);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Iterator<Map.Entry<String, String>> iter = ((Map<String, String>)((Pair<?, Map<String, String>>)this.groups.get(groupPosition)).second).entrySet().iterator();
            for (int i = 0; iter.hasNext() && i < childPosition; i++)
                iter.next();
            Map.Entry<String, String> entry = iter.next();
            View view = convertView;
            if (convertView == null)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bim_data, parent, false);
            TextView key = view.findViewById(R.id.key);
            TextView value = view.findViewById(R.id.value);
            View separator = view.findViewById(R.id.separator);
            key.setText(entry.getKey());
            if (entry.getValue() != null) {
                value.setText(entry.getValue());
                value.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
            } else {
                value.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return ((Map)((Pair)this.groups.get(groupPosition)).second).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this.groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Uses the same shift as getChildId: group 3 gives 768.
            return (groupPosition << 8);
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = convertView;
            if (convertView == null)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bim_group, parent, false);
            TextView groupName = view.findViewById(R.id.groupName);
            groupName.setText(this.groups.get(groupPosition).first);
            groupName.setSelected(true);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }


    /**
     * rootView is read right after super(context), so the superclass constructor must have set it
     * up.
     */
    public ZoneInfoDialog(Context context, ProjectController workflowSession, ZoneInfo zoneInfo) {
        super(context);
        this.expandableList = rootView.findViewById(R.id.expandableListView);
        this.adapter = new ZoneInfoAdapter(context, zoneInfo);
        this.expandableList.getExpandableListView().setAdapter(this.adapter);
        // Group and header clicks both toggle expansion and return true to consume the click.
        this.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });
        this.expandableList.setOnHeaderClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });
        // When the localisation and selected layer share a name, the localisation's parent becomes
        // the title with the layer as subtitle, or the layer alone is the title if there is no
        // parent. Otherwise the localisation name is the title and the layer name the subtitle.
        // Localisation "Floor 1" under parent "Building A", with layer "Floor 1", gives "Building
        // A" over "Floor 1".
        Localisation localisation = workflowSession.getLocalisation();
        Layer layer = workflowSession.getSelectedLayer();
        String title1 = null;
        String title2 = null;

        String layerName = (layer != null) ? layer.getName() : null;
        if (localisation != null && TextUtils.equals(localisation.getName(), layerName)) {
            if (localisation.getParent() == null) {
                title1 = (layer != null) ? layer.getName() : null;
            } else {
                title1 = localisation.getParent().getName();
                title2 = layerName;
            }
        } else {
            title1 = (localisation != null) ? localisation.getName() : null;
            title2 = layerName;
        }
        setToolbarTitle(title1);
        if (title2 != null)
            setToolbarSubtitle(title2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_zone_info;
    }

    /**
     * Returning false leaves every menu item click unhandled here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {}

}
