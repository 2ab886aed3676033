/*
 * Kind 0 runs a first-page YouTube search for a query through NewPipe and returns the SearchInfo.
 * Later pages go through SearchPageTask kind 0. Any other kind calls the callback with null and
 * returns null.
 */
package tasks;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.search.SearchInfo;

import util.Assertions;
import callbacks.Callback;

public final class SearchTask implements Callable {
    public final int kind;
    public final Object payload;

    public SearchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws UnsupportedEncodingException, MalformedURLException, ExtractionException {
        switch (this.kind) {
            case 0: {
                String query = (String) this.payload;
                Assertions.checkNotNull(query, "$query");
                StreamingService streamingService = ServiceList.YouTube;
                // The result holds the first page of items and the Page that SearchPageTask needs
                // to continue.
                return SearchInfo.getInfo(NewPipe.getService(streamingService.getServiceId()), NewPipe.getService(streamingService.getServiceId()).getSearchQHFactory().fromQuery(query));
            }

            default: {
                Callback callback = (Callback) this.payload;
                // The callback runs on whichever thread executes this task, not necessarily the UI
                // thread.
                callback.onResult(null);
                return null;
            }
        }
    }
}
