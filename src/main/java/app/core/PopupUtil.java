/*
 * Finds the width a list popup needs by building each of the adapter's first rows inside a
 * throwaway FrameLayout and measuring it with no size limit, then keeping the widest.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Sizes list popups to their content.
 */
public final class PopupUtil {
    private PopupUtil() {
    }

    /** The width of the widest of the adapter's first count rows, measured unconstrained. */
    public static int measureWidth(Context context, ListAdapter adapter, int count) {
        FrameLayout parent = new FrameLayout(context);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        View row = null;
        int rowType = -1;
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            // A row is passed back to the adapter for reuse only while the view type stays the
            // same; when the type changes, null makes the adapter build a fresh row with the right
            // layout.
            if (type != rowType) {
                rowType = type;
                row = null;
            }
            row = adapter.getView(i, row, parent);
            row.measure(unspecified, unspecified);
            width = Math.max(width, row.getMeasuredWidth());
        }
        return width;
    }
}
