package app.core;

/**
 * One touch sample of a signature stroke: where and when (event time in milliseconds).
 */
public final class StrokePoint {
    public final float x;
    public final float y;
    public final long time;

    public StrokePoint(float x, float y, long time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }

    /** Distance to the other point divided by the time between them, in pixels per millisecond. */
    public float velocityFrom(StrokePoint previous) {
        long dt = Math.max(1L, time - previous.time);
        return (float) Math.hypot(x - previous.x, y - previous.y) / dt;
    }
}
