/*
 * Runs one HTTP request synchronously over HttpURLConnection and returns the status code with the
 * whole response body buffered in memory. execute() may run once per instance. It applies the
 * client's timeout to both connecting and reading, copies the request headers, and streams any
 * body with a fixed length. It then reads the success or error stream, depending on the code. Once
 * the connection is opened, it is disconnected in the finally block whether execute returns or
 * throws.
 */
package call;

import http.HttpClient;
import http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** One request run synchronously; the answer's body is read whatever the status. */
public final class HttpCall {
    private final HttpClient client;
    public final HttpRequest request;
    private boolean executed;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public synchronized Response execute() throws IOException {
        // The flag is set before any network work, so a second call throws even if the first one
        // failed.
        if (executed) {
            throw new IllegalStateException("Already Executed");
        }
        executed = true;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.timeoutMillis);
            connection.setReadTimeout(client.timeoutMillis);
            connection.setRequestMethod(request.method);
            // Each header is a two-element array of name and value. setRequestProperty replaces an
            // earlier value of the same name.
            for (String[] header : request.headers) {
                connection.setRequestProperty(header[0], header[1]);
            }
            if (request.body != null) {
                if (request.body.contentType != null) {
                    // This is set after the copied headers, so the body's content type overrides
                    // any Content-Type header.
                    connection.setRequestProperty("Content-Type", request.body.contentType.toString());
                }
                connection.setDoOutput(true);
                // Fixed-length mode sends the body without buffering it, so contentLength() must
                // equal the number of bytes writeTo writes.
                connection.setFixedLengthStreamingMode(request.body.contentLength());
                try (OutputStream out = connection.getOutputStream()) {
                    request.body.writeTo(out);
                }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above read the error stream, which can be null. In that case the
            // body stays empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            return new Response(code, new Body(bytes.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }

    public static final class Response {
        public final int code;
        public final Body body;

        public Response(int code, Body body) {
            this.code = code;
            this.body = body;
        }
    }

    public static final class Body {
        private final byte[] bytes;

        public Body(byte[] bytes) {
            this.bytes = bytes;
        }

        /** The body decoded as UTF-8. */
        public String string() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
