/*
 * Reads an InputStream to its end into one byte array. toByteArray fills a queue of ever larger
 * chunks, then drainQueue joins the first totalRead bytes of those chunks.
 */
package app.bytes;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.Queue;

public final class ByteStreamUtils {
    public static final int ZERO = 0;

    static {
        // A null output stream is built here but never kept.
        new OutputStream() {
            @Override
            public final void write(byte[] bytes) {
                Objects.requireNonNull(bytes);
            }

            @Override
            public final void write(byte[] bytes, int off, int len) {
                Objects.requireNonNull(bytes);
                Preconditions.checkPositionIndexes(off, len + off, bytes.length);
            }

            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override
            public final void write(int b) {
            }
        };
    }

    /**
     * Joins chunks in queue order into an array of totalLength. An empty queue gives an empty
     * array, and a first chunk of exactly that length is returned itself.
     */
    public static byte[] drainQueue(Queue<byte[]> queue, int totalLength) {
        if (queue.isEmpty()) {
            return new byte[ZERO];
        }
        byte[] first = queue.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // Arrays.copyOf pads or truncates, so a 128-byte first chunk with totalLength 50 yields
        // its first 50 bytes; the negative remaining then skips the loop.
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = queue.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, ZERO, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        Objects.requireNonNull(inputStream);
        ArrayDeque chunks = new ArrayDeque(20);
        // highestOneBit(0) is 0, so this gives max(128, 0) = 128 for the first chunk.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(ZERO) * 2));
        int totalRead = ZERO;
        // Chunk sizes run 128, 512, 2048 and 8192, then double. A 10,000-byte stream fills the
        // first three chunks and 7,312 bytes of the fourth before read returns -1.
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = ZERO;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return drainQueue(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Grow the next chunk, saturating at the int range.
            bufferSize = Ints.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // Once the cap of 2147483639 bytes has been read, one more read decides the result: end of
        // stream returns the data, and another byte throws OutOfMemoryError.
        if (inputStream.read() == -1) {
            return drainQueue(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
