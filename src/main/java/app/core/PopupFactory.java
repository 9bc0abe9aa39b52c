package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The list popups anchored on a grid cell (the add-a-project menu).
 */
public final class PopupFactory {

    private PopupFactory() {
    }

    /** A modal popup over the anchor, its top left corner on the anchor's. */
    public static ListPopupWindow create(Context context, View anchor, int width, int height) {
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setVerticalOffset(-height);
        popup.setWidth(width);
        return popup;
    }

    /** The width of the widest of the adapter's first count rows. */
    public static int measureContentWidth(Context context, ListAdapter adapter, int count) {
        ViewGroup parent = new FrameLayout(context);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        View row = null;
        for (int i = 0; i < count; i++) {
            row = adapter.getView(i, null, parent);
            row.measure(widthSpec, widthSpec);
            width = Math.max(width, row.getMeasuredWidth());
        }
        return width;
    }
}
