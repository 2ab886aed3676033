package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A cached set of key/value entries with the time they were saved; toString() and fromJson() round-trip. */
public final class CacheJsonParser {
    public final long savedAt;
    public final Map<String, String> entries = new LinkedHashMap<>();

    public CacheJsonParser(long savedAt) {
        this.savedAt = savedAt;
    }

    /** Throws JSONException when "savedAt" or "entries" is missing or of the wrong type. */
    public static Object fromJson(JSONObject json) throws JSONException {
        CacheJsonParser cache = new CacheJsonParser(json.getLong("savedAt"));
        JSONObject entries = json.getJSONObject("entries");
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            cache.entries.put(key, entries.getString(key));
        }
        return cache;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("savedAt", savedAt).put("entries", new JSONObject(entries)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
