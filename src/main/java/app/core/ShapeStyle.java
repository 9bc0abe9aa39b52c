/*
 * Holds the paint settings for drawing editable shapes on an Android Canvas, and does the drawing
 * itself. drawShape fills the shape's path, optionally overlays a tinted bitmap pattern, then
 * strokes the outline. For a selected shape it also calls drawHandles, which calls drawHandle for
 * each vertex, and then drawLabel. The caller supplies the Paint, a scratch Path and two matrices:
 * matrix maps shape coordinates onto the canvas, and scaleMatrix converts sizes through
 * scaleToMatrix. The draw methods change the Paint's color, style, stroke width and text settings
 * without restoring them, so callers cannot rely on the Paint's state afterwards.
 */
package app.core;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.List;

/**
 * Configuration flags for drawing shapes.
 */
public class ShapeStyle {

    /**
     * Shared instance with default settings; its fields are public and mutable, so any change made
     * to it is seen everywhere it is used.
     */
    public static final ShapeStyle INSTANCE = new ShapeStyle();

    /**
     * Every setter mutates the single ShapeStyle created with the builder, and build returns that
     * same object, so setter calls made after build still change the built style.
     */
    public static final class Builder {
        public final ShapeStyle target = new ShapeStyle();

        public ShapeStyle build() {
            return target;
        }

        /**
         * For a fill or stroke, enabled means the shape's own color is used; when it is off, the
         * style's fixed color is used instead (see colorWithStyle).
         */
        public Builder enableNormalFill() {
            target.normalFill.enabled = true;
            return this;
        }

        public Builder enableNormalStroke() {
            target.normalStroke.enabled = true;
            return this;
        }

        public Builder enableSelectedFill() {
            target.selectedFill.enabled = true;
            return this;
        }

        public Builder enableSelectedStroke() {
            target.selectedStroke.enabled = true;
            return this;
        }

        public Builder setNormalFillAlpha(float alpha) {
            target.normalFill.alpha = alpha;
            return this;
        }

        public Builder setNormalStrokeAlpha(float alpha) {
            target.normalStroke.alpha = alpha;
            return this;
        }

        public Builder setNormalStrokeWidth(float width) {
            target.normalStroke.strokeWidth = width;
            return this;
        }

        public Builder setSelectedFillAlpha(float alpha) {
            target.selectedFill.alpha = alpha;
            return this;
        }

        /**
         * Specifies an alpha value to be used with selection strokes.
         */
        public Builder setSelectedStrokeAlpha(float alpha) {
            target.selectedStroke.alpha = alpha;
            return this;
        }

        public Builder setSelectedStrokeWidth(float width) {
            target.selectedStroke.strokeWidth = width;
            return this;
        }

        public Builder setLabelSize(float size) {
            target.labelSize = size;
            return this;
        }

        public Builder setLabelPadding(float size) {
            target.labelPadding = size;
            return this;
        }

        public Builder setLabelProvider(LabelProvider provider) {
            target.labelProvider = provider;
            return this;
        }

        public Builder setShowLabels(boolean showLabels) {
            target.showLabels = showLabels;
            return this;
        }

        /**
         * Specifies whether or not handles are drawn for a shape.
         * <p>
         * Notably, this does not have any impact on the drawing of the
         * shape's labels. Labels are still shown. If you don't want labels, call
         * setShowLabels.
         *
         * @param draw
         * @return this
         */
        public Builder setDrawHandles(boolean draw) {
            target.drawHandles = draw;
            return this;
        }

        /**
         * Specifies the width and length of handles.
         * @param size
         * @return this
         */
        public Builder setHandleWidth(float size) {
            // Handles and the highlighted corner handle share one size, although drawing reads the
            // size only from handleStyle.
            target.handleStyle.strokeWidth = size;
            target.cornerStyle.strokeWidth = size;
            return this;
        }

        public Builder setShader(BitmapShader patternShader) {
            target.shader = patternShader;
            return this;
        }
    }

    /**
     * Base color configuration flags.
     */
    public static class ColorStyle {
        public float alpha;
        public boolean enabled;
        public int color;

        public ColorStyle(boolean enabled, int color, float alpha) {
            this.enabled = enabled;
            this.color = color;
            this.alpha = alpha;
        }

        /**
         * Maps alpha in 0..1 to 0..255 with rounding: 0.5 gives (int)(127.5 + 0.5) = 128 and 1.0
         * gives 255. No clamping is applied.
         */
        public int getAlphaByte() {
            return (int) ((255 * alpha) + 0.5f);
        }
    }

    /**
     * Stroke configuration flags.
     */
    public static class StrokeStyle extends ColorStyle {
        public float strokeWidth;
        public PathEffect pathEffect;

        public StrokeStyle(boolean enabled, int color, float alpha,
                float strokeWidth, PathEffect pathEffect) {
            super(enabled, color, alpha);
            this.strokeWidth = strokeWidth;
            this.pathEffect = pathEffect;
        }
    }

    public static interface ShapeData {
        public int getHandleIndex();
        public double getRotation();
        public List<PointF> getVertices();
        public double length();
        public boolean isSelected();
        public int getColor();
		public Path getPath();
		public PointF getLabelAnchor();
		public PointF getHandlePoint();
        public double getArea();
    }

    public BitmapShader shader;
    public float labelPadding;
    public float labelSize;
    public int labelColor;
    public LabelProvider labelProvider;
    public boolean showLabels;
    public boolean drawHandles;
    public ColorStyle selectedFill, normalFill;
    /**
     * Drawing reads handleStyle for the size and color of ordinary handles, and cornerStyle only
     * for the color of the handle at the handle point.
     */
    public StrokeStyle normalStroke, selectedStroke, handleStyle, cornerStyle;

    public float getLabelPadding() {
        return labelPadding;
    }

    public float getLabelSize() {
        return labelSize;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public BitmapShader getShader() {
        return this.shader;
    }

    public boolean isDrawHandles() {
        return drawHandles;
    }

    public boolean isLabelShown() {
        // Also requires a provider, because drawLabel calls labelProvider without checking it for
        // null.
        return showLabels && labelProvider != null;
    }

    /**
     * The base getLabel throws a NullPointerException, so every provider passed to
     * setLabelProvider has to override it.
     */
    public static class LabelProvider {
        public String getLabel(ShapeData data) {
            throw null;
        }
    }

    /**
     * Defaults: labels are black, 12 units with 5 units of padding, and hidden. Fills use the
     * shape's own color at full opacity. The normal stroke has zero width, so unselected shapes
     * get no outline. Selected outlines are 1 unit wide in the fixed color 0xFF444444. Handles are
     * 12 units.
     */
    public ShapeStyle() {
        this.labelSize = 12.0f;
        this.labelColor = 0xFF000000;
        this.labelPadding = 5.0f;
        this.showLabels = false;

        // Default style.
        this.selectedFill = new ShapeStyle.ColorStyle(true, 0, 1.0f);
        this.normalFill = new ShapeStyle.ColorStyle(true, 0, 1.0f);
        this.normalStroke = new ShapeStyle.StrokeStyle(false, 0x00000000,
                0.0f, 0.0f, null);
        this.selectedStroke = new ShapeStyle.StrokeStyle(false, 0xFF444444,
                1.0f, 1.0f, null);
        this.drawHandles = true;
        this.handleStyle  = new ShapeStyle.StrokeStyle(false, 0xFFFFFFFF,
                1.0f, 12.0f, null);
        this.cornerStyle = new ShapeStyle.StrokeStyle(false, 0xFFFFFF00,
                1.0f, 12.0f, null);
    }

    /**
     * Picks the stroke style by selection, takes the shape color if that style is enabled or the
     * style's own color if not, then ANDs the result with a mask whose alpha is getAlphaByte and
     * whose RGB bits are all ones. For example, color 0xFF3366CC with alpha 0.5 gives the mask
     * 0x80FFFFFF and the result 0x803366CC. The AND is bitwise, not a minimum: a source alpha of
     * 0xC0 under that mask becomes 0x80, but 0x40 becomes 0.
     */
    public int colorWithStyle(int color, boolean selected) {
        ColorStyle style = selected ? selectedStroke : normalStroke;
        if (style.enabled) {
            return color & Color.argb(style.getAlphaByte(), 0xFF, 0xFF, 0xFF);
        } else {
            return style.color
                    & Color.argb(style.getAlphaByte(), 0xFF, 0xFF, 0xFF);
        }
    }

    /**
     * Same rule as colorWithStyle, applied with the fill styles.
     */
    public int fillColorWithStyle(int color, boolean selected) {
        ColorStyle style = selected ? selectedFill : normalFill;
        if (style.enabled) {
            return color & Color.argb(style.getAlphaByte(), 0xFF, 0xFF, 0xFF);
        } else {
            return style.color
                    & Color.argb(style.getAlphaByte(), 0xFF, 0xFF, 0xFF);
        }
    }

    /**
     * Draws a shape using the colors and other configuration flags specified
     * in this class.
     */
    public void drawShape(Canvas canvas, Paint paint, Path tmp, Matrix matrix, Matrix scaleMatrix, ShapeData data) {
        Path path;

        // With a matrix, the shape's path is copied into the caller's scratch path and transformed
        // there, so the shape's own path stays untouched. Without a matrix, the shape's path is
        // drawn in its own coordinates.
        if (matrix != null) {
            tmp.set(data.getPath());
            tmp.transform(matrix);
            path = tmp;
        } else {
            path = data.getPath();
        }

        boolean selected = data.isSelected();
        int colorDefine = data.getColor();
        int fillColor;
        
        fillColor = fillColorWithStyle(colorDefine, selected);

        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        // The pattern pass draws the same path again through the bitmap shader. A
        // LightingColorFilter multiplies the texture by the fill color and adds nothing, and the
        // shader's local matrix follows the shape matrix so the pattern moves with the shape.
        BitmapShader shader = getShader();
        if (shader != null) {
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);

            // Lighting changes texture to fill color.
            paint.setColorFilter(new LightingColorFilter(fillColor, 0x000000));

            canvas.drawPath(path, paint);
            
            // Shader, color filter and local matrix are cleared so that later draws with this
            // Paint or this shader are not patterned.
            paint.setShader(null);
            paint.setColorFilter(null);
            shader.setLocalMatrix(null);
        }

        // A selected shape always gets an outline at the selected width, with handles and label
        // drawn on top; an unselected shape gets an outline only when normalStroke has a positive
        // width.
        if (selected) {
            paint.setColor(colorWithStyle(colorDefine, true));
            paint.setStrokeWidth(scaleToMatrix(selectedStroke.strokeWidth, scaleMatrix));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            if (isDrawHandles()) {
                drawHandles(canvas, paint, matrix, scaleMatrix, data.getVertices(), data.getHandlePoint());
            }
            
            if (isLabelShown()) {
                drawLabel(canvas, paint, matrix, scaleMatrix, data);
            }
        } else if (normalStroke.strokeWidth > 0.0f) {
            paint.setColor(colorWithStyle(colorDefine, false));
            paint.setStrokeWidth(scaleToMatrix(normalStroke.strokeWidth, scaleMatrix));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }

    public final void drawLabel(Canvas canvas, Paint paint, Matrix matrix, Matrix scaleMatrix,
            ShapeData data) {
        // Callers must ensure labelProvider is non-null; drawShape checks isLabelShown first. A
        // null label draws nothing.
        String label = labelProvider.getLabel(data);
        if (label == null) {
            return;
        }

        PointF labelAnchor = data.getLabelAnchor();
        float labelSize = getLabelSize();
        float labelPadding = getLabelPadding();

        labelSize = scaleToMatrix(labelSize, scaleMatrix);
        labelPadding = scaleToMatrix(labelPadding, scaleMatrix);
        float frameBorderWidth = scaleToMatrix(selectedStroke.strokeWidth, scaleMatrix);
        // Only the anchor point goes through matrix; text size, padding and frame width are scaled
        // separately through scaleMatrix.
        if (matrix != null) {
            float[] test = new float[] {
                    labelAnchor.x,
                    labelAnchor.y
            };
            matrix.mapPoints(test);
            labelAnchor = new PointF(test[0], test[1]);
        }
        paint.setTextSize(labelSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(label, 0, label.length(), bounds);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Draws a white box the size of the text bounds plus padding on every side, then a gray
        // frame of the selected-stroke width over it. For example, text 40x10 at anchor (100,50)
        // with padding 5 gives a box from (75,40) to (125,60).
        canvas.drawRect(labelAnchor.x - bounds.width() / 2.0f - labelPadding,
                labelAnchor.y - bounds.height() / 2.0f - labelPadding,
                labelAnchor.x + bounds.width() / 2.0f + labelPadding,
                labelAnchor.y + bounds.height() / 2.0f + labelPadding,
                paint);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(frameBorderWidth);
        canvas.drawRect(labelAnchor.x - bounds.width() / 2.0f - labelPadding,
                labelAnchor.y - bounds.height() / 2.0f - labelPadding,
                labelAnchor.x + bounds.width() / 2.0f + labelPadding,
                labelAnchor.y + bounds.height() / 2.0f + labelPadding,
                paint);
        paint.setColor(getLabelColor());
        paint.setStyle(Paint.Style.FILL);
        // Because ascent is negative, subtracting half of descent plus ascent moves the baseline
        // so the glyphs sit vertically centered on the anchor.
        canvas.drawText(label, labelAnchor.x,
                labelAnchor.y - (paint.descent() + paint.ascent()) / 2.0f, paint);
    }

    public void drawHandle(Canvas canvas, Paint paint,
                    float handleSize, float frameBorderWidth,
                    float screenPosX, float screenPosY,
                    float selectedX, float selectedY) {
    	// Exact float equality picks out the vertex at the handle point. It is drawn as a square
    	// with half-width handleSize instead of handleSize/2, so it is twice as wide as the
    	// others, and it is filled with the corner color. Every handle gets a frame in the
    	// selected-stroke color.
    	if (screenPosX == selectedX && screenPosY == selectedY) {
            paint.setColor(cornerStyle.color);
            paint.setStyle(Paint.Style.FILL);
            float left = screenPosX - handleSize;
            float top = screenPosY - handleSize;
            float right = screenPosX + handleSize;
            float bottom = screenPosY + handleSize;
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setColor(selectedStroke.color);
            paint.setStrokeWidth(frameBorderWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, paint);
        } else {
        	paint.setColor(handleStyle.color);
            paint.setStyle(Paint.Style.FILL);
            float left = screenPosX - handleSize / 2;
            float top = screenPosY - handleSize / 2;
            float right = screenPosX + handleSize / 2;
            float bottom = screenPosY + handleSize / 2;
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setColor(selectedStroke.color);
            paint.setStrokeWidth(frameBorderWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    public final void drawHandles(Canvas canvas, Paint paint, Matrix matrix, Matrix scaleMatrix,
            List<PointF> vertices, PointF handlePoint) {
        float handleSize = scaleToMatrix(handleStyle.strokeWidth, scaleMatrix);
        // The frame width is a fixed 1 unit and is not scaled.
        float frameBorderWidth = 1.0f;
        // (-1,-1) stands for no handle point, so a vertex that lands exactly at (-1,-1) is also
        // highlighted.
        float selectedX = -1f;
        float selectedY = -1f;

        // The handle point and the vertices go through the same matrix, so drawHandle's equality
        // test still matches after mapping. One two-element array is reused for every point.
        if (matrix != null) {
            float[] test = new float[2];
            if (handlePoint != null) {
                test[0] = handlePoint.x;
                test[1] = handlePoint.y;
                matrix.mapPoints(test);
                selectedX = test[0];
                selectedY = test[1];
            }

            for (PointF vertex : vertices) {
                test[0] = vertex.x;
                test[1] = vertex.y;
                matrix.mapPoints(test);
                drawHandle(canvas, paint, handleSize, frameBorderWidth,
                        test[0], test[1], selectedX, selectedY);
            }
        } else {
            if (handlePoint != null) {
                selectedX = handlePoint.x;
                selectedY = handlePoint.y;
            }

            for (PointF vertex : vertices) {
                drawHandle(canvas, paint, handleSize, frameBorderWidth,
                        vertex.x, vertex.y, selectedX, selectedY);
            }
        }
    }

    /**
     * mapRadius scales value by the matrix's average scale, and the result is raised to at least
     * 1. For example, width 12 under a 0.05 scale gives 1 rather than 0.6, and 0 gives 1. Without
     * a matrix the value is returned unchanged.
     */
    public final float scaleToMatrix(float value, Matrix matrix) {
        if (matrix != null) {
            return Math.max(1.0f, matrix.mapRadius(value));
        } else {
            return value;
        }
    }
}
