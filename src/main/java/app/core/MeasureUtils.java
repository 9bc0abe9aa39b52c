package app.core;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * The width a popup needs for its list: the widest of the adapter's rows, at most the first
 * {@code maxRows} of them.
 */
public final class MeasureUtils {

    private MeasureUtils() {
    }

    public static int measureContentWidth(Context context, ListAdapter adapter, int maxRows) {
        return PopupFactory.measureContentWidth(context, adapter, Math.min(maxRows, adapter.getCount()));
    }
}
