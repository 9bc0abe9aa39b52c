package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

/** Drop-down popups anchored on a toolbar action, sized to their rows. */
public final class PopupHelper {

    private PopupHelper() {
    }

    /** A modal popup under the anchor, shifted by the offsets. */
    public static ListPopupWindow createPopup(Context context, View anchor, int horizontalOffset, int verticalOffset) {
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setHorizontalOffset(-horizontalOffset);
        popup.setVerticalOffset(-verticalOffset);
        return popup;
    }

    /** The width of the widest of the adapter's first rows, for the popup's content width. */
    public static int measureContentSize(Context context, ListAdapter adapter, int count) {
        ViewGroup parent = new FrameLayout(context);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        for (int i = 0; i < Math.min(count, adapter.getCount()); i++) {
            // A fresh row each time: a row inflated without a parent has no layout params to
            // re-measure a new text with.
            View row = adapter.getView(i, null, parent);
            row.measure(widthSpec, heightSpec);
            width = Math.max(width, row.getMeasuredWidth());
        }
        return width;
    }

    public static int createListAdapter(Context context, ListAdapter adapter, int count) {
        return measureContentSize(context, adapter, count);
    }
}
