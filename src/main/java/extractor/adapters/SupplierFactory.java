/*
 * Supplies a value on each get call, chosen by kind: kind 0 delegates to
 * BandcampCommentsInfoItemExtractor.newCommentList, and kind 1 or any other kind builds an empty
 * jsoup Elements.
 */
package extractor.adapters;

import java.util.function.Supplier;

import org.jsoup.select.Elements;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampCommentsInfoItemExtractor;

public final class SupplierFactory implements Supplier {
    public static final SupplierFactory EMPTY_ELEMENTS = new SupplierFactory(1);
    public static final SupplierFactory BANDCAMP_COMMENTS_LIST = new SupplierFactory(0);
    
    public final int kind;
    
    public SupplierFactory(int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object get() {
        switch (kind) {
            case 0: return BandcampCommentsInfoItemExtractor.newCommentList();
            // Each call builds a fresh instance, so callers never share one list.
            default: return new Elements();
        }
    }
}
