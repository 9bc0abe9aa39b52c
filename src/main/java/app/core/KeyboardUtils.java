/*
 * Static helpers that ask the system input method service to show or hide the soft keyboard. The
 * short hide and show forms forward to hideKeyboard and showKeyboard, and take the context from
 * the view when none is passed.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Does nothing when the view is null or the service is missing. Hiding goes through the view's
     * window token.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view, Context context) {
        // The view must not be null here, because it is focused before the service is looked up.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hide(View view, Context context) {
        hideKeyboard(view, context);
    }

    /**
     * Needs a non-null view, because the context is read from it.
     */
    public static void hide(View view) {
        hideKeyboard(view, view.getContext());
    }

    public static void show(View view) {
        showKeyboard(view, view.getContext());
    }
}
