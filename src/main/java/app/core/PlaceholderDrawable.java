package app.core;

import android.graphics.drawable.ColorDrawable;

/**
 * What an avatar shows while it has no picture: a plain fill of one colour.
 */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(int color) {
        super(color);
    }
}
