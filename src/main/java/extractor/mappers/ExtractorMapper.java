/*
 * Wraps single-argument mapping calls as Function objects, spanning Bandcamp, PeerTube and YouTube
 * helpers, jaudiotagger's Mp4TagCreator and jsoup Elements. Each shared constant fixes a kind that
 * selects which static helper, constructor or Element method receives the input. Each case casts
 * first, so an input of the wrong type throws ClassCastException before the helper runs.
 */
package extractor.mappers;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.jaudiotagger.tag.mp4.Mp4TagCreator;
import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.peertube.extractors.PeertubeStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeTrendingExtractor;

public final class ExtractorMapper implements Function {
    public static final ExtractorMapper TAG_FROM_INTEGER = new ExtractorMapper(0);
    public static final ExtractorMapper YOUTUBE_STREAM_ID = new ExtractorMapper(8);

    // Extractor Functions
    public static final ExtractorMapper BANDCAMP_ID = new ExtractorMapper(2);
    public static final ExtractorMapper PEERTUBE_STREAM_INFO = new ExtractorMapper(5);
    public static final ExtractorMapper YOUTUBE_MUSIC_SEARCH_INFO = new ExtractorMapper(6);
    public static final ExtractorMapper YOUTUBE_STREAM_INFO = new ExtractorMapper(7);
    public static final ExtractorMapper YOUTUBE_TRENDING_INFO = new ExtractorMapper(9);
    
    // Element Extractor Functions
    public static final ExtractorMapper ELEMENT_TEXT = new ExtractorMapper(1);
    public static final ExtractorMapper ELEMENT_TEXT_FOR_YOUTUBE = new ExtractorMapper(4);
    public static final ExtractorMapper BANDCAMP_PLAYLIST_ITEM = new ExtractorMapper(3);
    
    /**
     * Fixed at construction; the constants above use each value from 0 to 9 exactly once.
     */
    public final int kind;
    public ExtractorMapper(int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:  return Mp4TagCreator.toBigEndianBytes((Integer) o);
            case 8:
                return YoutubeStreamExtractor.getVideoId((JsonObject) o);
                
            case 2:  return BandcampExtractorHelper.getElementId((Element) o);
            case 5:
                return PeertubeStreamExtractor.toSubtitlesStream((JsonObject) o);
            case 6:
                return YoutubeMusicSearchExtractor.getListItemRenderer((JsonObject) o);
            case 7:
                return YoutubeStreamExtractor.getSecondaryInfoRenderer((JsonObject) o);    
            // Default sits in the middle, but cases 1, 4 and 3 below it still match first, so only
            // kind 9 (YOUTUBE_TRENDING_INFO) and kinds no constant uses reach getShelfRenderer.
            default:
                return YoutubeTrendingExtractor.getShelfRenderer((JsonObject) o);
                
            case 1:  return ((Element) o).text();
            // Kinds 1 and 4 run the same Element.text call, so ELEMENT_TEXT and
            // ELEMENT_TEXT_FOR_YOUTUBE give equal results for the same element.
            case 4:  return ((Element) o).text();
            // Unlike the other cases, which call static helpers, kind 3 builds a new
            // BandcampRelatedPlaylistInfoItemExtractor around the element on every call.
            case 3:  return new BandcampRelatedPlaylistInfoItemExtractor((Element) o);
        }
    }
}
