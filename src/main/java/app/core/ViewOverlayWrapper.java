/*
 * Adapts a view's ViewOverlay to the DrawableOverlay interface. The overlay is fetched once at
 * construction, and add and remove pass each drawable straight to it.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements DrawableOverlay {

    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view)
    {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable)
    {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable)
    {
        overlay.remove(drawable);
    }

}
