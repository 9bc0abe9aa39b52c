/*
 * Immutable value holding the current, maximum and minimum zoom ratios plus a linear zoom value,
 * exposed through the overridden one-letter accessors a() to d(). Both equals and hashCode use the
 * raw float bits of all four fields, so the two stay consistent. Equality is checked against any
 * vh through its accessors, not only against this class.
 */
package app.core;

/**
 * Immutable zoom state value.
 */
public final class ImmutableZoomState extends vh {

    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(
        float zoomRatio,
        float maxZoomRatio,
        float minZoomRatio,
        float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    // Maximum zoom ratio.
    @Override
    public float a() {
        return maxZoomRatio;
    }

    // Minimum zoom ratio.
    @Override
    public float b() {
        return minZoomRatio;
    }

    // Current zoom ratio.
    @Override
    public float c() {
        return zoomRatio;
    }

    // Linear zoom.
    @Override
    public float d() {
        return linearZoom;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{"
            + "zoomRatio=" + zoomRatio + ", "
            + "maxZoomRatio=" + maxZoomRatio + ", "
            + "minZoomRatio=" + minZoomRatio + ", "
            + "linearZoom=" + linearZoom
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any vh counts, with its values read through a() to d(), so this object can equal a
        // different vh whose accessors return the same four floats.
        if (o instanceof vh) {
            vh that = (vh) o;
            // Comparing bits makes NaN equal to itself and keeps 0.0f and -0.0f apart, unlike ==.
            return (Float.floatToIntBits(this.zoomRatio)
                == Float.floatToIntBits(that.c()))
                && (Float.floatToIntBits(this.maxZoomRatio)
                == Float.floatToIntBits(that.a()))
                && (Float.floatToIntBits(this.minZoomRatio)
                == Float.floatToIntBits(that.b()))
                && (Float.floatToIntBits(this.linearZoom)
                == Float.floatToIntBits(that.d()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's bits are XORed in after a multiply by 1000003, so field order affects the
        // result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.linearZoom);
        return h$;
    }
}
