/*
 * A PhotoView that reports each bitmap set on it to a registered load listener, after the
 * superclass has applied the bitmap. setZoomable passes its flag straight to the view's attacher.
 */
package com.zalrato.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

import app.core.ImageLoadAware;

public class ZoomableImageView extends PhotoView implements ImageLoadAware {

    public ZoomableImageView(Context context) {
        super(context);
    }

    public ZoomableImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ZoomableImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }


    /**
     * Null until setListenerForImageLoaded is called; setImageBitmap skips the callback while it
     * is null.
     */
    public PhotoImageView.OnImageLoadedListener imageLoadedListener;

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        if (imageLoadedListener != null)
            imageLoadedListener.onImageLoaded(this, bitmap);

    }

    @Override
    public void setListenerForImageLoaded(PhotoImageView.OnImageLoadedListener listener) {
        imageLoadedListener = listener;
    }

    /**
     * Call this to enable zoom and scaling capability on your image.
     *
     * @param zoomable boolean value to enable or disable the feature.
     */
    @Override
    public void setZoomable(boolean zoomable) {
        // Passes the flag straight to the attacher from getAttacher, without calling the
        // superclass method.
        getAttacher().setZoomable(zoomable);
    }
}
