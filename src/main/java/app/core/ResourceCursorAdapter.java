/*
 * Cursor adapter whose subclasses only bind data: item and drop-down rows are inflated from layout
 * ids, both set to the same id at construction, using an inflater taken from the given context.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ResourceCursorAdapter extends CursorAdapter {
    public int dropDownLayoutId;
    public int layoutId;
    public LayoutInflater inflater;

    @Deprecated
    public ResourceCursorAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        layoutId = layout;
        dropDownLayoutId = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Inflating with the parent but attachToRoot false applies the parent's layout parameters
        // without adding the view to it.
        return inflater.inflate(layoutId, viewGroup, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return inflater.inflate(dropDownLayoutId, viewGroup, false);
    }
}
