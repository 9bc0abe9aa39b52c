package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bravibex.zalrato.R;

/**
 * AimView
 *
 * Lets the user see the part of the image that will be cropped.
 *
 * Draws a translucent mask over its drawing area with a bordered
 * rectangular cutout.
 */
public class AimView extends View {

    public enum AimMode { CROP, MATCH }

    public MinMaxImageView imageView;

    public Rect imageBounds;
    public Rect viewRect;

    // Inner aim rect coordinates
    public RectF aimRect;
    // Drawing utils
    public Canvas maskCanvas;
    public Paint borderPaint;
    public Paint bitmapPaint;
    public Bitmap maskBitmap;

    public int semiTransparentColor;
    public int borderwidth;

    public float aspectRatio;

    // We'll store the previous zoom level so we can re-apply it
    // when the view size changes (turn to landscape mode, for instance)
    public float zoomLevel = 0f;

    public OnAimSizeChangedListener sizeChangedListener;

    public AimView(Context context) {
        super(context);
        initAttributes(null);
    }

    public AimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public AimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * Every instance starts with a 4:3 aspect ratio until setTargetRatio() is called. The border
     * is stroked with the dimension-resource width.
     */
    public final void initAttributes(AttributeSet attrs) {
        borderwidth = getResources().getDimensionPixelSize(R.dimen.aimview_border_width);
        bitmapPaint = new Paint();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getResources().getColor(R.color.image_aim_view_border));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderwidth);
        aimRect = new RectF();
        semiTransparentColor = getResources().getColor(R.color.image_semi_transparent_filter);
        aspectRatio = 4f / 3f;
    }

    /**
     * Computes the aim bounds.
     * @param mode CROP or MATCH.
     * CROP mode sizes an aspect ratio-correct rect from imageBounds, scales it
     * down to fit viewBounds and centers it within imageBounds.
     * MATCH mode sizes an aspect ratio-correct rect from imageBounds, scales it
     * down to fit viewBounds and centers it within viewBounds and its offset.
     * @param aspect aspect ratio, value = width / height
     * @param imageBounds  Bounding rect the aim rect is sized from
     * @param viewBounds Bounding rect the aim rect has to fit in
     * @return The aimRect coordinates
     */
    public static RectF computeAimRect(AimMode mode, float aspect, Rect imageBounds, Rect viewBounds) {

        RectF rect;

        if (mode == AimMode.CROP) {
            float boundsWidth = (float) imageBounds.width();
            float boundsHeight = (float) imageBounds.height();

            float aimWidth, aimHeight;

            // Maximize width while respecting aspect ratio
            if (boundsWidth > boundsHeight) {
                aimHeight = boundsHeight;
                aimWidth = boundsHeight * aspect;
            } else {
                aimWidth = boundsWidth;
                aimHeight = (boundsWidth / aspect);
            }

            // Make sure we fit in the view bounds.  Scale down dimensions if we don't
            if (aimWidth > viewBounds.width() || aimHeight > viewBounds.height()) {
                float widthRatio = viewBounds.width() / aimWidth;
                float heightRatio = viewBounds.height() / aimHeight;
                float ratio = Math.min(widthRatio, heightRatio);
                aimWidth *= ratio;
                aimHeight *= ratio;
            }

            // Center within the image bounds
            float hSlack = (boundsWidth - aimWidth) / 2;
            float vSlack = (boundsHeight - aimHeight) / 2;

            rect = new RectF(imageBounds.left + hSlack, imageBounds.top + vSlack,
                            aimWidth + imageBounds.left + hSlack, aimHeight + imageBounds.top + vSlack);

        }

        else { // match

            // Go as large as we can while respecting aspect ratio
            // and fitting into the view bounds

            // NOTE: image bounds here is the area where the image is fully visible
            float imageWidth = (float) imageBounds.width();
            float imageHeight = (float) imageBounds.height();

            float rectWidth, rectHeight;

            // MATCH fills the long side instead. The result can exceed the image bounds and is
            // then limited only by viewBounds.
            if (imageWidth > imageHeight) {
                rectWidth = imageWidth;
                rectHeight = (imageWidth / aspect);
            } else {
                rectHeight = imageHeight;
                rectWidth = imageHeight * aspect;
            }

            if (rectWidth > viewBounds.width() || rectHeight > viewBounds.height()) {
                float widthRatio = viewBounds.width() / rectWidth;
                float heightRatio = viewBounds.height() / rectHeight;
                float ratio = Math.min(widthRatio, heightRatio);
                rectWidth *= ratio;
                rectHeight *= ratio;
            }

            // Adding both margins makes the centre of the total equal the centre of viewBounds.
            // For left 50 and width 300, the total is 400, so the rect is centred on x = 200.
            float totalWidth = viewBounds.width() + 2 * viewBounds.left;
            float totalHeight = viewBounds.height() + 2 * viewBounds.top;

            // The clamp keeps the rect from starting at negative coordinates when it is larger
            // than the total area.
            float xOffset = Math.max(0, (totalWidth - rectWidth) / 2);
            float yOffset = Math.max(0, (totalHeight - rectHeight) / 2);

            rect = new RectF(xOffset, yOffset, xOffset + rectWidth, yOffset + rectHeight);

        }


        return rect;

    }


    public void setImageView(MinMaxImageView miv) {
        imageView = miv;
    }

    /**
     * Returns the bounding rect of the image we're displaying
     */

    public final Rect getImageBounds() {

        // With no image, the whole view counts as image bounds.
        Rect rect = new Rect();
        // We have not yet got an image attached
        if (imageView == null || imageView.getDrawable() == null) {
            rect.left = 0;
            rect.right = getWidth();
            rect.top = 0;
            rect.bottom = getHeight();
            return rect;
        }

        // The drawable must be a BitmapDrawable, or this cast throws.
        BitmapDrawable imageDrawable = (BitmapDrawable) imageView.getDrawable();

        float bw = imageDrawable.getIntrinsicWidth();
        float bh = imageDrawable.getIntrinsicHeight();

        float vw = getWidth();
        float vh = getHeight();

        // Fit-centre scale. For a 1000x800 view and a 2000x1000 bitmap, sf = min(0.5, 0.8) = 0.5.
        // That gives xo = 0 and yo = 150, so the rect is (0, 150, 1000, 650).
        float sf = Math.min(vw / bw, vh / bh );

        int xo = (int) (0.5f * (vw - sf * bw));
        int yo = (int) (0.5f * (vh - sf * bh));

        rect.left = xo;
        // Right and bottom are mirrored from the truncated offsets, so the rect stays symmetric in
        // the view.
        rect.right = (int) vw - xo;
        rect.top = yo;
        rect.bottom = (int) vh - yo;

        return rect;

    }

    /**
     * Refreshes the inner aim area. Must be called explicitly
     * first time the aim rect matters (outside of an explicit layout() / requestLayout)
     */

    public void refreshAim(float zoom) {

        int width = getWidth();
        int height = getHeight();

        // Stored before the size check, so an early return still leaves the zoom for
        // onSizeChanged() to re-apply.
        zoomLevel = zoom;

        if (width == 0 || height == 0) { // not ready to draw
            return;
        }

        // The mask is reallocated at the current view size on every refresh.
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        maskCanvas = new Canvas(maskBitmap);

        imageBounds = getImageBounds();

        // We haven't got an image yet
        if (imageView == null || imageView.getDrawable() == null) {
            aimRect = computeAimRect(AimMode.CROP, aspectRatio, imageBounds, viewRect);
        }
        else {
                // We're zooming/panning and need to adapt the view for the new matrix:
                // we compute the aimRect for match mode, using the current image bounds and the current aimrect
                // as the available view rect
                Rect rect = new Rect();
                // The current aim, rounded outwards to whole pixels, becomes the limit for MATCH.
                // The new aim can therefore never be larger than the previous one.
                aimRect.roundOut(rect);
                aimRect = computeAimRect(AimMode.MATCH, aspectRatio, imageBounds, rect);
        }

        // Must follow the aimRect update, since the zoom and translation limits are derived from
        // it.
        applyZoomLimits(zoom);

        invalidate();

    }

    /**
     * Applies zoom and translation limits to the image view.  The max zoom level
     * is the desired zoom level or the level at which the image fills the aim rect,
     * whichever is higher.
     */
    public final void applyZoomLimits(float desiredMaxZoom) {

        // Nothing to do, there's no image / no aimview
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }

        // When an image is present, the image view must already be laid out before zoom limits can
        // be computed.
        if (imageView.getWidth() == 0) {
            throw new IllegalStateException("Refresh must be called after the view has been inflated");
        }

        float imageWidth = imageView.getDrawable().getIntrinsicWidth();
        float imageHeight = imageView.getDrawable().getIntrinsicHeight();

        // The larger ratio is the scale at which the image covers the aim. The smaller one is the
        // scale at which it just fits inside it. For a 400x300 aim and an 800x800 image, max is
        // 0.5 and min is 0.375.
        float maxZoom = Math.max(desiredMaxZoom, Math.max(aimRect.width() / imageWidth, aimRect.height() / imageHeight));
        float minZoom = Math.min(aimRect.width() / imageWidth, aimRect.height() / imageHeight);

        imageView.setMaxZoom(maxZoom);
        imageView.setMinZoom(minZoom);

        // Compute the translation limits
        float origScale = imageView.getOrigScale();
        float displayWidth = imageWidth * origScale;
        float displayHeight = imageHeight * origScale;

        float hHoleSize = aimRect.width() - displayWidth - imageView.getRedundantXSpace();
        float vHoleSize = aimRect.height() - displayHeight - imageView.getRedundantYSpace();

        // Only the magnitude is kept, and the same value is passed to both the min and the max
        // setters on each axis.
        float maxAllowedTranslationHorizontally = Math.abs(hHoleSize / 2);
        float maxAllowedTranslationVertically = Math.abs(vHoleSize / 2);

        imageView.setMinTransX(maxAllowedTranslationHorizontally);
        imageView.setMaxTransX(maxAllowedTranslationHorizontally);
        imageView.setMinTransY(maxAllowedTranslationVertically);
        imageView.setMaxTransY(maxAllowedTranslationVertically);

    }

    public RectF getAimRect() {
        return aimRect;
    }

    /**
     * Draws a translucent mask with a transparent hole in it
     * on the maskCanvas, then overlays it on canvas.
     */

    @Override public void onDraw(Canvas canvas) {

        // maskCanvas exists only after a size change, or after a refreshAim() call with a non-zero
        // size. Before that nothing is drawn.
        if (maskCanvas != null) {

            // Only the alpha channel is kept in the ALPHA_8 mask, so the colour's RGB is dropped.
            maskCanvas.drawColor(semiTransparentColor);
            maskCanvas.save();
            // Clearing inside the clip punches the hole. The border stroke is centred on the rect
            // edge, so only its inner half survives the clip.
            maskCanvas.clipRect(aimRect);
            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            maskCanvas.drawRect(aimRect.left, aimRect.top,
                                aimRect.right, aimRect.bottom,
                                borderPaint);
            // Restoring removes the clip, so the next frame's full fill covers the whole mask
            // again.
            maskCanvas.restore();

            // An ALPHA_8 bitmap is drawn with the paint's colour. The default black paint turns
            // the mask into a black shade at the stored alpha.
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);

        }

    }

    /**
     * onSizeChanged() also gets called on start-up so it's a good place to set
     * up the aim dimensions and inner cutout width
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        if (oldw != w || oldh != h) {

            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
            maskCanvas = new Canvas(maskBitmap);

            imageBounds = getImageBounds();
            // refreshAim() and setTargetRatio() reuse this rect as their view bounds.
            viewRect = new Rect(0, 0, w , h);

            // Compute aim rect
            // (Make sure we check for the image bound's presence in case refreshAim() has been called before)

            if (imageView == null || imageView.getDrawable() == null) {
                aimRect = computeAimRect(AimMode.CROP, aspectRatio, imageBounds, viewRect);
            } else {

                Rect rv = new Rect();
                // if an imageView is present, we setup the new dimensions like this:
                // - get the maximal aspect-ratio-correct bounding rect within the view
                // - get the maximal aspect-ratio-correct rect within the image, using the new view rect
                RectF rect = computeAimRect(AimMode.CROP, aspectRatio, viewRect, viewRect);
                rect.roundOut(rv);
                aimRect = computeAimRect(AimMode.MATCH, aspectRatio, imageBounds, rv);

            }


            // Potentially update the view for zoom / translation
            applyZoomLimits(zoomLevel);

            // Called only after the mask, the bounds and the aim rect are all updated.
            if (sizeChangedListener != null) {
                sizeChangedListener.onAimSizeChanged(w, h);
            }


        }

    }

    /**
     * Notifies of the view's size changed events
     */

    public interface OnAimSizeChangedListener {


        /**
         * This is called after the new dimensions have been calculated
         * @param w Width of the view.
         * @param h Height of the view.
         */

        public void onAimSizeChanged(int w, int h);

    }

    public void setOnSizeChangedListener(OnAimSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

    // Sets the image ratio
    public void setTargetRatio(float ratio) {

        aspectRatio = ratio;

        // Before the first size change only the ratio is stored, and it takes effect there. Zoom
        // limits are not recomputed here.
        if (imageBounds != null) {
            aimRect = computeAimRect(AimMode.MATCH, aspectRatio, imageBounds, viewRect);
            invalidate();
        }

    }

}
