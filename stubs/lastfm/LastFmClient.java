// Stand-in for the Last.fm web API: answers only with what a caller set for it, else nothing (null).
package lastfm;

import java.util.HashMap;
import java.util.Map;

public final class LastFmClient {
    /** Answers by query, e.g. "album.getInfo Artist Album". */
    public static final Map<String, Object> answers = new HashMap<>();

    public static synchronized Object info(String method, String... params) {
        return answers.get(method + " " + String.join(" ", params));
    }
}
