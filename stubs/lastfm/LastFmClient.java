// Stand-in for the Last.fm web API: keeps each query; answers only with what a caller set for it, else nothing (null).
package lastfm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LastFmClient {
    public static final List<String> queries = new ArrayList<>();
    /** Answers by query, e.g. "album.getInfo Artist Album". */
    public static final Map<String, Object> answers = new HashMap<>();

    public static synchronized Object info(String method, String... params) {
        String query = method + " " + String.join(" ", params);
        queries.add(query);
        return answers.get(query);
    }
}
