/*
 * A touch drawing surface: finger-down starts a stroke, each move appends a point and draws the
 * newest segments, and finger-up finishes the stroke, stores it in strokeHistory and notifies the
 * listener. Segments go to an off-screen bitmap through canvas, and onDraw copies that bitmap to
 * the screen. BezierCurveDrawer chooses segment positions and widths and calls back into drawPoint
 * through small function-reference adapters. resizeCanvas rebuilds the bitmap on size changes and
 * replays the kept strokes. With saveOnRotation, the stroke history also goes into the saved
 * instance state.
 */
package com.zalrato.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravibex.zalrato.R;
import androidx.core.content.ContextCompat;
import app.core.BezierCurveDrawer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import app.core.SignatureDrawnListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import app.core.SignatureSavedState;
import app.core.StrokeHistory;
import app.core.Stroke;
import app.core.StrokePoint;

/**
 * A custom View that facilitates drawing lines and curves through it.
 */
public final class SignatureDrawingView extends View {
    /**
     * Comes from the fcKitSignatureColor attribute or R.color.signature. It is copied into
     * strokePaint only in the constructor, so later writes do not change drawing.
     */
    public int strokeColor;

    /**
     * Default 2 and 8 unless attributes override them; both are handed to the renderer once in the
     * constructor.
     */
    public float minStrokeWidth;
    public float maxStrokeWidth;

    /**
     * Null until the first resizeCanvas, then replaced together whenever the size changes.
     */
    public Bitmap bitmap;
    public Canvas canvas;

    /**
     * Used only to copy the off-screen bitmap to the screen in onDraw.
     */
    public final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint strokePaint;

    /**
     * Finished strokes, replayed by resizeCanvas and replaced as a whole by
     * onRestoreInstanceState.
     */
    public StrokeHistory strokeHistory;
    /**
     * Replaced on each finger-down and added to strokeHistory on finger-up.
     */
    public Stroke currentStroke;

    /**
     * When true, size changes keep the existing bitmap, including its old size and content.
     */
    public boolean freezeContent;
    public boolean saveOnRotation;

    /**
     * Null until setOnDrawListener; finger-up then throws once strokes exist.
     */
    public SignatureDrawnListener onDrawListener;

    public BezierCurveDrawer strokeRenderer;

    public SignatureDrawingView(Context context) {
        this(context, null);
    }

    public SignatureDrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureDrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultStrokeColor = ContextCompat.getColor(getContext(), R.color.signature);

        strokeColor = defaultStrokeColor;
        minStrokeWidth = 2f;
        maxStrokeWidth = 8f;

        strokeHistory = new StrokeHistory();
        currentStroke = new Stroke();

        Resources.Theme theme = context.getTheme();

        if (theme != null) {
            // No default style attribute or style resource is applied, so only XML attributes
            // override the defaults set above.
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.fcKitSignatureDrawingView, 0, 0);

            if (typedArray != null) {
                try {
                    strokeColor = typedArray.getColor(R.styleable.fcKitSignatureDrawingView_fcKitSignatureColor, ContextCompat.getColor(context,
                            R.color.signature));

                    minStrokeWidth = typedArray.getFloat(R.styleable.fcKitSignatureDrawingView_fcKitSignatureMinStrokeWidth, minStrokeWidth);
                    maxStrokeWidth = typedArray.getFloat(R.styleable.fcKitSignatureDrawingView_fcKitSignatureMaxStrokeWidth, maxStrokeWidth);

                    saveOnRotation = typedArray.getBoolean(R.styleable.fcKitSignatureDrawingView_fcKitSignatureSaveOnRotation, false);
                } finally {
                    // Recycled in finally so the array is released even if a read throws.
                    typedArray.recycle();
                }
            }
        }

        Paint strokePaint = new Paint();

        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        strokePaint.setColor(strokeColor);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // Starting width only; drawStroke sets the width again for every segment.
        strokePaint.setStrokeWidth(minStrokeWidth);

        this.strokePaint = strokePaint;

        // Built once here, so later changes to the width fields do not reach the renderer.
        BezierCurveDrawer strokeRenderer = new BezierCurveDrawer(minStrokeWidth, maxStrokeWidth, 20);

        this.strokeRenderer = strokeRenderer;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // While frozen, no new bitmap is made, so drawing continues on the old canvas.
        if (freezeContent)
            return;

        resizeCanvas(w, h);
    }

    /**
     * Rebuilds only when there is no canvas yet or the size differs; a repeat call at the same
     * size keeps the current drawing.
     */
    public final void resizeCanvas(int width, int height) {
        if (canvas == null || canvas.getWidth() != width || canvas.getHeight() != height) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.canvas = new Canvas(bitmap);
            this.bitmap = bitmap;

            // Without saveOnRotation the history is wiped, so the replay below draws nothing and
            // the new bitmap starts blank.
            if (!saveOnRotation)
                clearSignature();

            // Redraw the kept strokes onto the new canvas.
            for (Stroke stroke : strokeHistory.getStrokes()) {
                // Kotlin function reference that forwards the renderer's five arguments to
                // drawPoint through drawPointOn. The from coordinates stay boxed Floats so null
                // can mean "no previous point"; the name and signature methods describe drawPoint
                // for Kotlin reflection.
                final class DrawPointAdapterC extends FunctionReference implements Function5 {
                    public DrawPointAdapterC(final SignatureDrawingView signatureDrawingView) {
                        super(5, signatureDrawingView);
                    }

                    @Override
                    public Object invoke(final Object fromX, final Object fromY, final Object toX, final Object toY, final Object strokeWidth) {
                        this.invokeDrawPoint((Float) fromX, (Float) fromY, ((Number) toX).floatValue(),
                                ((Number) toY).floatValue(), ((Number) strokeWidth).floatValue());
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final String getName() {
                        return "drawPoint";
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(SignatureDrawingView.class);
                    }

                    @Override
                    public final String getSignature() {
                        return "drawPoint(Ljava/lang/Float;Ljava/lang/Float;FFF)V";
                    }

                    public final void invokeDrawPoint(final Float fromX, final Float fromY, final float toX, final float toY, final float strokeWidth) {
                        SignatureDrawingView.drawPointOn((SignatureDrawingView) this.receiver, fromX, fromY, toX, toY, strokeWidth);
                    }
                }
                // Replays the whole stroke, unlike the tail-only rendering used while touching.
                strokeRenderer.renderStroke(stroke.getPoints(), new DrawPointAdapterC(this));
            }
        }
    }

    /**
     * Wipes the bitmap and the history but leaves currentStroke alone.
     */
    public final void clearSignature() {
        if (canvas != null) {
            // CLEAR mode sets every pixel to transparent, whatever its current color.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        for (Stroke stroke : strokeHistory.getStrokes()) {
            // Empties each stroke's own point list too, so any other holder of these Stroke
            // objects sees them empty.
            stroke.getPoints().clear();
        }

        strokeHistory.getStrokes().clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        super.onDraw(canvas);

        // Before the first resizeCanvas there is nothing to copy.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        final long eventTime = motionEvent.getEventTime();
        // 0, 1 and 2 are the down, up and move actions. Any other action, such as a cancel, is
        // consumed without drawing and never adds a stroke to the history.
        switch (motionEvent.getAction()) {
            default: {
                return true;
            }

            case 2: {
                this.appendPoint(x, y, eventTime);
                this.invalidate();
                return true;
            }

            case 1: {
                this.endStroke(x, y, eventTime);
                if (!this.strokeHistory.getStrokes().isEmpty()) {
                    final SignatureDrawnListener onDrawListener = this.onDrawListener;
                    if (onDrawListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                    }
                    onDrawListener.onSignatureDrawn();
                }
                this.invalidate();
                return true;
            }

            case 0: {
                this.startStroke(x, y, eventTime);
                this.invalidate();
                return true;
            }
        }
    }

    /**
     * Adds the move point, then renders only the tail of the stroke, so each move draws just the
     * new segments onto the bitmap; onTouchEvent then invalidates to show them.
     */
    public final void appendPoint(final float x, final float y, final long eventTime) {
        final StrokePoint point = new StrokePoint(x, y, eventTime);
        this.currentStroke.getPoints().add(point);
        final class DrawPointAdapterA extends FunctionReference implements Function5 {
            public DrawPointAdapterA(final SignatureDrawingView signatureDrawingView) {
                super(5, signatureDrawingView);
            }

            @Override
            public Object invoke(final Object fromX, final Object fromY, final Object toX, final Object toY, final Object strokeWidth) {
                this.invokeDrawPoint((Float) fromX, (Float) fromY, ((Number) toX).floatValue(),
                        ((Number) toY).floatValue(), ((Number) strokeWidth).floatValue());
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "drawPoint";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SignatureDrawingView.class);
            }

            @Override
            public final String getSignature() {
                return "drawPoint(Ljava/lang/Float;Ljava/lang/Float;FFF)V";
            }

            public final void invokeDrawPoint(final Float fromX, final Float fromY, final float toX, final float toY, final float strokeWidth) {
                SignatureDrawingView.drawPointOn((SignatureDrawingView) this.receiver, fromX, fromY, toX, toY, strokeWidth);
            }
        }
        // renderStrokeTail works on the full point list, which must already contain the new point.
        this.strokeRenderer.renderStrokeTail(this.currentStroke.getPoints(), new DrawPointAdapterA(this));
    }

    /**
     * Draws nothing itself: the first segment appears when the first move or the lift adds a
     * second point.
     */
    public final void startStroke(final float x, final float y, final long eventTime) {
        this.currentStroke = new Stroke();
        this.currentStroke.getPoints().add(new StrokePoint(x, y, eventTime));
    }

    /**
     * Adds the lift point and draws the last tail segments before storing the stroke, so the
     * stroke in history holds its final point.
     */
    public final void endStroke(final float x, final float y, final long eventTime) {
        final StrokePoint point = new StrokePoint(x, y, eventTime);
        this.currentStroke.getPoints().add(point);
        final class DrawPointAdapterB extends FunctionReference implements Function5 {
            public DrawPointAdapterB(final SignatureDrawingView signatureDrawingView) {
                super(5, signatureDrawingView);
            }

            @Override
            public Object invoke(final Object fromX, final Object fromY, final Object toX, final Object toY, final Object strokeWidth) {
                this.invokeDrawPoint((Float) fromX, (Float) fromY, ((Number) toX).floatValue(),
                        ((Number) toY).floatValue(), ((Number) strokeWidth).floatValue());
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "drawPoint";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SignatureDrawingView.class);
            }

            @Override
            public final String getSignature() {
                return "drawPoint(Ljava/lang/Float;Ljava/lang/Float;FFF)V";
            }

            public final void invokeDrawPoint(final Float fromX, final Float fromY, final float toX, final float toY, final float strokeWidth) {
                SignatureDrawingView.drawPointOn((SignatureDrawingView) this.receiver, fromX, fromY, toX, toY, strokeWidth);
            }
        }
        this.strokeRenderer.renderStrokeTail(this.currentStroke.getPoints(), new DrawPointAdapterB(this));
        this.strokeHistory.getStrokes().add(this.currentStroke);
    }

    /**
     * Needs a canvas: a call before the first resizeCanvas throws a NullPointerException.
     */
    public final void drawPoint(final Float fromX, final Float fromY, final float toX, final float toY, final float strokeWidth) {
        final Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.throwNpe();
        }
        this.drawStroke(canvas, fromX, fromY, toX, toY, strokeWidth);
    }

    // Draws a line from the previous point, or a single point when there is none.
    public final void drawStroke(final Canvas canvas, final Float fromX, final Float fromY, final float toX, final float toY, final float strokeWidth) {
        // Set on every call because each segment from the renderer carries its own width.
        this.strokePaint.setStrokeWidth(strokeWidth);
        if (fromX != null && fromY != null) {
            canvas.drawLine((float)fromX, (float)fromY, toX, toY, this.strokePaint);
            return;
        }
        // With no previous point, a lone dot is drawn at the target position.
        canvas.drawPoint(toX, toY, this.strokePaint);
    }

    /**
     * Replaces the history without drawing it; restored strokes show only once resizeCanvas next
     * builds a bitmap and replays them.
     */
    @Override
    public void onRestoreInstanceState(final Parcelable parcelable) {
        if (parcelable instanceof SignatureSavedState) {
            final SignatureSavedState savedState = (SignatureSavedState)parcelable;
            this.strokeHistory = savedState.getStrokeHistory();
            super.onRestoreInstanceState(savedState.getSuperState());
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only with saveOnRotation is the stroke history written; otherwise the plain View state
        // is returned.
        if (this.saveOnRotation) {
            Parcelable emptyState;
            if ((emptyState = super.onSaveInstanceState()) == null) {
                // Fallback so the wrapper always receives a non-null superstate.
                emptyState = BaseSavedState.EMPTY_STATE;
                Intrinsics.checkNotNullExpressionValue(emptyState, "BaseSavedState.EMPTY_STATE");
            }
            final SignatureSavedState savedState = new SignatureSavedState(emptyState);
            savedState.setStrokeHistory(this.strokeHistory);
            return (Parcelable)savedState;
        }
        return super.onSaveInstanceState();
    }

    /**
     * Static bridge the adapter classes call with their stored receiver.
     */
    public static final void drawPointOn(final SignatureDrawingView view, final Float fromX, final Float fromY, final float toX, final float toY, final float strokeWidth) {
        view.drawPoint(fromX, fromY, toX, toY, strokeWidth);
    }

    public final boolean getFreezeContent() {
        return this.freezeContent;
    }

    public final boolean getSaveOnRotation() {
        return this.saveOnRotation;
    }

    /**
     * Takes effect on the next onSizeChanged only.
     */
    public final void setFreezeContent(final boolean freezeContent) {
        this.freezeContent = freezeContent;
    }

    public final void setOnDrawListener(final SignatureDrawnListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onDrawListener = listener;
    }

    /**
     * Read by the next resizeCanvas and the next onSaveInstanceState.
     */
    public final void setSaveOnRotation(final boolean saveOnRotation) {
        this.saveOnRotation = saveOnRotation;
    }
}
