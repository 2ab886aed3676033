// Stand-in for NewPipe Extractor's SearchQueryHandler: carries the search string.
package org.schabi.newpipe.extractor.linkhandler;

public class SearchQueryHandler {
    private final String searchString;

    public SearchQueryHandler(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }
}
