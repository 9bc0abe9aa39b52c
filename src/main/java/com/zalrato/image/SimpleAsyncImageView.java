/*
 * A plain ImageView that calls the listener stored by setListenerForImageLoaded each time a bitmap
 * is set. The call comes after the superclass has applied the bitmap and is skipped while no
 * listener is stored.
 */
package com.zalrato.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.ImageLoadAware;

public class SimpleAsyncImageView extends ImageView implements ImageLoadAware {

    public SimpleAsyncImageView(final Context context) {
        // Chains to the three-argument constructor with no attributes and default style 0.
        this(context, null);
    }

    public SimpleAsyncImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleAsyncImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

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
}
