/*
 * Wraps another scorer, adds a fixed offset to its score and clamps the sum at zero. The
 * constructor flattens nested instances so that only one wrapper remains, and equality and hashing
 * follow the flattened inner scorer and offset.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

/** {@link RectFScorer} that offsets the given scorer, never going below zero. */
public final class ClampedOffset implements RectFScorer {

    public final RectFScorer wrapped;
    public final float offset;

    /**
     * Unwraps any chain of ClampedOffset and sums their offsets. For example, an offset of 2
     * around an offset of -5 around s stores s with an offset of -3.
     */
    public ClampedOffset(float offset, RectFScorer wrapped) {
        float localOffset = offset;
        while (wrapped instanceof ClampedOffset) {
            localOffset += ((ClampedOffset) wrapped).offset;
            wrapped = ((ClampedOffset) wrapped).wrapped;
        }
        this.wrapped = wrapped;
        this.offset = localOffset;
    }

    @Override
    public float compute(RectF layoutRect) {
        // Negative sums become 0, so the result is never below zero.
        return Math.max(0, wrapped.compute(layoutRect) + offset);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClampedOffset)) {
            return false;
        }
        ClampedOffset that = (ClampedOffset) other;
        return this.wrapped.equals(that.wrapped) && this.offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{wrapped, offset});
    }
}
