package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.core.model.IIndexedObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A list of entities under group headers: each group of the map (a filter and its entities) gives
 * a header row (type 0) followed by one row per entity (type 1), which reads "#index - state" of
 * the workflow the entities belong to.
 */
public class GroupedEntityAdapter
        extends RecyclerAdapter<Object, RecyclerAdapter.ViewHolder<Object>> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ENTITY = 1;

    protected final Context context;
    protected final List<Object> rows = new ArrayList<>();
    protected CellStates dataSource;

    public GroupedEntityAdapter(Context context) {
        this.context = context;
    }

    /** Shows the groups of the map (null for none) of the data source's entities. */
    @SuppressWarnings("unchecked")
    public void setData(CellStates dataSource, Map groups) {
        this.dataSource = dataSource;
        rows.clear();
        if (groups != null) {
            for (Map.Entry<Object, List<Object>> entry : ((Map<Object, List<Object>>) groups).entrySet()) {
                rows.add(new Header(entry.getKey()));
                if (entry.getValue() != null) {
                    rows.addAll(entry.getValue());
                }
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        rows.clear();
        notifyDataSetChanged();
    }

    public int getItemType(int position) {
        return rows.get(position) instanceof Header ? TYPE_HEADER : TYPE_ENTITY;
    }

    /** The entity of an entity row; null for a header. */
    public Object getEntity(int position) {
        Object row = rows.get(position);
        return row instanceof Header ? null : row;
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public boolean isItemClickable(int position) {
        return getItemType(position) == TYPE_ENTITY;
    }

    @Override
    public ViewHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == TYPE_HEADER
                ? android.R.layout.preference_category : android.R.layout.simple_list_item_1, parent, false);
        ViewHolder<Object> holder = new ViewHolder<Object>(this, view) {
            @Override
            public void bindItem(Object item, int position) {
                ((TextView) itemView.findViewById(android.R.id.title) != null
                        ? (TextView) itemView.findViewById(android.R.id.title)
                        : (TextView) itemView.findViewById(android.R.id.text1)).setText(getRowText(item));
            }
        };
        view.setOnClickListener(holder);
        return holder;
    }

    /** The text of a row: the group's label, or the entity's index and state. */
    @SuppressWarnings("unchecked")
    protected CharSequence getRowText(Object row) {
        if (row instanceof Header) {
            Object key = ((Header) row).key;
            return key instanceof GroupFilter ? ((GroupFilter) key).getLabel() : String.valueOf(key);
        }
        StringBuilder text = new StringBuilder();
        if (row instanceof IIndexedObject) {
            text.append('#').append(((IIndexedObject) row).getIndex());
        }
        if (dataSource != null) {
            CellStates.CellState state = dataSource.resolveState(row);
            if (state != null) {
                text.append(" - ").append(dataSource.getStatusName(state));
            }
        }
        return text;
    }

    /** The header row of a group. */
    public static class Header {
        public final Object key;

        public Header(Object key) {
            this.key = key;
        }
    }
}
