// Stand-in for NewPipe Extractor's SearchInfo: the first page of a search and the way to further pages.
package org.schabi.newpipe.extractor.search;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Catalogue;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

public class SearchInfo {
    private final List<InfoItem> relatedItems;
    private final Page nextPage;

    public SearchInfo(List<InfoItem> relatedItems, Page nextPage) {
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    /**
     * The service argument is ignored here and results come from the Catalogue; the library builds
     * the first page through the service's search extractor.
     */
    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler handler) throws ExtractionException {
        InfoItemsPage<InfoItem> first = page(handler, 0);
        return new SearchInfo(first.getItems(), first.getNextPage());
    }

    public static InfoItemsPage<InfoItem> getMoreItems(StreamingService service, SearchQueryHandler handler, Page page)
            throws ExtractionException {
        int start;
        try {
            // Reads the page id as the index of the page's first result, so a non-numeric id
            // throws ParsingException; the library hands the page to the service's extractor.
            start = Integer.parseInt(page.getId());
        } catch (NumberFormatException e) {
            throw new ParsingException("Unknown page " + page.getId());
        }
        return page(handler, start);
    }

    private static InfoItemsPage<InfoItem> page(SearchQueryHandler handler, int start) throws ExtractionException {
        Catalogue catalogue = Catalogue.get();
        List<? extends InfoItem> all = catalogue.search(handler.getSearchString());
        if (start < 0 || start >= all.size()) {
            throw new ParsingException("Unknown page " + start);
        }
        int end = Math.min(all.size(), start + catalogue.pageSize);
        Page next = end < all.size() ? new Page(String.valueOf(end)) : null;
        return new InfoItemsPage<>(new ArrayList<>(all.subList(start, end)), next);
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
