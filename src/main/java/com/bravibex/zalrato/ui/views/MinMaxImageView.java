/*
 * Image view that draws its bitmap through a Matrix. It fits the image centered on load or resize,
 * then lets the user pinch to zoom between minZoom and maxZoom, drag to pan, and double-tap to
 * switch zoom. baseMatrix holds the current transform: each gesture edits it, and fixTranslation
 * clamps its translation using redundantXSpace/redundantYSpace (view size minus scaled image size)
 * and the min/max translation fields. setImageBitmap, onMeasure and rotateImage recompute the fit,
 * and onTouchEvent applies baseMatrix after every event.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zalrato.image.PhotoImageView;

import app.core.CrashReporter;
import app.core.LogUtil;
import app.core.ImageLoadAware;

/**
 * Custom ImageView with min/max zoom and bounded translation
 */
public class MinMaxImageView extends ImageView implements ImageLoadAware {

	//pinch zoom clamped to the min/max zoom
	public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		/**
		 * The gesture factor is multiplied into the current x scale. If the result falls outside
		 * the bounds, the factor is replaced so the scale lands exactly on the bound: at scale 1.5
		 * with maxZoom 2, a factor of 1.6 gives 2.4, so the factor becomes 2/1.5 ≈ 1.333. Returns
		 * true only when the scale was applied.
		 */
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float deltaScale = detector.getScaleFactor();
			if(deltaScale != Float.NaN){
				baseMatrix.getValues(matrixValues);
				float curScaleX = matrixValues[Matrix.MSCALE_X] * deltaScale;
				if(matrixValues[Matrix.MSCALE_X] > 0 && curScaleX != Float.NaN){
					//min/max scaling
					if (curScaleX > maxZoom) {
						deltaScale = maxZoom / matrixValues[Matrix.MSCALE_X];
					}else if(curScaleX < minZoom) {
						deltaScale = minZoom / matrixValues[Matrix.MSCALE_X];
					}

					//scale relative to movement of two touch points
					if(deltaScale != Float.POSITIVE_INFINITY && !(deltaScale < 0) && getDrawable() != null){
						// Scales about the focus point between the two fingers.
						baseMatrix.postScale(deltaScale, deltaScale, detector.getFocusX(), detector.getFocusY());
						final Drawable drawable = getDrawable();
						final int imageWidth = drawable.getIntrinsicWidth();
						final int imageHeight = drawable.getIntrinsicHeight();

						//recalculate redundancy based on object dimensions
						redundantYSpace = getHeight() - matrixValues[Matrix.MSCALE_Y] * deltaScale * imageHeight;
						redundantXSpace = getWidth() - matrixValues[Matrix.MSCALE_X] * deltaScale * imageWidth;
						fixTranslation();
						return true;
					}
				}
			}
			return false;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Snapshot of the transform at pinch start. The drag code in onTouchEvent also starts
			// from savedMatrix.
			savedMatrix.set(baseMatrix);
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			// Ends dragging, so ACTION_MOVE events after a pinch are ignored until the next
			// ACTION_DOWN.
			touchMode = 0;
			super.onScaleEnd(detector);
		}
	}

	/**
	 * Current transform. onTouchEvent and onMeasure push it to the view with setImageMatrix.
	 */
	public final Matrix baseMatrix = new Matrix();
	public PhotoImageView.OnImageLoadedListener imageLoadedListener;
	/**
	 * The zoom bounds are absolute matrix scale values, not factors of origScale.
	 */
	public float minZoom = 0.5f;
	public float maxZoom = 2f;
	/**
	 * Translation bounds used by fixTranslation; all default to 0.
	 */
	public float maxTransX = 0;
	public float minTransX = 0;
	public float minTransY = 0;
	public float maxTransY = 0;
	/**
	 * Scratch buffer refilled by getValues; onScale, fixTranslation and the double-tap code all
	 * share it.
	 */
	public final float[] matrixValues = new float[9];
	public int imageRotation = 0;

	public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
	public final PointF lastTouchPoint = new PointF();
	public final Matrix savedMatrix = new Matrix();
	public final ScaleGestureDetector scaleDetector;
	//1 while dragging, 0 otherwise
	public int touchMode = 0;
	/**
	 * -1 means no previous tap. The current time minus -1 is far above the timeout, so a first tap
	 * never counts as a double tap.
	 */
	public long lastTapTime = -1;

	/**
	 * Fit-to-view scale from the last load or resize.
	 */
	public float origScale;

	//view size, updated before drawing, on measure and on image load
	public float viewWidth;
	public float viewHeight;
	/**
	 * View dimension minus scaled image dimension. It is positive when the image is smaller than
	 * the view and negative when the image is larger.
	 */
	public float redundantXSpace;
	public float redundantYSpace;
	public int measuredHeight;
	public int measuredWidth;

	public MinMaxImageView(Context context) {
		this(context, null);
	}

	public MinMaxImageView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public MinMaxImageView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
		ViewTreeObserver vto = this.getViewTreeObserver();
	    // Refreshes the view size before every draw, and returns true so drawing goes ahead.
	    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
	        @Override
	        public boolean onPreDraw() {
	            viewHeight = getHeight();
				viewWidth = getWidth();
				return true;
	        }
	    });
	}
	
	public int getImageRotation() {
		return imageRotation;
	}
	
	/**
	 * Builds an allowed range for the translation on each axis, then posts the correction that
	 * brings the current translation inside it. For example, with the trans bounds at 0, a view
	 * 1000 wide and the image scaled to 1600, redundancy is -600: 0 > -300, so minX becomes -600
	 * and maxX 0. The image is pulled back until it covers the view.
	 */
	public void fixTranslation() {
		baseMatrix.getValues(matrixValues);
		float curTransX = matrixValues[Matrix.MTRANS_X];
		float curTransY = matrixValues[Matrix.MTRANS_Y];
		
		float minX = minTransX;
		if (minX > (redundantXSpace / 2)) {
			minX = -minX + (redundantXSpace);
		} else {
			// When the image is narrower (for example redundancy 200), minX becomes max(0, 100) =
			// 100 and maxX 100, so the image is held centered.
			minX = Math.max(minX, redundantXSpace / 2);
		}
		
		float maxX = Math.max(maxTransX, minX);

		float minY = minTransY;
		if (minY > (redundantYSpace / 2)) {
			minY = -minY + (redundantYSpace);
		} else {
			minY = Math.max(minY, redundantYSpace / 2);
		}
		
		float maxY = Math.max(maxTransY, minY);

		float fixTransX = 0;
		if (curTransX < minX) {
			fixTransX = -curTransX + minX;
		} else if (curTransX > maxX) {
			fixTransX = -curTransX + maxX;
		}

		float fixTransY = 0;
		if (curTransY < minY) {
			fixTransY = -curTransY + minY;
		} else if (curTransY > maxY) {
			fixTransY = -curTransY + maxY;
		}

		// Posts a translation only when a correction is needed.
		if (fixTransX != 0 || fixTransY != 0) {
			baseMatrix.postTranslate(fixTransX, fixTransY);
		}
	}
	
	public float getOrigScale() {
		return origScale;
	}

	public float getRedundantXSpace() {
		return redundantXSpace;
	}
	
	public float getRedundantYSpace() {
		return redundantYSpace;
	}
	
	/**
	 * Copies the bitmap rotated by deg, recycles the old one, then refits through setImageBitmap.
	 * Java's % keeps the sign: 270 + 180 gives 90, while 0 - 90 gives -90.
	 */
	public void rotateImage(int deg) {
		int newRotation = (imageRotation + deg) % 360;

		BitmapDrawable drawable = (BitmapDrawable) getDrawable();
		Bitmap bitmap = drawable.getBitmap();

		if (bitmap == null) {
			LogUtil.error2(getClass().getSimpleName(), "Rotate null bitmap!");
			CrashReporter.getInstance().recordException(new NullPointerException("Rotate null bitmap!"));
			return;
		}

		Matrix rotateMatrix = new Matrix();
		rotateMatrix.setRotate(deg);

		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, false);
		// The old bitmap is recycled right after the copy, so no other holder of it may draw it
		// afterwards.
		bitmap.recycle();
		setImageBitmap(rotatedBitmap);
		//setImageBitmap resets the rotation, so store it afterwards
		imageRotation = newRotation;
	}

	//scaling triggered from image loading and resized views
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Refits only when the stored measured size differs from viewWidth/viewHeight and those
		// are nonzero. Afterwards viewWidth/viewHeight are set to the new size, so later passes
		// skip the refit until the pre-draw listener records a different size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		//get new dimensions
		int newWidth = MeasureSpec.getSize(widthMeasureSpec);
		int newHeight = MeasureSpec.getSize(heightMeasureSpec);

		//rescale when the last measured size differs from the known view size
		if(measuredWidth != (int)(viewWidth) || measuredHeight != (int)(viewHeight)){
			if(viewWidth != 0 && viewHeight != 0){
				//save new dimensions
				measuredHeight = newHeight;
				measuredWidth = newWidth;

				//rescale image to new dimensions if drawable exist
				Drawable drawable = getDrawable();
				if (drawable != null && drawable.getIntrinsicWidth() != 0 && drawable.getIntrinsicHeight() != 0) {
					int imageWidth = drawable.getIntrinsicWidth();
					int imageHeight = drawable.getIntrinsicHeight();
					// Takes the smaller ratio so the whole image fits. For a 1080x1920 view and a
					// 2000x1000 image, min(0.54, 1.92) = 0.54, giving 1080x540; redundantYSpace is
					// 1380, and the translation of 690 centers the image vertically.
					origScale = Math.min(newWidth / (float) imageWidth, newHeight / (float) imageHeight);
					baseMatrix.setScale(origScale, origScale);
					redundantYSpace = newHeight - (origScale * imageHeight);
					redundantXSpace = newWidth - (origScale * imageWidth);
					baseMatrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);

					//adjust translation if imaged moved out of bounds on resize
					viewWidth = newWidth;
					viewHeight = newHeight;
					fixTranslation();
					setImageMatrix(baseMatrix);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scale detector always sees the event first; one-finger handling runs only while no
		// pinch is in progress.
		scaleDetector.onTouchEvent(event);
		if(!scaleDetector.isInProgress()){
			// Masking removes the pointer index bits, so multi-touch actions match their plain
			// constants.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_POINTER_UP:
					touchMode = 0;
					break;
				case MotionEvent.ACTION_DOWN:
					long curTapTime = System.currentTimeMillis();
					// A down event counts as a double tap when it comes within the system
					// double-tap timeout of the previous down and a drawable is set. Resetting
					// lastTapTime to -1 makes a third tap start fresh.
					if (curTapTime - lastTapTime < DOUBLE_TAP_TIMEOUT && getDrawable() != null) {
						lastTapTime = -1;
						//double tap: back to min zoom when already at max zoom, otherwise zoom to max
						baseMatrix.getValues(matrixValues);
						baseMatrix.reset();
						// Checks the scale read before the reset. If both axes are at or above
						// maxZoom, the image goes to minZoom, centered. Otherwise it goes to
						// maxZoom about the tap point, is shifted by half the redundancy, and is
						// clamped. Both results are absolute scales, not relative to origScale.
						if (!(matrixValues[Matrix.MSCALE_X] < maxZoom) && !(matrixValues[Matrix.MSCALE_Y] < maxZoom)) {
							baseMatrix.postScale(minZoom, minZoom);

							//recalculate redundancy based on object dimensions
							Drawable drawable = getDrawable();
							final int imageWidth = drawable.getIntrinsicWidth();
							final int imageHeight = drawable.getIntrinsicHeight();
							redundantYSpace = getHeight() - (minZoom * imageHeight);
							redundantXSpace = getWidth() - (minZoom * imageWidth);
							baseMatrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);
						} else {
							baseMatrix.postScale(maxZoom, maxZoom, event.getX(), event.getY());	
							
							Drawable drawable = getDrawable();
							final int imageWidth = drawable.getIntrinsicWidth();
							final int imageHeight = drawable.getIntrinsicHeight();
							redundantYSpace = getHeight() - (maxZoom * imageHeight);
							redundantXSpace = getWidth() - (maxZoom * imageWidth);
							baseMatrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);
							
							//adjust translation if imaged moved out of bounds on max zoom
							fixTranslation();
						}
						// Leaves the switch without setting up a drag, so the second tap never
						// starts panning.
						break;
					}else{
						lastTapTime = curTapTime;
						// Snapshot for the drag; each move rebuilds the transform from it.
						savedMatrix.set(baseMatrix);
						lastTouchPoint.set(event.getX(), event.getY());
						touchMode = 1;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (touchMode == 1) {
						// The offset is measured from the down point, not from the previous move,
						// so deltas don't accumulate.
						float dx = event.getX() - lastTouchPoint.x;
						float dy = event.getY() - lastTouchPoint.y;
						baseMatrix.set(savedMatrix);
						baseMatrix.postTranslate(dx, dy);
						fixTranslation();
					}
					break;

				case MotionEvent.ACTION_UP:
					touchMode = 0;
					break;
			}
		}
		// Applied after every event, pinch steps included. Returning true keeps the view receiving
		// the rest of the gesture.
		setImageMatrix(baseMatrix);
		return true;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Every new bitmap resets the rotation, which is why rotateImage stores its rotation after
		// calling this.
		imageRotation = 0;
		if(bm != null) {
			setScaleType(ScaleType.MATRIX);
			int imageHeight = bm.getHeight();
			int imageWidth = bm.getWidth();
			
			// Before the first draw, the measured size stands in for the view size.
			if (viewHeight == 0 || viewWidth == 0) {
				viewHeight = getMeasuredHeight();
				viewWidth = getMeasuredWidth();
			}

			// Same fit as in onMeasure: the smaller of the two ratios, with the leftover space
			// split evenly on both sides.
			origScale = Math.min(viewHeight / (float)imageHeight, viewWidth / (float)imageWidth);
			redundantXSpace = viewWidth - (origScale * imageWidth);
			redundantYSpace = viewHeight - (origScale * imageHeight);
			Matrix matrix = new Matrix();
			matrix.setScale(origScale, origScale);
			matrix.postTranslate(redundantXSpace * 0.5f, redundantYSpace * 0.5f);
			setImageMatrix(matrix);
			// Copying the fitted matrix into baseMatrix makes gestures start from the fitted
			// state.
			baseMatrix.set(matrix);
		}
		// The listener is also notified when the bitmap is null.
		if (imageLoadedListener != null) {
			imageLoadedListener.onImageLoaded(this, bm);
		}
	}

	@Override
	public void setListenerForImageLoaded(PhotoImageView.OnImageLoadedListener listener) {
		imageLoadedListener = listener;
	}

	/**
	 * The translation bounds take effect at the next fixTranslation call; the current position is
	 * not re-clamped here.
	 */
	public void setMaxTransX(float maxTransX) {
		this.maxTransX = maxTransX;
	}

	public void setMaxTransY(float maxTransY) {
		this.maxTransY = maxTransY;
	}

	/**
	 * The zoom bounds take effect at the next pinch or double tap; the current scale is not
	 * re-clamped.
	 */
	public void setMaxZoom(float maxZoom) {
		this.maxZoom = maxZoom;
	}

	public void setMinTransX(float minTransX) {
		this.minTransX = minTransX;
	}

	public void setMinTransY(float minTransY) {
		this.minTransY = minTransY;
	}

	public void setMinZoom(float minZoom) {
		this.minZoom = minZoom;
	}
}
