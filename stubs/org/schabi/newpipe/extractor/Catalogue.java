// Stand-in data of NewPipe Extractor's YouTube service: the streams of catalogue.json (beside this file), searched,
// paged, suggested and loaded from the query, page and URL given. Anything not in it throws ExtractionException.
package org.schabi.newpipe.extractor;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Unlike the real service, which asks YouTube over the network, every answer here comes from the
 * one catalogue file, read on the first get() and then shared by all callers; a failed read is not
 * kept, so the next get() tries the file again.
 */
public final class Catalogue {
    public static final String PATH_PROPERTY = "newpipe.catalogue";
    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/)([\\w-]{11})(?:[&?#].*)?$");
    private static Catalogue instance;

    private final JSONObject data;
    private final JSONArray streams;
    public final int pageSize;

    private Catalogue(JSONObject data) throws JSONException {
        this.data = data;
        this.streams = data.getJSONArray("streams");
        this.pageSize = data.getInt("pageSize");
    }

    public static synchronized Catalogue get() throws ExtractionException {
        if (instance == null) {
            String path = System.getProperty(PATH_PROPERTY, "stubs/org/schabi/newpipe/extractor/catalogue.json");
            try {
                instance = new Catalogue(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new ExtractionException("Catalogue not readable: " + path + " (" + e + ")");
            }
        }
        return instance;
    }

    private static String[] words(String query) throws ParsingException {
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            throw new ParsingException("Empty query");
        }
        return q.split("\\s+");
    }

    private static boolean matches(JSONObject s, String[] words) {
        String text = (s.optString("name") + " " + s.optString("uploader")).toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** Every stream whose name and uploader hold all words of the query, in catalogue order. */
    public List<StreamInfoItem> search(String query) throws ExtractionException {
        String[] words = words(query);
        List<StreamInfoItem> found = new ArrayList<>();
        for (int i = 0; i < streams.length(); i++) {
            JSONObject s = streams.optJSONObject(i);
            if (matches(s, words)) {
                String id = s.optString("id");
                found.add(new StreamInfoItem(String.format(data.optString("url"), id), s.optString("name"),
                        String.format(data.optString("thumbnailUrl"), id)));
            }
        }
        if (found.isEmpty()) {
            throw new ExtractionException("Nothing found for \"" + query + "\"");
        }
        return found;
    }

    /** Names and uploaders holding the query, those starting with it first, without repeats (none: an empty list). */
    public List<String> suggest(String query) throws ExtractionException {
        String q = String.join(" ", words(query));
        Set<String> first = new LinkedHashSet<>();
        Set<String> rest = new LinkedHashSet<>();
        for (int i = 0; i < streams.length(); i++) {
            JSONObject s = streams.optJSONObject(i);
            for (String text : new String[]{s.optString("name"), s.optString("uploader")}) {
                String t = text.toLowerCase(Locale.ROOT);
                if (t.startsWith(q)) {
                    first.add(t);
                } else if (t.contains(q)) {
                    rest.add(t);
                }
            }
        }
        first.addAll(rest);
        return new ArrayList<>(first);
    }

    public StreamInfo stream(String url) throws ExtractionException {
        Matcher m = VIDEO_ID.matcher(url);
        if (!m.find()) {
            throw new ParsingException("Not a stream URL: " + url);
        }
        String id = m.group(1);
        for (int i = 0; i < streams.length(); i++) {
            JSONObject s = streams.optJSONObject(i);
            if (id.equals(s.optString("id"))) {
                List<AudioStream> audio = new ArrayList<>();
                JSONArray a = s.optJSONArray("audio");
                for (int j = 0; a != null && j < a.length(); j++) {
                    MediaFormat format = MediaFormat.valueOf(a.optString(j));
                    audio.add(new AudioStream(String.format(data.optString("audioUrl"), id, format.suffix), format));
                }
                return new StreamInfo(url, s.optString("name"), s.optLong("duration"),
                        String.format(data.optString("thumbnailUrl"), id), audio);
            }
        }
        throw new ExtractionException("Content not available: " + url);
    }
}
