package http;

import call.HttpCall;

/** Makes calls for requests; each call runs once over java.net. */
public final class HttpClient {
    public int timeoutMillis = 15_000;

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }
}
