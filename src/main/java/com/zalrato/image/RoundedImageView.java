/*
 * Clips whatever ImageView draws to a shape rebuilt on every frame: an oval over the padded area
 * when oval is set, otherwise a rectangle with corners of cornerRadius. Bitmaps set through
 * setImageBitmap go to the listener stored by setListenerForImageLoaded.
 */
package com.zalrato.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.ImageLoadAware;

/**
 * ImageView that clips its picture to rounded corners, or to an oval (a circle in a square view)
 * once setOval(true) is called. Bitmaps set through setImageBitmap are reported to the listener.
 */
public class RoundedImageView extends ImageView implements ImageLoadAware {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private boolean oval;
    private float cornerRadius;

    public PhotoImageView.OnImageLoadedListener imageLoadedListener;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 4 density-independent pixels converted to pixels, so 8 px on a
        // density-2 screen.
        cornerRadius = 4f * context.getResources().getDisplayMetrics().density;
    }

    public boolean isOval() {
        return oval;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The listener runs after super has taken the bitmap and only when one is set; a null
        // bitmap is passed on as null.
        if (imageLoadedListener != null)
            imageLoadedListener.onImageLoaded(this, bitmap);
    }

    @Override
    public void setListenerForImageLoaded(PhotoImageView.OnImageLoadedListener listener) {
        imageLoadedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds exclude padding, so the clip shape sits inside it.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The canvas state is saved before clipping and restored after super.onDraw, so the clip
        // limits only the image and nothing drawn later.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
