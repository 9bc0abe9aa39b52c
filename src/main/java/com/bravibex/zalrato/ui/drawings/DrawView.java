/*
 * An Android view where the user draws, selects and edits shapes with a single tracked pointer,
 * with undo and redo through a shape history. onTouchEvent maps each event into drawing
 * coordinates through the inverse of an optional transformation matrix and sends it on: down goes
 * to handleDown, which picks or starts a shape; move goes to dragShape, which extends the shape or
 * moves it or one of its points; up goes to handleUp, which commits the shape and records it. The
 * same events also reach a GestureDetector for long press and tap. currentShape, selectedPoint,
 * pointDragged, shapeMoved and lastX/lastY carry state between these handlers, and HistoryCallback
 * replays undo and redo onto the shapes.
 */
package com.bravibex.zalrato.ui.drawings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.common.base.Objects;

import app.core.ArrowLine;
import app.core.BaseShape;
import app.core.CurveShape;
import app.core.EditableShape;
import app.core.FreeSurfaceShape;
import app.core.MagnifierLens;
import app.core.MoveAction;
import app.core.OvalShape;
import app.core.ImmutablePair;
import app.core.PathShape;
import app.core.PointRectangleShape;
import app.core.PointShape;
import app.core.PointShape2;
import app.core.RectanglePolygon;
import app.core.RectangleShape;
import app.core.ShapeHistory;
import app.core.ShapeParams;
import app.core.ShapeStyle;
import app.core.ShapeType;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View implements GestureDetector.OnGestureListener {
	/**
	 * Grab radius in view pixels; each touch event turns it into hitRadius in drawing units.
	 */
	public final float baseRadius = 24f;
	public Paint paint;
	/**
	 * Committed shapes, drawn in list order and hit-tested from the end, so the most recently
	 * added shape wins a tap. handleDown casts each element to EditableShape.
	 */
	public final List<PointShape> drawableObjects = new ArrayList<>();
	/**
	 * Shape being drawn or selected. While it is still being drawn it is not in drawableObjects,
	 * and onDraw draws it separately.
	 */
	public EditableShape currentShape;
	public ShapeHistory history;
	public GestureDetector gestureDetector;
	/**
	 * Point of currentShape grabbed on touch down. While it is non-null, drags move only this
	 * point, and handleUp releases it instead of committing the shape.
	 */
	public PointF selectedPoint;

	public ShapeType shapeMode = ShapeType.PATH;

	public int touchSlop;
	/**
	 * Latches true once the pointer leaves the touch slop around the down position, so small
	 * jitter does not move a selected shape.
	 */
	public boolean shapeMoved;
	/**
	 * When true and no point is grabbed, dragShape moves the whole selected shape; when false, it
	 * extends the shape instead.
	 */
	public boolean pointDragged;
	public float downX;
	public float downY;
	public float lastX;
	public float lastY;
	public float hitRadius;
	/**
	 * Only one pointer is tracked. Other pointers are ignored until this one lifts.
	 */
	public int activePointerId = MotionEvent.INVALID_POINTER_ID;
	public int currentColor = Color.RED;
	public float strokeWidth = 8f;
	public ShapeStyle shapeStyle = ShapeStyle.INSTANCE;
	public ShapeParams shapeParams;
	/**
	 * When false, touches in free-move mode with no current shape are not consumed.
	 */
	public boolean forceTouchInterception = true;
	/**
	 * Keeps a newly committed shape selected and current instead of releasing it.
	 */
	public boolean selectedDrawnShape = false;
	/**
	 * When false, touch coordinates are clamped to the view bounds before they are mapped.
	 */
	public boolean enableDrawingOutside = true;

	// Magnifier
	public MagnifierLens magnifierLens;
	/**
	 * Copy of the latest touch event, used by onDraw to place the magnifier. The previous copy is
	 * recycled before it is replaced.
	 */
	public MotionEvent lastEvent;

	// Transformation
	public Matrix transformationMatrix;
	/**
	 * Recomputed from transformationMatrix on every touch event and reset when the matrix changes.
	 * It is also passed to every drawShape call.
	 */
	public Matrix inverseMatrix = new Matrix();
	public float[] tmpPoints = new float[2];
	/**
	 * Screen position of the view, refreshed in onLayout and subtracted from raw event
	 * coordinates.
	 */
	public int[] screenLocation = new int[2];

	// Thêm listener
	public interface DrawViewListener {
		/**
		 * When no listener is set, onLongPress edits points itself instead of reporting them.
		 */
		void onShapeAdded(EditableShape shape);

		void onShapeDeleted(EditableShape shape);

		void onShapeMoved(EditableShape shape);

		void onShapeLongPress(EditableShape shape, PointF point, int x, int y);

		void onPointLongPress(EditableShape shape, PointF point, int pointIndex, int x, int y);

		void onSelectionChanged(EditableShape shape, boolean selected);
	}

	public DrawViewListener listener;

	public DrawView(Context context) {
		super(context);
		init(null);
	}

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void setMagnifierLensEnabled(boolean enabled) {
		if(magnifierLens != null) magnifierLens.setEnabled(enabled);
	}

	/**
	 * Sets the point and records it so it can be undone. With isAnchor, the anchor is looked up by
	 * a zero-radius hit test on currentShape, not on the shape argument.
	 */
	public void updatePoint(EditableShape shape, PointF p, int pointIndex, boolean isAnchor) {
		shape.setPoint(p, pointIndex);
		history.recordSetPoint(shape, p, pointIndex);

		if (isAnchor) {
			selectedPoint = currentShape.hitTestPoint(p.x, p.y, 0);
			if (selectedPoint != null) {
				currentShape.setAnchor(selectedPoint);
				pointDragged = false;
			}
		}
		invalidate();
	}

	/**
	 * Maps shapeMode to a shape class. _FREE_MOVE yields no shape, so no drawing starts. A new
	 * shape gets the current style, color, stroke width and params, but it joins drawableObjects
	 * only in handleUp.
	 */
	public final void createShape(float startX, float startY) {
		switch (shapeMode) {
			case PATH:
				currentShape = new PathShape(startX, startY);
				break;
			case LINE:
				currentShape = new BaseShape(startX, startY);
				break;
			case ARROW:
				currentShape = new ArrowLine(startX, startY);
				break;
			case RECTANGLE:
				currentShape = new RectangleShape(startX, startY);
				break;
			case OVAL:
				currentShape = new OvalShape(startX, startY);
				break;
			case SURFACE:
				currentShape = new RectanglePolygon(startX, startY);
				break;
			case POINT:
				currentShape = new PointShape2(startX, startY);
				break;
			case _FREE_MOVE:
				currentShape = null;
				break;
			case FREE_SURFACE:
				currentShape = new FreeSurfaceShape(startX, startY);
				break;
			case PARALLELOGRAM:
				currentShape = new CurveShape(startX, startY);
				break;
			case POINT_RECTANGLE:
				currentShape = new PointRectangleShape(startX, startY);
				break;
		}

		if (currentShape != null) {
			currentShape.setStyle(shapeStyle);
			currentShape.setColor(currentColor);
			currentShape.setStrokeWidth(strokeWidth);
			currentShape.setParams(shapeParams);
			if(selectedDrawnShape) {
				currentShape.setSelected(true);
			}
		}
	}

	public boolean canUndo() {
		return history.canUndo();
	}

	public EditableShape getCurrentShape() {
		return currentShape;
	}

	public List<PointShape> getDrawableObjects() {
		return drawableObjects;
	}

	public Paint getPaint() {
		return paint;
	}

	public boolean canRedo() {
		return history.canRedo();
	}

	/**
	 * Also clears the history, so this cannot be undone, and switches the view to free-move mode.
	 */
	public void clearAll() {
		currentShape = null;
		shapeMode = ShapeType._FREE_MOVE;
		drawableObjects.clear();
		history.clear();
		setMagnifierLensEnabled(false);
		invalidate();
	}

	/**
	 * Records the removal so undo can bring the shape back. The shape is deselected and stops
	 * being current.
	 */
	public void removeShape(EditableShape shape) {
		drawableObjects.remove(shape);
		shape.setSelected(false);
		history.recordRemove(shape);
		if (currentShape == shape)
			currentShape = null;
		invalidate();
	}


	/**
	 * The index is read before the removal so history can restore the point at its old position.
	 * Nothing is recorded if the point is not in the shape or the shape refuses to remove it.
	 */
	public void removePoint(EditableShape shape, PointF p) {
		if(p == null) return;
		int idx = shape.getPoints().indexOf(p);
		if(idx == -1 || !shape.removePoint(p)) return;
		history.recordErasePoint(shape, p, idx);
		if (p.equals(selectedPoint))
			selectedPoint = null;
		invalidate();
	}

	public boolean containsShape(EditableShape shape) {
		return drawableObjects.contains(shape);
	}

	/**
	 * The view is its own gesture listener, and the history applies undo and redo through
	 * HistoryCallback. The touch slop comes from the system configuration.
	 */
	public final void init(AttributeSet attrs) {
		setFocusable(true);
		setFocusableInTouchMode(true);

		gestureDetector = new GestureDetector(getContext(), this);

		history = new ShapeHistory(new HistoryCallback());
		ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
		touchSlop = viewConfiguration.getScaledTouchSlop();
		drawableObjects.clear();
		history.clear();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	/**
	 * Moves under 1 unit on both axes are dropped without updating lastX/lastY, so they add up
	 * into the next delta. For example, with lastX at 10, a move to 10.5 is ignored, and a move to
	 * 11.2 then gives dx 1.2.
	 */
	public final void dragShape(float x, float y) {
		if(currentShape == null) {
			return;
		}
		float dx = x - lastX;
		float dy = y - lastY;
		if (Math.abs(dx) < 1f && Math.abs(dy) < 1f) return;


		if (currentShape.isSelected()) {
			// With a touch slop of 16 and a down at x=100, nothing moves until x reaches 116 or
			// 84. After that, shapeMoved stays true and every delta applies.
			if (shapeMoved || Math.abs(downX - x) >= touchSlop || Math.abs(downY - y) >= touchSlop) {
				shapeMoved = true;
				if (selectedPoint != null) {
					currentShape.movePoint(selectedPoint, dx, dy);
					history.recordMovePoint(currentShape, selectedPoint, dx, dy);
				} else if (pointDragged) {
					currentShape.move(dx, dy);
					history.recordMove(currentShape, dx, dy);
				} else if(shapeMode != ShapeType._FREE_MOVE) {
					currentShape.extendTo(x, y);
				}
				if (listener != null) listener.onShapeMoved(currentShape);
			}
		} else {
			currentShape.extendTo(x, y);
		}
		lastX = x;
		lastY = y;
	}


	/**
	 * In free-move mode this hit-tests committed shapes and selects one. In drawing mode, touching
	 * a point or the body of the current shape edits it; touching anywhere else starts a new
	 * shape.
	 */
	public final void handleDown(float x, float y, ShapeType mode) {
		downX = x;
		downY = y;
		lastX = x;
		lastY = y;
		setMagnifierLensEnabled(false);
		pointDragged = false;

		if (mode == ShapeType._FREE_MOVE) {
			shapeMoved = false;
			// Hit test qua các shape khác
			EditableShape hitShape = null;
			// Searches from the end so the topmost shape wins.
			for (int i = drawableObjects.size() - 1; i >= 0; i--) {
				PointShape dp = drawableObjects.get(i);
				if (dp.hitTest(x, y, hitRadius)) {
					hitShape = (EditableShape) dp;
					break;
				}
			}
			// Tapping the current shape again, or empty space with nothing current: a point handle
			// within 1.5 times hitRadius is grabbed first, and otherwise a body hit with radius
			// 1.0 decides whether to drag.
			if(hitShape == currentShape) {
				if(currentShape != null) {
					selectedPoint = currentShape.hitTestPoint(x, y, hitRadius * 1.5f);
					if(selectedPoint != null) {
						currentShape.setAnchor(selectedPoint);
						pointDragged = false;
						showMagnifier();
					} else {
						pointDragged = currentShape.hitTest(x, y, 1.0f);
					}
				}
			} else if(currentShape != null) {
				selectedPoint = currentShape.hitTestPoint(x, y, hitRadius * 1.5f);
				if(selectedPoint != null) {
					currentShape.setAnchor(selectedPoint);
					pointDragged = false;
					showMagnifier();
				} else {
					currentShape.setSelected(false);
					if (listener != null) listener.onSelectionChanged(currentShape, false);
					currentShape = hitShape;
				}
			} else {
				currentShape = hitShape;
			}

			// pointDragged ends up true for any current shape. dragShape checks selectedPoint
			// first, so a grabbed point still wins over moving the whole shape.
			if (currentShape != null) {
				currentShape.setSelected(true);
				pointDragged = true;
				if (listener != null) listener.onSelectionChanged(currentShape, true);
			} else {
				pointDragged = false;
			}
		} else {
			if (currentShape != null) {
				shapeMoved = false;
				selectedPoint = currentShape.hitTestPoint(x, y, hitRadius * 1.5f);
				if (selectedPoint != null) {
					currentShape.setAnchor(selectedPoint);
					pointDragged = false;
					showMagnifier();
				} else if (currentShape.hitTest(x, y, hitRadius)) {
					pointDragged = true;
				} else {
					currentShape.setSelected(false);
					if (listener != null) listener.onSelectionChanged(currentShape, false);
					// The tap missed the current shape, so it is deselected and a new shape starts
					// at the tap.
					startShape(x, y);
				}
			} else {
				startShape(x, y);
			}
		}
	}

	public final void showMagnifier() {
		setMagnifierLensEnabled(true);
	}

	/**
	 * The magnifier stays on while a new shape is drawn and is turned off again in handleUp.
	 */
	public final void startShape(float x, float y) {
		setMagnifierLensEnabled(true);
		createShape(x, y);
	}

	/**
	 * Shapes are drawn under the transformation matrix. The magnifier is drawn after restore, in
	 * view coordinates, at the raw touch position minus the view's screen location. It focuses on
	 * the grabbed point, or otherwise on the last drag position.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		canvas.save();
		if(transformationMatrix != null) canvas.concat(transformationMatrix);
		for (PointShape dp : drawableObjects) {
			dp.drawShape(canvas, null, inverseMatrix, paint);
		}
		if(currentShape != null && !drawableObjects.contains(currentShape)) {
			currentShape.drawShape(canvas, null, inverseMatrix, paint);
		}
		canvas.restore();
		if (lastEvent != null) {
			// Magnifier
			if (magnifierLens != null && magnifierLens.isShowing()) {
				int x = (int) (lastEvent.getRawX() - screenLocation[0]);
				int y = (int) (lastEvent.getRawY() - screenLocation[1]);
				if(selectedPoint != null) {
					magnifierLens.drawAt(canvas, x, y, (int) selectedPoint.x, (int) selectedPoint.y);
				} else {
					magnifierLens.drawAt(canvas, x, y, (int) lastX, (int) lastY);
				}
			}
		}
	}

	/**
	 * Refreshes the screen location that onDraw uses to turn raw coordinates into view
	 * coordinates.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		getLocationOnScreen(screenLocation);
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		// For ACTION_MOVE the action index is 0, so moves count only while the tracked pointer is
		// the first one in the event.
		final int pointerIndex = event.getActionIndex();
		final int pointerId = event.getPointerId(pointerIndex);
		float x = event.getX();
		float y = event.getY();
		if(!enableDrawingOutside) {
			if(x < 0) x = 0;
			else if(x > getWidth()) x = getWidth();
			if(y < 0) y = 0;
			else if(y > getHeight()) y = getHeight();
		}

		if (lastEvent != null) lastEvent.recycle();
		lastEvent = MotionEvent.obtain(event);
		// Touch points arrive in view coordinates, while shapes live in drawing coordinates, so
		// every event is mapped back through the inverse. A matrix that scales by 2 maps the 24 px
		// baseRadius to a hitRadius of 12 drawing units, so the grab area stays 24 px on screen.
		// Without a matrix, hitRadius is baseRadius.
		if(transformationMatrix != null) {
			transformationMatrix.invert(inverseMatrix);
			tmpPoints[0] = x;
			tmpPoints[1] = y;
			inverseMatrix.mapPoints(tmpPoints);
			x = tmpPoints[0];
			y = tmpPoints[1];
			hitRadius = inverseMatrix.mapRadius(baseRadius);
		} else {
			hitRadius = baseRadius;
		}
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// A second finger going down is ignored while a pointer is tracked.
				if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
					activePointerId = pointerId;
					handleDown(x, y, shapeMode);
					invalidate();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (activePointerId == pointerId) {
					dragShape(x, y);
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				if (activePointerId == pointerId) {
					activePointerId = MotionEvent.INVALID_POINTER_ID;
					handleUp();
					invalidate();
				}
				break;
		}
		// In free-move mode with no current shape and forced interception off, the event is not
		// consumed, the tracked pointer is dropped and long press is disabled.
		boolean allowIntercept = forceTouchInterception || shapeMode != ShapeType._FREE_MOVE || currentShape != null;
		if (!allowIntercept) activePointerId = MotionEvent.INVALID_POINTER_ID;
		gestureDetector.setIsLongpressEnabled(allowIntercept);
		gestureDetector.onTouchEvent(event);
		return allowIntercept;
	}

	/**
	 * Always closes the history gesture and hides the magnifier. Releasing a grabbed point only
	 * clears the anchor; the shape is not committed again.
	 */
	public final void handleUp() {
		history.endGesture();
		setMagnifierLensEnabled(false);
		if(currentShape == null) return;
		if (currentShape.isSelected() && selectedPoint != null) {
			currentShape.setAnchor(null);
			selectedPoint = null;
			return;
		}

		// Only a shape being drawn is finalized here. A whole-shape drag ends with nothing more to
		// do.
		if (shapeMode != ShapeType._FREE_MOVE && !pointDragged) {
			currentShape.setEndPoint(lastX, lastY);
			if (currentShape.isLongEnough()) {
				// The contains check keeps a shape from being added twice when a selected shape is
				// redrawn.
				if (!drawableObjects.contains(currentShape)) drawableObjects.add(currentShape);
				history.recordAdd(currentShape);
				if (listener != null) listener.onShapeAdded(currentShape);
				if(selectedDrawnShape) {
					currentShape.setSelected(true);
				} else {
					currentShape.setSelected(false);
					currentShape = null;
				}
			} else {
				// A stroke too short to keep is treated as a tap: existing shapes are hit-tested
				// in free-move mode at the last position.
				currentShape = null;
				handleDown(lastX, lastY, ShapeType._FREE_MOVE);
			}
		}
	}

	/**
	 * True only while the latest history action is an OffsetMove on this shape.
	 */
	public boolean isEditingShape(EditableShape shape) {
		MoveAction lastAction = history.currentAction();
		return lastAction != null && lastAction.getTarget() == shape && lastAction instanceof MoveAction.OffsetMove;
	}

	public void undo() {
		history.undo();
	}

	/**
	 * Records a delete rather than a remove. setCurrentShape(null) deselects the shape and
	 * redraws.
	 */
	public void deleteShape(EditableShape shape) {
		drawableObjects.remove(shape);
		history.recordDelete(shape);
		if (currentShape == shape) setCurrentShape(null);
	}

	@Override
	public boolean onDown(MotionEvent motionEvent) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent motionEvent) {

	}

	/**
	 * Hit-tests at the down position in drawing coordinates, but reports the long-press position
	 * in view coordinates. A long press on the grabbed point, or on any point when none is
	 * grabbed, goes to onShapeLongPress, or removes the point when there is no listener. A long
	 * press elsewhere while a point is grabbed does nothing.
	 */
	@Override
	public void onLongPress(MotionEvent motionEvent) {
		if(currentShape == null)return;
		PointF hitPoint = currentShape.hitTestPoint(downX, downY, hitRadius);
		if((selectedPoint != null && Objects.equal(hitPoint, selectedPoint))
				|| (selectedPoint == null && hitPoint != null)) {
			if (listener != null) {
				listener.onShapeLongPress(currentShape, hitPoint, (int) motionEvent.getX(), (int) motionEvent.getY());
			} else {
				removePoint(currentShape, hitPoint);
			}
			performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
			return;
		} else if(selectedPoint != null) {
			return;
		}
		// With a listener, the nearest point is only reported, as null with index 0 when none is
		// in range. Without one, the nearest point is recorded and becomes the anchor.
		if(listener != null) {
			ImmutablePair pair = currentShape.findNearestPoint(downX, downY, hitRadius, false);
			PointF p = null;
			int index = 0;
			if(pair != null) {
				p = (PointF) pair.first;
				index = (Integer) pair.second;
			}
			listener.onPointLongPress(currentShape, p, index, (int) motionEvent.getX(), (int) motionEvent.getY());
		} else {
			ImmutablePair pair = currentShape.findNearestPoint(downX, downY, hitRadius, true);
			if(pair != null) {
				selectedPoint = (PointF) pair.first;
				history.recordSetPoint(currentShape, selectedPoint, (Integer) pair.second);
			} else {
				selectedPoint = null;
				currentShape.setAnchor(null);
			}
			if(selectedPoint != null) {
				currentShape.setAnchor(selectedPoint);
				invalidate();
			}
		}

		performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
	}

	@Override
	public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
		return false;
	}

	/**
	 * A tap off the current shape, tested at the last drag position, deselects it without
	 * notifying the listener.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent motionEvent) {
		// Nếu currentShape đang chọn, click ra ngoài thì unselect
		if (currentShape != null && !currentShape.hitTest(lastX, lastY, hitRadius)) {
			currentShape.setSelected(false);
			currentShape = null;
		}
		return true;
	}

	public void redo() {
		history.redo();
	}

	// ----------------------------
	// Public API
	// ----------------------------
	public void setShapeMode(ShapeType mode) {
		setShapeMode(mode, true);
	}
	/**
	 * Changing mode deselects and releases the current shape unless deselect is false.
	 */
	public void setShapeMode(ShapeType mode, boolean deselect) {
		this.shapeMode = mode;
		if (currentShape != null && deselect) {
			currentShape.setSelected(false);
			currentShape = null;
			invalidate();
		}
	}

	public void setCurrentStrokeWidth(float width) {
		this.strokeWidth = width;
	}

	// Optional: set listener
	public void setListener(DrawViewListener l) {
		this.listener = l;
	}

	public void setDrawableShapeObjectParams(ShapeParams params) {
		this.shapeParams = params;
	}

	public void setDrawableObjectConfiguration(ShapeStyle shapeStyle) {
		this.shapeStyle = shapeStyle;
	}

	public void setCurrentColor(int color) {
		this.currentColor = color;
	}

	/**
	 * Adds the shape to drawableObjects if it is missing, without a history record. The grabbed
	 * point is cleared only when the current shape changes.
	 */
	public void setCurrentShape(EditableShape currentShape) {
		if (this.currentShape != null && this.currentShape != currentShape) {
			this.currentShape.setSelected(false);
			selectedPoint = null;
		}
		this.currentShape = currentShape;
		if (currentShape != null) {
			if (!drawableObjects.contains(currentShape)) drawableObjects.add(currentShape);
			currentShape.setSelected(true);
		}
		invalidate();
	}

	public void setForceTouchInterception(boolean forceTouchInterception) {
		this.forceTouchInterception = forceTouchInterception;
	}

	public void setMagnifierLens(MagnifierLens lens) {
		this.magnifierLens = lens;
	}

	public void setSelectedDrawnShape(boolean selectedDrawnShape) {
		this.selectedDrawnShape = selectedDrawnShape;
	}

	public void setEnableDrawingOutside(boolean enable) {
		this.enableDrawingOutside = enable;
	}
	/**
	 * The inverse is reset to identity and is recomputed only on the next touch event, so drawing
	 * uses identity until then.
	 */
	public void setTransformationMatrix(Matrix matrix) {
		this.transformationMatrix = matrix;
		inverseMatrix.reset();
	}

	// Applies undo/redo operations from the history to this view
	public class HistoryCallback implements ShapeHistory.ShapeHistoryListener {
		@Override
		public void moveShape(EditableShape shape, float dx, float dy) {
			shape.move(dx, dy);
			DrawView.this.invalidate();
		}

		/**
		 * Unlike DrawView.removeShape, this records nothing, since it runs while history replays,
		 * and it tells the listener about the deletion.
		 */
		@Override
		public void removeShape(EditableShape shape) {
			drawableObjects.remove(shape);
			shape.setSelected(false);
			if (currentShape == shape)
				currentShape = null;
			DrawView.this.invalidate();
			if (listener != null) listener.onShapeDeleted(shape);
		}

		@Override
		public void setPoint(EditableShape shape, PointF p, int pointIndex) {
			shape.setPoint(p, pointIndex);
			DrawView.this.invalidate();
		}

		@Override
		public void movePoint(EditableShape shape, PointF p, float dx, float dy) {
			shape.movePoint(p, dx, dy);
			DrawView.this.invalidate();
		}

		@Override
		public void erasePoint(EditableShape shape, PointF p) {
			shape.removePoint(p);
			DrawView.this.invalidate();
		}

		/**
		 * No duplicate check is done here, unlike the contains checks in handleUp and
		 * setCurrentShape.
		 */
		@Override
		public void addShape(EditableShape shape) {
			drawableObjects.add(shape);
			DrawView.this.invalidate();
			if (listener != null) listener.onShapeAdded(shape);
		}
	}
}
