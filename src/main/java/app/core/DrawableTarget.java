/*
 * Receives a drawable and its bounds, and reports whether it is ready.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableTarget
{
    boolean isReady();

    void setBounds(int left, int top, int right, int bottom);

    void setDrawable(Drawable drawable);
}
