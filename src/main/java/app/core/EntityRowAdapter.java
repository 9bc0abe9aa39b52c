/*
 * Lists entities in a ListView through BaseAdapter, one platform one-line row per entity showing
 * the subclass's getTitle text. When the workflow resolves a state for the entity, a square swatch
 * of that state's colour is drawn before the text. A row's position doubles as its id, and rows
 * are read straight from the list the adapter was given.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the map's marker picker: the entities under a tap, one row each with its number and
 * title, coloured by the state its workflow gives it.
 *
 * @param <T> the entity class listed
 */
public abstract class EntityRowAdapter<T> extends BaseAdapter {

    protected final CellStates<T> workflow;
    protected final List<T> entities;
    protected final int rows;

    public EntityRowAdapter(CellStates<T> workflow, List<T> entities, int rows) {
        this.workflow = workflow;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.entities = entities == null ? new ArrayList<>() : entities;
        this.rows = rows;
    }

    /**
     * The text of the entity's row.
     */
    protected abstract String getTitle(T entity);

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public T getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; otherwise the layout is inflated with attachToRoot
        // false, because the ListView attaches the returned view itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        T entity = entities.get(position);
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(getTitle(entity));
        // With no workflow, or no state for this entity, the row gets no swatch.
        CellStates.CellState state = workflow == null ? null : workflow.resolveState(entity);
        if (state != null) {
            // Both intrinsic sizes are the text's line height, so the swatch is square and one
            // line tall: a 48 px line gives a 48 by 48 swatch with 24 px of padding after it.
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(new android.graphics.drawable.ColorDrawable(state.getColor()) {
                @Override
                public int getIntrinsicWidth() {
                    return text.getLineHeight();
                }

                @Override
                public int getIntrinsicHeight() {
                    return text.getLineHeight();
                }
            }, null, null, null);
            text.setCompoundDrawablePadding(text.getLineHeight() / 2);
        }
        return view;
    }
}
