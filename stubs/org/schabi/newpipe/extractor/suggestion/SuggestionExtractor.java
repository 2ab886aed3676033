// Stand-in for NewPipe Extractor's SuggestionExtractor: suggestions from the YouTube stand-in's catalogue.
package org.schabi.newpipe.extractor.suggestion;

import java.util.List;

import org.schabi.newpipe.extractor.Catalogue;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public class SuggestionExtractor {
    public List<String> suggestionList(String query) throws ExtractionException {
        return Catalogue.get().suggest(query);
    }
}
