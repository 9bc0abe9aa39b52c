/*
 * Stand-in for PhotoView 2's PhotoViewAttacher: keeps whether zoom is on for its ImageView and, while
 * off, shows the picture fitted (FIT_CENTER). Only the members the app calls.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private boolean zoomable = true;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        imageView.setScaleType(zoomable ? ImageView.ScaleType.MATRIX : ImageView.ScaleType.FIT_CENTER);
    }
}
