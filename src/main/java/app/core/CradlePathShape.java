/*
 * Builds a cut-in cradle outline along a horizontal span. c emits calls on the given path up to x
 * = length, with two small divot arcs and one large cradle arc centred at leftEdge plus
 * centerOffset. The public fields hold the geometry, and the angle argument scales the cut's depth
 * and height. When cradleWidth is zero, or the blended vertical centre reaches the half-width,
 * only a single path.m(length, 0) call is made.
 */
package app.core;

public class CradlePathShape extends bx1 implements Cloneable {

    public float radius;

    public float depth;

    public float cradleVerticalOffset;

    public float cradleWidth;

    // Defines the offset of the "center" of the round part of the cradle pattern
    public float centerOffset;

    /**
     * cradleWidth is not set here, so it stays 0 and c emits only the straight call until
     * setCradleWidth gives it another value. The offset goes through the setter, so a negative
     * value throws here too.
     */
    public CradlePathShape(float radius, float depth, float verticalOffset) {
        this.radius = radius;
        this.depth = depth;
        setCradleVerticalOffset(verticalOffset);
        this.centerOffset = 0;
    }

    @Override
    public void c(float length, float leftEdge, float angle, kx1 path) {
        if (cradleWidth == 0) {
            path.m(length, 0);
            return;
        }
        final float cradleContainerHeight = 2 * radius + cradleWidth;

        final float cradleXCenter = cradleContainerHeight / 2;
        final float cradleDepth = depth * angle;
        final float cradleMic = leftEdge + centerOffset;
        final float cradleYCenter =  angle * cradleVerticalOffset + (1 - angle) * cradleXCenter;
        // Example with radius 10, cradleWidth 4, depth 2, verticalOffset 6 and angle 1: container
        // 24, cradleXCenter 12, cradleDepth 2, cradleYCenter 6, ratio 0.5, so the cradle is drawn.
        final float angleRad = cradleYCenter / cradleXCenter;
        // A ratio of 1 or more makes dyPow at least rr, so the square root below would get zero or
        // a negative number; the shape falls back to the straight call.
        if (angleRad >= 1) {
            path.m(length, 0);
            return;
        }

        final float rr = cradleXCenter + cradleDepth;
        final float dyPow = cradleYCenter + cradleDepth;
        // Horizontal distance from cradleMic to where each divot meets the cradle arc: in the
        // example rr = 14 and dyPow = 8, giving sqrt(196 - 64), about 11.49.
        final float intersectionXLength = (float)Math.sqrt((float)(rr * rr - dyPow * dyPow));

        final float mic1 = cradleMic - intersectionXLength;
        final float mic2 = cradleMic + intersectionXLength;
        // In the example atan(11.49 / 8) is about 55.1 degrees, so the cradle arc starts at 145.1
        // and sweeps -110.2, and each divot sweeps 55.1.
        float cradleAngle = (float)Math.toDegrees(Math.atan((float)(intersectionXLength / dyPow)));

        path.m(mic1, 0);
        // The divot
        path.a(mic1 - cradleDepth, 0, mic1 + cradleDepth, 2 * cradleDepth, 270, cradleAngle);
        // The cradle
        path.a(cradleMic - cradleXCenter, -cradleContainerHeight / 2 - cradleYCenter,
                      cradleMic + cradleXCenter, cradleContainerHeight / 2 - cradleYCenter,
                      180 - (90 - cradleAngle), 2 * (90 - cradleAngle) - 180);
        // The divot
        path.a(mic2 - cradleDepth, 0, mic2 + cradleDepth, 2 * cradleDepth, 270 - cradleAngle, cradleAngle);
        path.m(length, 0);
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    public float getRadius() { return this.radius; }

    public float getDepth() { return this.depth; }

    public float getCradleWidth() { return this.cradleWidth; }

    public float getCenterOffset() { return this.centerOffset; }

    public void setCradleVerticalOffset(float verticalOffset) {
        // Only negative values throw; zero is accepted.
        if(verticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = verticalOffset;
    }

    public void setRadius(float radius) { this.radius = radius; }

    public void setDepth(float depth) { this.depth = depth; }

    public void setCradleWidth(float cradleWidth) { this.cradleWidth = cradleWidth; }

    public void setCenterOffset(float offset) { this.centerOffset = offset; }
}
