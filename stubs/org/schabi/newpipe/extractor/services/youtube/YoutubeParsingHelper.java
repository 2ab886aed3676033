// Stand-in for NewPipe Extractor's YoutubeParsingHelper: link and renderer helpers the adapters call.
package org.schabi.newpipe.extractor.services.youtube;

import com.grack.nanojson.JsonObject;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YoutubeParsingHelper {
    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/)([\\w-]{11})");

    /** The video id in a watch, short or youtu.be link; null when there is none. */
    public static Object getVideoIdFromUrl(String url) {
        Matcher m = VIDEO_ID.matcher(url);
        return m.find() ? m.group(1) : null;
    }

    /** Whether the link is on a YouTube host. */
    public static boolean isYoutubeUrl(String url) {
        String host = URI.create(url).getHost();
        return host != null && (host.equals("youtu.be") || host.equals("youtube.com") || host.endsWith(".youtube.com"));
    }

    /** The playlist entry's renderer. */
    public static Object getPlaylistVideoRenderer(JsonObject item) {
        return item.getObject("playlistVideoRenderer");
    }

    /** Text of a {"simpleText"} or {"runs": [{"text"}...]} object. */
    public static String getTextFromObject(JsonObject text) {
        if (text.has("simpleText")) {
            return text.getString("simpleText");
        }
        StringBuilder s = new StringBuilder();
        for (Object run : text.getArray("runs")) {
            s.append(((JsonObject) run).getString("text"));
        }
        return s.toString();
    }
}
