package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that fails when its end is reached before an expected number of bytes was read.
 */
public final class LengthLimitedInputStream extends FilterInputStream {

    /**
     * Zero or negative means reaching the end of the stream never throws.
     */
    public final long expectedLength;
    public int bytesRead = 0;

    public LengthLimitedInputStream(
            InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * Wraps the inputStream such that reaching its end before expectedLength
     * bytes were read throws an IOException.
     *
     * @param inputStream stream to wrap
     * @param expectedLength amount of bytes the stream is expected to supply
     * @return an InputStream that checks it supplies at least expectedLength bytes
     */
    public static InputStream wrap(InputStream inputStream, long expectedLength) {
        return new LengthLimitedInputStream(inputStream, expectedLength);
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the wrapped stream's own count; e.g.
        // expected 100, read 40, wrapped stream 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    /**
     * Returns its argument so read results pass straight through. End of stream (-1) throws only
     * while fewer than expectedLength bytes were counted; reading past expectedLength never
     * throws.
     */
    public final int countRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else {
            if ((expectedLength - bytesRead) > 0) {
                throw new IOException("Failed to read all expected data"
                        + ", expected: " + expectedLength
                        + ", but read: " + bytesRead);
            }
        }

        return read;
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // super.read() returns the byte value rather than a count, so it is mapped to 1, or to -1
        // at the end.
        countRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Routes through the synchronized three-argument read so each byte is counted exactly
        // once.
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        return countRead(super.read(b, off, len));
    }
}
