/*
 * Kind 0 asks NewPipe's YouTube suggestion extractor for search suggestions for a query and
 * returns that list. Any other kind just returns the value field of a Holder, handing back a ready
 * value through the same Callable interface.
 */
package tasks;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.suggestion.SuggestionExtractor;

import data.Holder;
import util.Assertions;

public final class SuggestionTask implements Callable {
    public final int kind;
    public final Object payload;

    public SuggestionTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws UnsupportedEncodingException, ExtractionException {
        switch (this.kind) {
            case 0: {
                String query = (String) this.payload;
                Assertions.checkNotNull(query, "$query");
                SuggestionExtractor suggestionExtractor = NewPipe.getService(ServiceList.YouTube.getServiceId()).getSuggestionExtractor();
                // The extractor's list is returned as received, with no filtering or copying here.
                return suggestionExtractor.suggestionList(query);
            }
            default: {
                Holder holder = (Holder) this.payload;
                // No work is done; the result is whatever the Holder's value field holds when
                // call() runs, which may be null.
                return holder.value;
            }
        }
    }
}
