/*
 * Radio button drawn as one segment of a row of buttons: a background filled with the checked or
 * default color, then a stroked border, both traced by buildSegmentPath. In onDraw the view
 * compares itself with its parent's first and last children, so only the ends of the row get
 * rounded outer corners, and inner vertical edges appear only when separators are on. Styling
 * comes from XML attributes or setters, and the centered button drawable is painted last by the
 * superclass.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bravibex.zalrato.R;

public class SegmentedRadioButton extends RadioButtonCenter {

    /**
     * Reused for both the fill and the border on every draw; buildSegmentPath resets it each time.
     */
    public final Path borderPath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float cornerRadius = 0f;
    public int checkedColor = 0;
    public int defaultColor = 0;
    public int borderColor = 0;
    public float borderWidth = 0f;
    public boolean drawSeparator = false;

    public SegmentedRadioButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SegmentedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SegmentedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Traces the rectangle from (ltx, lty) to (rbx, rby) counterclockwise, starting on the right
     * edge ry below the top: topLeftFace controls the top edge, bottomLeftFace the left,
     * bottomRightFace the bottom and topRightFace the right. A face that is off is skipped with
     * moveTo, which leaves a gap. Where two drawn faces meet, the matching corner flag chooses a
     * quadratic curve over a square corner. Radii are clamped to between 0 and half the size; for
     * example, width 100, height 40 and radius 30 give rx 30, ry 20, smallWidth 40 and smallHeight
     * 0.
     */
    public final Path buildSegmentPath(Path path, float ltx, float lty, float rbx, float rby, float rx, float ry, boolean bottomLeftFace, boolean topLeftFace, boolean topRightFace, boolean bottomRightFace, boolean hasTopLeftCorner, boolean hasTopRightCorner, boolean hasBottomRightCorner, boolean hasBottomLeftCorner) {
        float width = rbx - ltx;
        float height = rby - lty;

        if (rx < 0) {
            rx = 0;
        } else if (rx > width / 2f) {
            rx = width / 2f;
        }

        if (ry < 0) {
            ry = 0;
        } else if (ry > height / 2f) {
            ry = height / 2f;
        }

        // Length of each edge that is left once both corners are taken off.
        float smallWidth = width - rx * 2;
        float smallHeight = height - ry * 2;

        path.reset();
        path.moveTo(rbx, lty + ry);
        if (topLeftFace) {
            if (topRightFace) {
                if (hasTopRightCorner) {
                    path.rQuadTo(0, -ry, -rx, -ry);
                } else {
                    path.rLineTo(0, -ry);
                    path.rLineTo(-rx, 0);
                }
                path.rLineTo(-smallWidth, 0);
            } else {
                // Without the right edge, the top edge starts at the top right corner itself and
                // runs the full width minus the left corner.
                path.moveTo(rbx, lty);
                path.rLineTo(-smallWidth - rx, 0);
            }
        } else {
            if (topRightFace) {
                path.rLineTo(-ry, 0);
            }
            // move to top left position
            path.moveTo(ltx + rx, lty);
        }


        if (bottomLeftFace) {
            if (topLeftFace) {
                if (hasTopLeftCorner) {
                    path.rQuadTo(-rx, 0, -rx, ry);
                } else {
                    path.rLineTo(-rx, 0);
                    path.rLineTo(0, ry);
                }
                path.rLineTo(0, smallHeight);
            } else {
                path.moveTo(ltx, lty);
                path.rLineTo(0, smallHeight + ry);
            }
        } else {
            if (topLeftFace) {
                path.rLineTo(-rx, 0);
            }
            // move to bottom left position
            path.moveTo(ltx, rby - ry);
        }


        if (bottomRightFace) {
            if (bottomLeftFace) {
                if (hasBottomLeftCorner) {
                    path.rQuadTo(0, ry, rx, ry);
                } else {
                    path.rLineTo(0, ry);
                    path.rLineTo(rx, 0);
                }
                path.rLineTo(smallWidth, 0);
            } else {
                path.moveTo(ltx, rby);
                path.rLineTo(smallWidth + rx, 0);
            }
        } else {
            if (bottomLeftFace) {
                path.rLineTo(0, ry);
            }
            // move to bottom right position
            path.moveTo(rbx - rx, rby);
        }


        if (topRightFace) {
            if (bottomRightFace) {
                if (hasBottomRightCorner) {
                    path.rQuadTo(rx, 0, rx, -ry);
                } else {
                    path.rLineTo(rx, 0);
                    path.rLineTo(0, -ry);
                }
                path.rLineTo(0, -smallHeight);
            } else {
                path.moveTo(rbx, rby);
                path.rLineTo(0, -smallHeight - ry);
            }
        } else {
            if (bottomRightFace) {
                path.rLineTo(rx, 0);
            }
        }

        return path;
    }

    /**
     * Without attributes every style field keeps its zero default, which turns off both fill and
     * border until the setters are called.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentedRadioButton);

        // styleable indices: 2 = corner radius, 1 = border width, 0 = border color, 3 = draw separator
        this.cornerRadius = typedArray.getDimension(2, 0);
        this.borderWidth = typedArray.getDimension(1, 0);
        this.borderColor = typedArray.getColor(0, 0);
        this.drawSeparator = typedArray.getBoolean(3, false);

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The parent is cast to ViewGroup, so this drawing expects the button to sit directly
        // inside one; with no parent, only the superclass drawing runs.
        if (getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) getParent();

            // Position decides the shape: the first child rounds its left corners, the last child
            // its right corners, and a lone child all four.
            boolean isStartView = viewGroup.getChildAt(0) == this;
            boolean isEndView = viewGroup.getChildAt(viewGroup.getChildCount() - 1) == this;

            // A color of 0 for the current checked state means no fill is drawn.
            if (!isChecked() && defaultColor != 0 || isChecked() && checkedColor != 0) {

                paint.setStyle(Paint.Style.FILL);
                if (isChecked()) {
                    paint.setColor(checkedColor);
                } else {
                    paint.setColor(defaultColor);
                }

                // The fill always closes all four sides, so the background covers the whole padded
                // area.
                buildSegmentPath(borderPath,
                        getPaddingLeft(), getPaddingTop(),
                        canvas.getWidth() - getPaddingRight(), canvas.getHeight() - getPaddingBottom(),
                        cornerRadius, cornerRadius,
                        true, true, true, true,
                        isStartView, isEndView, isEndView, isStartView
                );

                canvas.drawPath(borderPath, paint);
            }

            if (borderColor != 0 && borderWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);

                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);

                // The stroke is inset by half its width so it stays inside the view; horizontally
                // this happens only at the ends of the row, so the top and bottom lines of
                // neighbors meet at their shared edge.
                float offset = (borderWidth / 2);
                // Left and right edges are drawn only at the ends of the row unless drawSeparator
                // is set, while top and bottom are always drawn.
                buildSegmentPath(
                        borderPath,
                        getPaddingLeft() + (isStartView ? offset : 0), getPaddingTop() + offset,
                        canvas.getWidth() - getPaddingRight() - (isEndView ? offset : 0), canvas.getHeight() - getPaddingBottom() - offset,
                        cornerRadius, cornerRadius,
                        drawSeparator || isStartView, true, drawSeparator || isEndView, true,
                        isStartView, isEndView, isEndView, isStartView
                );

                canvas.drawPath(borderPath, paint);
            }
        }

        // Runs after the fill and the border so the button drawable appears on top of them.
        super.onDraw(canvas);
    }

    /**
     * None of these setters requests a redraw, so new values show at the next draw.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setDefaultColor(int color) {
        defaultColor = color;
    }

    public void setDrawSeparator(boolean drawSeparator) {
        this.drawSeparator = drawSeparator;
    }
}
