/*
 * Applies a scaled value to a target, flagging the end value.
 */
package app.core;

public interface ValueUpdater<S> {
    void apply(S target, float scale, boolean endValue);
}
