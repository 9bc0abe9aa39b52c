/*
 * Discards every byte written to it, so output can be produced that goes nowhere.
 */
package app.core;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {

    public final void write(byte[] b) {
        // A null array still throws NullPointerException.
        Objects.requireNonNull(b);
    }

    public final void write(byte[] b, int offset, int len) {
        Objects.requireNonNull(b);
    }

    public final void write(int b) {
    }

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

}
