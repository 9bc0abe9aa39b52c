/*
 * Immutable record of an index with start and end positions held as floats.
 */
package app.core;

public class Stop {

    public final int index;
    public final float start;
    public final float end;

    public Stop(int index, float start, float end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }

}
