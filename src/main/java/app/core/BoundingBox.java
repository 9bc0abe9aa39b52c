/*
 * Axis-aligned 3D box kept as min and max corners. add grows it in place. transform and union
 * build new boxes, but hand an input back unchanged in their null or empty cases. intersectRay
 * measures how far a ray travels before entering the box.
 */
package app.core;

import java.util.Locale;

/**
 * An axis-aligned box, empty until a point is added.
 */
public class BoundingBox {
    /**
     * Opposite infinities make min exceed max, so isEmpty holds on a new box until a point is
     * added.
     */
    public final Vector3 min = new Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public final Vector3 max = new Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public BoundingBox() {
    }

    public BoundingBox(Vector3 min, Vector3 max) {
        this.min.copyFrom(min);
        this.max.copyFrom(max);
    }

    public boolean isEmpty() {
        return min.x > max.x || min.y > max.y || min.z > max.z;
    }

    public BoundingBox add(float x, float y, float z) {
        min.minWithValues(x, y, z);
        max.maxWithValues(x, y, z);
        return this;
    }

    public Vector3 getCenter() {
        // On an empty box each sum is +infinity plus -infinity, which gives NaN; getSize returns a
        // zero vector for that case instead.
        return new Vector3((min.x + max.x) / 2f, (min.y + max.y) / 2f, (min.z + max.z) / 2f);
    }

    public Vector3 getSize() {
        return isEmpty() ? new Vector3() : new Vector3(max.x - min.x, max.y - min.y, max.z - min.z);
    }

    /**
     * The eight corners, x varying fastest.
     */
    public Vector3[] getCorners() {
        Vector3[] corners = new Vector3[8];
        for (int i = 0; i < 8; i++) {
            // Bit 0 of i picks x, bit 1 picks y and bit 2 picks z: i = 5 (binary 101) gives
            // (max.x, min.y, max.z).
            corners[i] = new Vector3((i & 1) == 0 ? min.x : max.x, (i & 2) == 0 ? min.y : max.y, (i & 4) == 0 ? min.z : max.z);
        }
        return corners;
    }

    /**
     * The box around the transformed corners of the given box; null for null.
     */
    public static BoundingBox transform(BoundingBox box, Matrix4 matrix) {
        if (box == null || box.isEmpty() || matrix == null) {
            // In these cases the very same object comes back, not a copy.
            return box;
        }
        BoundingBox result = new BoundingBox();
        for (Vector3 corner : box.getCorners()) {
            // getCorners makes fresh vectors, so box stays unchanged; boxing all eight corners
            // gives an axis-aligned hull that can be larger than the rotated box.
            corner.transform(matrix);
            result.add(corner.x, corner.y, corner.z);
        }
        return result;
    }

    public static BoundingBox union(BoundingBox a, BoundingBox b) {
        if (a == null || a.isEmpty()) {
            return b;
        }
        if (b == null || b.isEmpty()) {
            return a;
        }
        // Starts from a copy of a, so neither input changes; b's two corners are enough to cover
        // b.
        BoundingBox result = new BoundingBox(a.min, a.max);
        result.add(b.min.x, b.min.y, b.min.z);
        result.add(b.max.x, b.max.y, b.max.z);
        return result;
    }

    /**
     * Distance along the ray (direction need not be unit) to where it enters the box, 0 when it
     * starts inside, or -1 when it misses (slab test).
     */
    public float intersectRay(Vector3 origin, Vector3 direction) {
        if (isEmpty()) {
            return -1f;
        }
        float near = Float.NEGATIVE_INFINITY;
        float far = Float.POSITIVE_INFINITY;
        float[] o = {origin.x, origin.y, origin.z};
        float[] d = {direction.x, direction.y, direction.z};
        float[] lo = {min.x, min.y, min.z};
        float[] hi = {max.x, max.y, max.z};
        for (int axis = 0; axis < 3; axis++) {
            // A ray parallel to this axis can only hit when its origin lies between the two
            // planes.
            if (Math.abs(d[axis]) < 1e-9f) {
                if (o[axis] < lo[axis] || o[axis] > hi[axis]) {
                    return -1f;
                }
            } else {
                float t1 = (lo[axis] - o[axis]) / d[axis];
                float t2 = (hi[axis] - o[axis]) / d[axis];
                near = Math.max(near, Math.min(t1, t2));
                far = Math.min(far, Math.max(t1, t2));
            }
        }
        // Example: origin (-2, 0.5, 0.5), direction (1, 0, 0), unit box: near = 2, far = 3, result
        // 2; far below 0 means the box lies behind the origin.
        if (near > far || far < 0) {
            return -1f;
        }
        return Math.max(near, 0f);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[%s - %s]", min, max);
    }
}
