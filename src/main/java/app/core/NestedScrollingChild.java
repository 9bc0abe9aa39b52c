/*
 * Lets a view report, switch on or off, and stop its nested scrolling.
 */
package app.core;

public interface NestedScrollingChild {
    boolean isNestedScrollingEnabled();

    void setNestedScrollingEnabled(boolean enabled);

    void stopNestedScroll();
}
