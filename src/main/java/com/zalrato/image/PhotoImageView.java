/*
 * Wraps one ImageView, chosen by styled attributes, in a RelativeLayout together with an optional
 * indeterminate ProgressBar, both centred. The constructor reads the flags and builds the inner
 * view from the same AttributeSet. It copies size, adjustViewBounds and scaleType from the android
 * layout attributes, then adds the image first and the progress bar after it if progress is
 * enabled. Image, alpha and scale calls are forwarded to the inner view, so they affect the
 * picture and not the progress bar. showProgress and hideProgress act only while progress is
 * enabled.
 */
package com.zalrato.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import app.core.ImageLoadAware;
import com.bravibex.zalrato.R;

public class PhotoImageView extends RelativeLayout {
    /**
     * Interface definition for a callback to be invoked when an image has been loaded.
     */
    public interface OnImageLoadedListener {
        /**
         * Called when an image has been loaded.
         * 
         * @param imageView The {@code ImageView} that loaded the image
         * @param loadedBitmap The loaded {@code Bitmap}
         */
        void onImageLoaded(ImageView imageView, Bitmap loadedBitmap);
    }

    /**
     * The order follows the integer values of the android:scaleType attribute, so the value read
     * in the constructor indexes this array directly; e.g. centerCrop is 6.
     */
    public static final ImageView.ScaleType[] SCALE_TYPES = new ImageView.ScaleType[] {
        ImageView.ScaleType.MATRIX,
        ImageView.ScaleType.FIT_XY,
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER,
        ImageView.ScaleType.CENTER_CROP,
        ImageView.ScaleType.CENTER_INSIDE
    };

    public ImageView.ScaleType scaleType;
    public final ImageView underlyingImageView;
    public final View progressView;
    public boolean progressEnabled;
    public Drawable drawable;
    public String specialTag = "";

    public PhotoImageView(Context context) {
        this(context, null, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        RelativeLayout.LayoutParams params;

        // Get custom attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhotoImageView);

        boolean zoomable = a.getBoolean(R.styleable.PhotoImageView_zoomable, false);
        progressEnabled = a.getBoolean(R.styleable.PhotoImageView_displayProgress, false);
        boolean simpleImage = a.getBoolean(R.styleable.PhotoImageView_simpleImage, false);
        boolean autoscale = a.getBoolean(R.styleable.PhotoImageView_autoscale, false);
        boolean useRoundedImage = a.getBoolean(R.styleable.PhotoImageView_useRoundedImage, false);
        a.recycle();

        // Create underlying image view
        int width = -1;
        int height = -1;

        // useRoundedImage wins over the other flags. The zoomable branch is reached only when
        // zoomable is true and simpleImage is false, so setZoomable always receives true there.
        if (useRoundedImage) {
            underlyingImageView = new RoundedImageView(getContext(), attrs);
        } else if (simpleImage || !zoomable) {
            if (autoscale)
                underlyingImageView = new ScalingImageView(getContext(), attrs);
            else
                underlyingImageView = new SimpleAsyncImageView(getContext(), attrs);
        } else {
            underlyingImageView = new ZoomableImageView(getContext(), attrs);
            ((ZoomableImageView)underlyingImageView).setZoomable(zoomable);
        }

        // Set some defaults
        underlyingImageView.setId(R.id.image);
        // The inner view was built from the same attributes, so padding and background from this
        // element are cleared on it and apply only to the outer layout.
        underlyingImageView.setPadding(0, 0, 0, 0);
        underlyingImageView.setBackgroundResource(0);

        // Outside the layout editor, take width and height from the attributes; non-negative values become MATCH_PARENT
        if (attrs != null && !isInEditMode()) {
            AttributeSet attrSet = attrs;
            width = attrSet.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "layout_width", -1);
            // For example, wrap_content reads as -2 and is kept as is, while match_parent reads as
            // -1 and stays -1.
            width = width >= 0 ? -1 : width;
            height = attrSet.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "layout_height", -1);
            height = height >= 0 ? -1 : height;

            // Transfer layout parameters to underlying image view
            boolean adjustBounds = attrs.getAttributeBooleanValue(
                    "http://schemas.android.com/apk/res/android", "adjustViewBounds", false);
            int scaleTypeIndex = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "scaleType", -1);
            underlyingImageView.setAdjustViewBounds(adjustBounds);
            // A missing scaleType reads as -1, which leaves both the inner view's own scale type
            // and the scaleType field as they were.
            if (scaleTypeIndex >= 0) {
                scaleType = SCALE_TYPES[scaleTypeIndex];
                underlyingImageView.setScaleType(scaleType);
            }
        }

        params = new RelativeLayout.LayoutParams(width, height);
        // -1 is RelativeLayout.TRUE, which turns the rule on.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        // Index 0 places the image below the progress bar, which is added later.
        addView(underlyingImageView, 0, params);

        // Add ProgressBar
        ProgressBar progressIndicator = new ProgressBar(getContext());
        progressIndicator.setIndeterminate(true);
        // The progress bar always exists, but it is a child of this layout only while progress is
        // enabled.
        progressView = progressIndicator;

        setProgressEnabled(progressEnabled);
    }

    public void hideProgress() {
        // While progress is disabled the bar isn't attached, so its visibility is left alone.
        if (progressEnabled) {
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the tag that was replaced.
     */
    public String setSpecialTag(String s) {
        String prev = specialTag;
        specialTag = s;
        return prev;
    }

    public void showProgress() {
        if (progressEnabled) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public Drawable getDrawable() {
        // Only setImageDrawable and clear update this field; setImageBitmap and setImageResource
        // leave it unchanged.
        return drawable;
    }

    public String getSpecialTag() {
        return specialTag;
    }

    public ImageView getUnderlyingImageView() {
        return underlyingImageView;
    }

    public void setAdjustViewBounds(boolean adjust) {
        underlyingImageView.setAdjustViewBounds(adjust);
    }

    @Keep
    @Override
    public void setAlpha(float alpha) {
        // Sets the alpha of the inner view, not of this layout, so the progress bar isn't faded.
        underlyingImageView.setAlpha(alpha);
    }

    public void setAlpha(int alpha) {
        // Uses image alpha in the range 0 to 255, which fades only the picture and not the inner
        // view's background.
        underlyingImageView.setImageAlpha(alpha);
    }

    public void setImageBitmap(Bitmap bitmap) {
        underlyingImageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        this.drawable = drawable;
        underlyingImageView.setImageDrawable(drawable);
    }

    /** Shows no image any more (the zone or sector has none). */
    public void clear() {
        setImageDrawable(null);
    }

    public void setImageResource(int resId) {
        underlyingImageView.setImageResource(resId);
    }

    /**
     * This works only when the inner view implements ImageLoadAware; otherwise the cast throws
     * ClassCastException.
     */
    public void setListenerForImageLoaded(PhotoImageView.OnImageLoadedListener listener) {
        ((ImageLoadAware)underlyingImageView).setListenerForImageLoaded(listener);
    }

    public void setProgressEnabled(boolean enable) {
        this.progressEnabled = enable;

        if (enable) {
            // The parent check stops a second addView, which would throw because the bar already
            // has a parent. removeView on a bar that isn't a child does nothing.
            if (progressView.getParent() == null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                addView(progressView, params);
            }
        } else {
            removeView(progressView);
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // The field keeps the last type set here or read from XML, and stays null until one is
        // set.
        this.scaleType = scaleType;
        underlyingImageView.setScaleType(scaleType);
    }
}
