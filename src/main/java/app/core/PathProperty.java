/*
 * Lets a PointF property be animated with a single Float. Each fraction is mapped to the point
 * that far along the path's length, and that point is written to the target property.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class PathProperty<T> extends Property<T, Float> {

    public final Property<T, PointF> targetProperty;
    public final PathMeasure pathMeasure;
    public final float pathLength;
    public float fraction;
    public final float[] position = new float[2];
    public final PointF tempPoint = new PointF();

    public PathProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.targetProperty = property;
        pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();
    }

    @Override
    public Float get(T object) {
        return fraction;
    }

    @Override
    public void set(T object, Float value) {
        fraction = value;
        // With a path length of 200, a value of 0.25 samples the point 50 units along. tempPoint
        // is reused, so every set passes the same PointF instance.
        pathMeasure.getPosTan(pathLength * value, position, null);
        tempPoint.x = position[0];
        tempPoint.y = position[1];
        targetProperty.set(object, tempPoint);
    }
}
