/*
 * Wraps single-argument boolean checks as Predicate objects, with each shared constant fixing a
 * kind that picks the check. Inputs are cast to the type the chosen check expects, so an input of
 * the wrong type throws ClassCastException, while a null input passes the cast and reaches the
 * check.
 */
package extractor.adapters;

import com.grack.nanojson.JsonObject;

import java.util.Objects;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCRecentKiosk;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCRecentKioskExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeCommentsExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeTrendingExtractor;

public final class ResultPredicate implements Predicate {
    public static final ResultPredicate NON_NULL_ELEMENT = new ResultPredicate(0);
    public static final ResultPredicate NON_NULL_INFO_ITEM = new ResultPredicate(5);
    
    public static final ResultPredicate MEDIA_CCC_KIOSK = new ResultPredicate(1);
    public static final ResultPredicate YOUTUBE_COMMENTS_JSON_TEST = new ResultPredicate(2);
    public static final ResultPredicate YOUTUBE_MUSIC_SEARCH_JSON_TEST = new ResultPredicate(3);
    public static final ResultPredicate YOUTUBE_STREAM_JSON_TEST = new ResultPredicate(4);
    public static final ResultPredicate YOUTUBE_TRENDING_JSON = new ResultPredicate(6);
    
    /**
     * Selects the case in test and is fixed at construction.
     */
    public final int kind;
    
    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            // Kinds 0 and 5 only test for null; the cast to Element or InfoItemExtractor only
            // rejects non-null inputs of another type.
            case 0:  return Objects.nonNull((Element) o);
            case 1:  return MediaCCCRecentKiosk.isReleased((MediaCCCRecentKioskExtractor) o);
            case 2:  return YoutubeCommentsExtractor.hasCommentThread((JsonObject) o);
            case 3:  return YoutubeMusicSearchExtractor.hasMusicShelf((JsonObject) o);
            case 4:  return YoutubeStreamExtractor.hasPrimaryInfoRenderer((JsonObject) o);
            case 5:  return Objects.nonNull((InfoItemExtractor) o);
            // Kind 6 (YOUTUBE_TRENDING_JSON) and any kind no constant uses end here, so a new kind
            // added without its own case becomes a hasShelfRenderer check.
            default: return YoutubeTrendingExtractor.hasShelfRenderer((JsonObject) o);
        }
    }
}
