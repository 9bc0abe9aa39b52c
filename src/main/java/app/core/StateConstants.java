/*
 * Two integer state codes, with STATES listing both values in order.
 */
package app.core;

public final class StateConstants {

    public static final int STATE_FIRST = 1;

    public static final int STATE_SECOND = 2;

    public static final int[] STATES = new int[]{1, 2};
}
