/*
 * Callback contract that takes one drawable to show and one to hide.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void showDrawable(Drawable drawable);
    void hideDrawable(Drawable drawable);
}
