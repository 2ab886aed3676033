/*
 * Wraps single-argument boolean checks on strings, JSON objects, map entries and jsoup Elements as
 * Predicate objects, with each shared constant fixing a kind that picks the check. The input is
 * cast to the type the chosen check expects, so a value of another type throws ClassCastException,
 * while null passes the cast and reaches the check.
 */
package extractor.adapters;

import com.grack.nanojson.JsonObject;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeTrendingExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

public final class ValuePredicate implements Predicate {
    public static final ValuePredicate BANDCAMP_STRING = new ValuePredicate(1);
    public static final ValuePredicate NON_NULL_ELEMENT = new ValuePredicate(0);
    public static final ValuePredicate NON_NULL_STRING = new ValuePredicate(6);
    
    public static final ValuePredicate MEDIA_CCC_ENTRY = new ValuePredicate(2);
    public static final ValuePredicate UTILS_STRING_TEST = new ValuePredicate(9);
    public static final ValuePredicate YOUTUBE_PARSE_STRING_TEST = new ValuePredicate(3);
    public static final ValuePredicate YOUTUBE_PLAYLIST_JSON_TEST = new ValuePredicate(4);
    public static final ValuePredicate YOUTUBE_STREAM_JSON_TEST = new ValuePredicate(5);
    public static final ValuePredicate YOUTUBE_STREAM_ID_JSON = new ValuePredicate(7);
    public static final ValuePredicate YOUTUBE_TRENDING_JSON_TEST = new ValuePredicate(8);

    /**
     * Fixed at construction; the constants above use each value from 0 to 9 exactly once.
     */
    public final int kind;
    
    public ValuePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 0:  return Objects.nonNull((Element) o);
            case 1:  return BandcampExtractorHelper.isBandcampUrl((String) o);
            case 2:  return MediaCCCLiveStreamExtractor.hasObjectValue((Map.Entry) o);
            // Default stands before cases 3 to 8, yet Java still matches those cases first, so
            // only kind 9 (UTILS_STRING_TEST) and kinds no constant uses reach
            // Utils.isNullOrEmpty.
            default: return Utils.isNullOrEmpty((String) o);
            case 3:  return YoutubeParsingHelper.isYoutubeUrl((String) o);
            case 4:  return YoutubePlaylistExtractor.isPlaylistVideo((JsonObject) o);
            case 5:  return YoutubeStreamExtractor.hasSecondaryInfoRenderer((JsonObject) o);
            // Kinds 0 and 6 differ only in the cast: the Element or String cast rejects a non-null
            // input of the other type before the null test runs.
            case 6:  return Objects.nonNull((String) o);
            case 7:  return YoutubeStreamExtractor.hasVideoId((JsonObject) o);
            case 8:  return YoutubeTrendingExtractor.isSelectedTab((JsonObject) o);
        }
    }
}
