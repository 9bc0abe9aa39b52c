/*
 * Adapts Android's Filter to a callback object that owns the cursor. Filtering runs the callback's
 * query and wraps the cursor, or a zero-count empty result when the query gives null. Publishing
 * hands a new cursor back to the callback, and each result value is turned into text by the
 * callback.
 */
package app.core;

import android.database.Cursor;
import android.widget.Filter;

@SuppressWarnings("WeakerAccess")
public class CursorFilter extends Filter {

	public FilterCallbacks adapter;

	public CursorFilter(FilterCallbacks adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public CharSequence convertResultToString(Object resultValue) {
		return adapter.convertToString((Cursor) resultValue);
	}

	@Override
	public FilterResults performFiltering(CharSequence constraint) {
		Cursor cursor = adapter.runQuery(constraint);
		FilterResults results = new FilterResults();
		if (cursor != null) {
			results.count = cursor.getCount();
			results.values = cursor;
		} else {
			results.count = 0;
			results.values = null;
		}
		return results;
	}

	@Override
	public void publishResults(CharSequence constraint, FilterResults results) {
		Cursor oldCursor = adapter.getCursor();
		// A null result, or the cursor the adapter already holds, leaves the adapter unchanged, so
		// a cursor is never swapped for itself.
		if (results.values != null && results.values != oldCursor) {
			adapter.changeCursor((Cursor) results.values);
		}
	}

	public interface FilterCallbacks {
		Cursor getCursor();
		CharSequence convertToString(Cursor cursor);
		Cursor runQuery(CharSequence constraint);
		void changeCursor(Cursor cursor);
	}
}
