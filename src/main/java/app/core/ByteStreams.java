/*
 * Reads an InputStream to its end into one byte array. It fills a queue of buffers whose sizes
 * double (8192, 16384, ...) and then copies them, in queue order, into an array of the exact total
 * length. concatBuffers drains that queue, so a queue can be joined only once. The total is capped
 * at MAX_LIST_SIZE, and a longer stream ends in an OutOfMemoryError.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteStreams {

    /** Size of the first buffer used by {@link #readAllBytes(InputStream)}. */
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /** Largest number of bytes {@link #readAllBytes(InputStream)} collects. */
    private static final int MAX_LIST_SIZE = Integer.MAX_VALUE - 8;

    // Reads the whole stream into buffers that double in size, then joins them.
    public static byte[] readAllBytes(InputStream is) throws IOException {
        int listSize = 20;
        Queue<byte[]> bufs = new ArrayDeque<byte[]>(listSize);
        int total = 0;
        int remainingSize = DEFAULT_BUFFER_SIZE;
        while (total < MAX_LIST_SIZE) {

            // Caps this buffer so that all buffers together never exceed MAX_LIST_SIZE bytes.
            int toRead = Math.min(remainingSize, (MAX_LIST_SIZE - total));
            byte[] buf = new byte[toRead];
            bufs.add(buf);
            int offset = 0;
            // Keeps reading until this buffer is full, since a short read only advances offset. At
            // end of stream the last buffer may be partly filled, and only total bytes are joined.
            while (offset < buf.length) {
                int r = is.read(buf, offset, (buf.length - offset));
                if (r == -1) {
                    return concatBuffers(bufs, total);
                }
                offset += r;
                total += r;
            }
            // Doubles in long arithmetic so the sum cannot wrap, and clamps the size to
            // Integer.MAX_VALUE once it would pass it.
            if (((long) remainingSize + remainingSize) > Integer.MAX_VALUE) {
                remainingSize = Integer.MAX_VALUE;
            } else if (((long) remainingSize + remainingSize) < Integer.MIN_VALUE) {
                remainingSize = Integer.MIN_VALUE;
            } else {
                remainingSize = remainingSize + remainingSize;
            }
        }
        // All MAX_LIST_SIZE bytes have been read, and one more read tells whether the stream
        // really ended.
        if (is.read() == -1) {
            return concatBuffers(bufs, MAX_LIST_SIZE);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    public static final OutputStream nullOutputStream = new NullOutputStream();

    /**
     * Wraps the stream in a {@link LimitedInputStream} with a fixed limit of 1048577 bytes;
     * the {@code limit} argument is not used.
     */
    public static InputStream limit(InputStream inputStream, long limit) {
        return new LimitedInputStream(inputStream, 1048577L);
    }

    /**
     * Takes buffers from the front and copies each one whole, except the last, which gives only
     * what remains. For example, totalLen 10000 with buffers of 8192 and 16384 copies 8192 bytes
     * and then 1808. A totalLen of 0 returns an empty array without touching the queue. If the
     * buffers hold fewer than totalLen bytes, remove throws.
     */
    public static byte[] concatBuffers(Queue<byte[]> bufs, int totalLen) {
        byte[] result = new byte[totalLen];
        int remaining = totalLen;
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            int resultOffset = (totalLen - remaining);
            System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }
}
