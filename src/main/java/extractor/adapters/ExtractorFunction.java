/*
 * Wraps single-argument extraction calls as Function objects, with each shared constant fixing a
 * kind that selects which static helper or Element method receives the input. Each case casts its
 * input first, so an input of the wrong type throws ClassCastException before any helper runs.
 */
package extractor.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampChannelExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeCommentsExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class ExtractorFunction implements Function {
    public static final ExtractorFunction DATE_OFFSET_TIME = new ExtractorFunction(3);
    public static final ExtractorFunction YOUTUBE_COMMENTS_JSON = new ExtractorFunction(6);
    public static final ExtractorFunction YOUTUBE_PARSE_STRING = new ExtractorFunction(4);
    public static final ExtractorFunction YOUTUBE_PLAYLIST_JSON = new ExtractorFunction(5);
    public static final ExtractorFunction YOUTUBE_MUSIC_SEARCH_JSON = new ExtractorFunction(7);
    public static final ExtractorFunction YOUTUBE_STREAM_JSON = new ExtractorFunction(8);

    // Element Extractor Functions
    public static final ExtractorFunction CHANNEL_FROM_ELEMENT = new ExtractorFunction(0);
    public static final ExtractorFunction ELEMENT_TEXT = new ExtractorFunction(1);
    public static final ExtractorFunction STREAM_FROM_ELEMENT = new ExtractorFunction(2);
    
    /**
     * The only field, fixed at construction; the constants above use each value from 0 to 8
     * exactly once, so every constant reaches a different case.
     */
    public final int kind;
    
    public ExtractorFunction(int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 3:  return ((DateWrapper) o).offsetDateTime();
            case 6:  return YoutubeCommentsExtractor.getCommentThread((JsonObject) o);
            case 4:  return YoutubeParsingHelper.getVideoIdFromUrl((String) o);
            case 5:  return YoutubeParsingHelper.getPlaylistVideoRenderer((JsonObject) o);
            case 7:  return YoutubeMusicSearchExtractor.getMusicShelf((JsonObject) o);
            // Default sits mid-switch, but Java still matches cases 0, 2 and 1 listed after it, so
            // only kind 8 (YOUTUBE_STREAM_JSON) and kinds no constant uses reach
            // getPrimaryInfoRenderer.
            default: return YoutubeStreamExtractor.getPrimaryInfoRenderer((JsonObject) o);
            
            case 0:  return BandcampChannelExtractor.getLink((Element) o);
            case 2:  return BandcampStreamExtractor.getMetaContent((Element) o);
            // Element.text returns the element's combined text; a null input passes the cast and
            // then throws NullPointerException here.
            case 1:  return ((Element) o).text();
        }
    }
}
