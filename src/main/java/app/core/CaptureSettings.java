/*
 * Holds optional size bounds and an array of candidate sizes with selected and fallback positions,
 * layered on PagingState. Only minHeight can be set through a method; the other fields are written
 * directly.
 */
package app.core;

public class CaptureSettings
extends PagingState {
    /**
     * The bounds are boxed Integers, so each one stays null until it is assigned.
     */
    public Integer maxHeight;
    public Integer maxWidth;
    public Integer minHeight;
    public Integer minWidth;
    public int[] sizes;
    /**
     * Both indexes start at -1 until a position is chosen.
     */
    public int selectedIndex = -1;
    public int fallbackIndex = -1;

    public final Integer getMaxHeight() {
        return this.maxHeight;
    }

    public final Integer getMaxWidth() {
        return this.maxWidth;
    }

    public final Integer getMinHeight() {
        return this.minHeight;
    }

    public final Integer getMinWidth() {
        return this.minWidth;
    }

    public final int[] getSizes() {
        return this.sizes;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getFallbackIndex() {
        return this.fallbackIndex;
    }

    public final void setMinHeight(Integer n) {
        this.minHeight = n;
    }
}
