/*
 * A mutable 2D float vector. scale and set change it in place and return it, so calls can be
 * chained.
 */
package app.core;

public class Vec2 {
    public float x;
    public float y;

    public Vec2() {
    }

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
    
    
    
    public Vec2 scale(float factor) {
        // A NaN or infinite factor zeroes the vector instead of spreading NaN or infinity into it.
        // For example, (2, 3) scaled by infinity becomes (0, 0).
        if(Float.isInfinite(factor)
                || Float.isNaN(factor)) {
            x = 0.0f;
            y = 0.0f;
        } else {
            x *= factor;
            y *= factor;
        }
        return this;
    }

    public Vec2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }
    
}
