package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.jalralio.tileview.paths.CompositeDrawableObjectView;

import java.util.HashMap;
import java.util.Map;

/**
 * A shape drawn on the map's tile view, in pixels of the full-size image: its geometry is an
 * {@link EditableShape}; the tile view draws it under its scale and hit-tests taps against its
 * region. The map's drawings are {@link Drawing}s.
 */
public abstract class DrawableShape implements CompositeDrawableObjectView.DrawableObject {

    protected EditableShape shape;
    protected int color;
    protected String label;
    protected boolean selected;
    protected boolean isNew;
    protected int zOrder;
    protected Object task;
    protected Object source;
    protected Map<String, Object> properties = new HashMap<>();
    protected Map<String, Object> attributes = new HashMap<>();
    private final Region region = new Region();
    private boolean regionValid;

    protected DrawableShape(EditableShape shape) {
        this.shape = shape;
        if (shape != null) {
            color = shape.getColor();
        }
    }

    public EditableShape getShape() {
        return shape;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Path path, Matrix matrix, Matrix toScreen) {
        if (shape == null) {
            return;
        }
        shape.setColor(color);
        shape.setSelected(selected);
        shape.draw(canvas, matrix, toScreen, paint);
    }

    @Override
    public Region getRegion() {
        if (!regionValid && shape != null) {
            Path shapePath = shape.getPath();
            RectF bounds = new RectF();
            shapePath.computeBounds(bounds, true);
            // A line has no area: its region is its bounds, widened by the stroke.
            float half = Math.max(1f, shape.getStrokeWidth() / 2f);
            bounds.inset(-half, -half);
            Region clip = new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                    (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
            if (!shape.hasArea() || !region.setPath(shapePath, clip)) {
                region.set(clip);
            }
            regionValid = true;
        }
        return region;
    }

    /** Drops the cached region after the geometry changed. */
    public void invalidateRegion() {
        regionValid = false;
    }

    @Override
    public int getZOrder() {
        return selected ? zOrder + 1 : zOrder;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    @Override
    public long priority() {
        return getZOrder();
    }

    @Override
    public int compareTo(CompositeDrawableObjectView.DrawableObject other) {
        int result = Integer.compare(getZOrder(), other.getZOrder());
        return result != 0 ? result : Long.compare(priority(), other.priority());
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean value) {
        isNew = value;
    }

    /** The work or scoring element the drawing belongs to; null for a drawing of its own. */
    public Object getTask() {
        return task;
    }

    public void setTask(Object task) {
        this.task = task;
    }

    /** The stored record the drawing was read from, if any. */
    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties != null ? properties : new HashMap<String, Object>();
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes != null ? attributes : new HashMap<String, Object>();
    }

    /** True once the shape has enough points to stand as a drawing. */
    public boolean isFinished() {
        return shape != null && shape.isValid();
    }
}
