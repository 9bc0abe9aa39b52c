/*
 * Immutable value pairing a decoded Drawable with a flag for whether it was sampled; equality,
 * hashing and the string form all use both fields.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * A decoded drawable together with whether it was sampled during decoding.
 */
public final class DecodeResult {
    public final Drawable drawable;
    public final boolean sampled;

    public DecodeResult(Drawable drawable, boolean sampled) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.sampled = sampled;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final boolean isSampled() {
        return this.sampled;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DecodeResult) {
                DecodeResult other = (DecodeResult)o;
                // The drawables are compared with Intrinsics.areEqual and the flags directly, and
                // both must match.
                if (Intrinsics.areEqual(this.drawable, other.drawable) && this.sampled == other.sampled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.drawable;
        // Multiplies the drawable hash by 31 and adds 1 or 0 for the flag; a drawable hash of 5
        // with sampled true gives 156.
        int hash = (drawable != null ? drawable.hashCode() : 0) * 31;
        int sampledHash = this.sampled ? 1 : 0;

        return hash + sampledHash;
    }

    @Override
    public String toString() {
        return "DecodeResult(drawable=" + this.drawable + ", isSampled=" + this.sampled + ")";
    }
}
