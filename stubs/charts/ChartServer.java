// Stand-in for the charts web host: a local HTTP server on 127.0.0.1 answering POST /youtubei/v1/browse from
// charts.json, choosing the chart lists by the request's region (context.client.gl, which must match the query's
// chart_params_id region when that names one) and its chart_params_type.
// Point api.ApiState.Keys.chartsUrl at baseUrl() to use it.
package charts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ChartServer implements AutoCloseable {
    private final HttpServer server;
    private final JsonObject data;

    private ChartServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts on the given port of 127.0.0.1 (0 picks a free one), serving the file named by -Dcharts.data. */
    public static ChartServer start(int port) throws IOException {
        String path = System.getProperty("charts.data", "stubs/charts/charts.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ChartServer charts = new ChartServer(server, data);
        server.createContext("/youtubei/v1/browse", charts::browse);
        server.start();
        return charts;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private void browse(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, error(405, "Method not allowed"));
                return;
            }
            if (!"json".equals(params(exchange.getRequestURI().getRawQuery()).get("alt"))) {
                answer(exchange, 400, error(400, "alt=json expected"));
                return;
            }
            JsonObject request;
            String gl;
            Map<String, String> query;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
                gl = request.getAsJsonObject("context").getAsJsonObject("client").get("gl").getAsString();
                query = params(request.get("query").getAsString());
            } catch (RuntimeException e) {
                answer(exchange, 400, error(400, "Invalid JSON payload received"));
                return;
            }
            String id = query.getOrDefault("chart_params_id", "");
            String region = id.substring(id.lastIndexOf(':') + 1);
            region = (region.isEmpty() ? gl : region).toUpperCase(Locale.ROOT);
            if (!region.equalsIgnoreCase(gl)) {
                answer(exchange, 400, error(400, "Region " + region + " does not match gl " + gl));
                return;
            }
            JsonElement period = data.get(query.getOrDefault("chart_params_type", ""));
            JsonElement lists = period == null ? null : period.getAsJsonObject().get(region);
            if (lists == null) {
                answer(exchange, 400, error(400, "Request contains an invalid argument."));
                return;
            }
            JsonArray videos = new JsonArray();
            for (Map.Entry<String, JsonElement> list : lists.getAsJsonObject().entrySet()) {
                JsonObject chart = new JsonObject();
                chart.addProperty("listType", list.getKey());
                chart.add("videoViews", list.getValue());
                videos.add(chart);
            }
            JsonObject content = new JsonObject();
            content.add("videos", videos);
            answer(exchange, 200, "{\"contents\":{\"sectionListRenderer\":{\"contents\":[{\"musicAnalyticsSectionRenderer\":"
                    + "{\"content\":" + content + "}}]}}}");
        }
    }

    /**
     * Error bodies carry only code and message; Google API errors also carry a status string such
     * as INVALID_ARGUMENT.
     */
    private static String error(int code, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.add("error", detail);
        return error.toString();
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
