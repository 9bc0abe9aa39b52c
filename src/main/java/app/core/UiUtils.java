/*
 * Shows and hides the soft keyboard for a view through InputMethodManager, and builds white,
 * focusable popups that close on a touch outside.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

/**
 * Keyboard and popup helpers of the SWP forms.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden from the window the view is attached to, with no flags.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        // The view takes focus first because the keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A focusable popup of the given size around the view, dismissed by a touch outside.
     */
    public static PopupWindow createPopup(Context context, View contentView, int width, int height) {
        PopupWindow popup = new PopupWindow(contentView, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the popup being focusable, a touch outside its bounds dismisses it.
        popup.setOutsideTouchable(true);
        return popup;
    }
}
