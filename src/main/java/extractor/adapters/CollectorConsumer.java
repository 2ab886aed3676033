/*
 * Routes each accepted item into the target chosen at construction, using kind to pick the
 * target's type and how the item is added.
 */
package extractor.adapters;

import java.util.List;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.comments.CommentsInfoItemsCollector;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeCommentsInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.VideoStream;

public final class CollectorConsumer implements Consumer {
    public final int kind;
    
    public final Object target;
    
    public CollectorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void accept(Object input) {
        // Kind 0 commits a Bandcamp related-playlist extractor, kind 1 appends a VideoStream to a
        // List, and any other kind commits a YouTube comment extractor; a target or input of
        // another type throws ClassCastException.
        switch (kind) {
            case 0:
                ((PlaylistInfoItemsCollector) target).commit((BandcampRelatedPlaylistInfoItemExtractor) input);
                return;
            case 1:
                ((List) target).add((VideoStream) input);
                return;
            default:
                ((CommentsInfoItemsCollector) target).commit((YoutubeCommentsInfoItemExtractor) input);
        }
        
    }
}
