package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The bottom bar's popups: a modal list anchored on a button, a window around a view, and the
 * width a list needs.
 */
public final class PopupUtils {

    private PopupUtils() {
    }

    public static ListPopupWindow createListPopup(Context context, View anchor, int horizontalOffset, int verticalOffset) {
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setHorizontalOffset(horizontalOffset);
        popup.setVerticalOffset(verticalOffset);
        return popup;
    }

    public static PopupWindow createPopup(Context context, View content, int width, int height) {
        return new PopupWindow(content, width, height);
    }

    public static int measureContentWidth(Context context, ListAdapter adapter, int maxRows) {
        return MeasureUtils.measureContentWidth(context, adapter, maxRows);
    }
}
