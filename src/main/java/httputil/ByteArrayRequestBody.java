/*
 * Wraps a slice of a byte array with its media type for sending. contentLength reports byteCount,
 * and writeTo writes exactly that slice. The array is held by reference, and its bounds are
 * checked only when OutputStream.write runs.
 */
package httputil;

import http.ContentType;

import java.io.IOException;
import java.io.OutputStream;

/** A request body of byteCount bytes of content starting at offset. */
public final class ByteArrayRequestBody {
    public final ContentType contentType;
    private final int byteCount;
    private final byte[] content;
    private final int offset;

    public ByteArrayRequestBody(ContentType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    public long contentLength() {
        return byteCount;
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(content, offset, byteCount);
    }
}
