/*
 * Immutable label with start and end ints and an extra int that stays -1 unless the four-argument
 * constructor supplies it.
 */
package app.core;

public class TextRange {
    public final int start;
    public final int end;
    public final int extra;
    public final String label;

    public TextRange(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.extra = -1;
    }

    public TextRange(String label, int start, int end, int extra) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }
}
