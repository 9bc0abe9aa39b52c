/*
 * Immutable four-sided insets that convert to and from Rect and android.graphics.Insets. Every
 * factory goes through of(), which returns the shared NONE for all-zero sides, and union merges
 * two sets side by side.
 */
package app.core;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side: the union of (4,0,0,8) and (2,6,0,0) is (4,6,0,8).
     */
    public static EdgeInsets union(EdgeInsets first, EdgeInsets second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // All-zero input reuses NONE instead of allocating; equals compares the sides, so a zero
        // instance built with the constructor still equals NONE.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? NONE : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromRect(Rect rect) {
        // Each Rect edge is taken as an inset as it stands, right and bottom included, not
        // converted to a width or height.
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class; with EdgeInsets final this matches an instanceof test.
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        if (this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the sides in the order left, top, right, bottom with multiplier 31, so
        // (1,0,0,0) and (0,0,0,1) hash differently.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }
}
