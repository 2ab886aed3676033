/*
 * Builds requests in two steps. A Builder gathers the URL, method, body and headers, then the
 * HttpRequest constructor checks the URL and copies the header list, so later builder calls don't
 * reach a built request.
 */
package http;

import httputil.ByteArrayRequestBody;

import java.util.ArrayList;
import java.util.List;

/** An immutable request: URL, method, headers (name/value pairs) and an optional body. */
public final class HttpRequest {
    public final String url;
    public final String method;
    public final List<String[]> headers;
    public final ByteArrayRequestBody body;

    /**
     * Throws IllegalStateException when no URL was set. The method defaults to GET, so a builder
     * given only a URL yields a GET with no body.
     */
    public HttpRequest(Builder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new ArrayList<>(builder.headers);
        this.body = builder.body;
    }

    public static final class Builder {
        String url;
        String method = "GET";
        final List<String[]> headers = new ArrayList<>();
        ByteArrayRequestBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method, ByteArrayRequestBody body) {
            // POST, PUT and PATCH need a body, so a null body with one of them throws. Other
            // methods accept null.
            if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder header(String name, String value) {
            // Header names match ignoring case. Setting "Accept" after "accept" drops the earlier
            // pair, so each name appears once and the latest value wins, placed last.
            headers.removeIf(h -> h[0].equalsIgnoreCase(name));
            headers.add(new String[]{name, value});
            return this;
        }
    }
}
