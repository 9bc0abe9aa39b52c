/*
 * An ImageView that can size itself to its drawable's aspect ratio and that reports each bitmap
 * set on it to a registered listener. setAdjustViewBounds copies the flag into
 * adjustBoundsEnabled, and onMeasure reads that field. When the flag is off, there is no drawable,
 * the drawable has no positive intrinsic size, or both dimensions are unspecified, measuring
 * passes to ImageView unchanged. Otherwise onMeasure turns both specs into EXACTLY values before
 * calling the superclass.
 */
package com.zalrato.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.ImageLoadAware;

public class ScalingImageView extends ImageView implements ImageLoadAware {

    /**
     * Set by setListenerForImageLoaded; while null, setImageBitmap calls no listener.
     */
    public PhotoImageView.OnImageLoadedListener imageLoadedListener;

    public ScalingImageView(Context context) {
        super(context);
    }

    public ScalingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read only by onMeasure. Setting this public field directly changes only this class's
     * measuring, while setAdjustViewBounds also updates the superclass setting.
     */
    public boolean adjustBoundsEnabled = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null && adjustBoundsEnabled) {

            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            // A zero or negative intrinsic size gives no usable ratio, so the normal ImageView
            // measurement is used instead.
            if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                return;
            }

            // Width over height, for example 400 by 200 gives 2.0.
            float aspectRatio = (float) intrinsicWidth / intrinsicHeight;

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize;

            switch (widthMode) {
                case MeasureSpec.EXACTLY:
                case MeasureSpec.AT_MOST:
                    widthSize = MeasureSpec.getSize(widthMeasureSpec);
                    break;

                case MeasureSpec.UNSPECIFIED:
                default:
                    // -1 marks a dimension the parent leaves free, so it can be derived from the
                    // other one.
                    widthSize = -1;
                    break;
            }

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize;

            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                case MeasureSpec.AT_MOST:
                    heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    break;

                case MeasureSpec.UNSPECIFIED:
                default:
                    heightSize = -1;
                    break;
            }

            int finalWidth;
            int finalHeight;

            // Only the height is bounded, so the width follows from the ratio, excluding padding:
            // height 300 with 10 padding on every side and ratio 2 gives (280 × 2) + 20 = 580.
            if (widthSize == -1 && heightSize != -1) {
                finalHeight = heightSize;
                finalWidth = (int) ((heightSize - getPaddingTop() - getPaddingBottom()) * aspectRatio) + getPaddingLeft() + getPaddingRight();

                heightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            } else if (widthSize != -1 && heightSize == -1) {
                finalWidth = widthSize;
                finalHeight = (int) ((widthSize - getPaddingLeft() - getPaddingRight()) / aspectRatio) + getPaddingTop() + getPaddingBottom();

                heightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            } else if (widthSize != -1 && heightSize != -1) {
                finalWidth = widthSize - getPaddingLeft() - getPaddingRight();
                finalHeight = heightSize - getPaddingTop() - getPaddingBottom();

                float ratio = Math.min(finalHeight / (float) intrinsicHeight, finalWidth / (float) intrinsicWidth);

                finalHeight = Math.round(intrinsicHeight * ratio) + getPaddingTop() + getPaddingBottom();
                finalWidth = Math.round(intrinsicWidth * ratio) + getPaddingLeft() + getPaddingRight();

                heightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            }
        }

        // Specs rewritten to EXACTLY above leave the superclass no room to change the computed
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustBoundsEnabled = adjustViewBounds;
        // The superclass keeps its own copy of the flag, so both stay in step.
        super.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        // The listener runs after the superclass has applied the bitmap, so the view already shows
        // it.
        if (imageLoadedListener != null)
            imageLoadedListener.onImageLoaded(this, bitmap);
    }

    @Override
    public void setListenerForImageLoaded(PhotoImageView.OnImageLoadedListener listener) {
        imageLoadedListener = listener;
    }


}
