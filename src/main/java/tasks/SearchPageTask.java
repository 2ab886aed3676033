/*
 * A Callable whose kind picks one of three jobs, using payload and extra as that job's two inputs.
 * Kind 0 fetches a further page of YouTube search results through NewPipe. Kind 1 writes a
 * message's bytes to a ProtoStore file under the store's lock and returns that message. The
 * default kind writes a CacheJsonParser's text to a FileCache file under the cache's lock, which
 * StreamLoadTask also holds while reading the same file.
 */
package tasks;

import android.content.Context;

import data.ProtoStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.search.SearchInfo;

import util.Assertions;
import cache.CacheEntry;
import cache.CacheJsonParser;
import cache.FileCache;

public final class SearchPageTask implements Callable {
    public final Object extra;
    public final int kind;
    public final Object payload;

    public SearchPageTask(Object payload, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object call() throws IOException, ExtractionException {
        switch (this.kind) {
            case 0: {
                String query = (String) this.payload;
                // The page marks where to continue; the first page comes from SearchTask kind 0.
                Page page = (Page) this.extra;
                Assertions.checkNotNull(query, "$query");
                Assertions.checkNotNull(page, "$page");
                StreamingService streamingService = ServiceList.YouTube;
                // Returns the items of the requested page, along with the next page if there is
                // one.
                return SearchInfo.getMoreItems(NewPipe.getService(streamingService.getServiceId()), NewPipe.getService(streamingService.getServiceId()).getSearchQHFactory().fromQuery(query), page);
            }

            case 1: {
                ProtoStore protoStore = (ProtoStore) this.payload;
                com.google.protobuf.a_2 message = (com.google.protobuf.a_2) this.extra;
                // The lock is on the store, so concurrent writes to the same file run one after
                // another.
                synchronized (protoStore) {
                    // MODE_PRIVATE truncates the file, so each call replaces the whole content.
                    FileOutputStream output = protoStore.context.openFileOutput(protoStore.fileName, Context.MODE_PRIVATE);
                    try {
                        output.write(message.h());
                    } catch (Throwable th) {
                        if (output != null) {
                            try {
                                output.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    output.close();
                }
                // Returns the same message it wrote, so the caller gets back the value now on
                // disk.
                return message;
            }
            default: {
                CacheEntry cacheEntry = (CacheEntry) this.payload;
                CacheJsonParser cacheJsonParser = (CacheJsonParser) this.extra;
                // The lock is taken on the shared FileCache rather than on the entry, so every
                // write to that cache file is serialized.
                FileCache fileCache = cacheEntry.fileCache;
                synchronized (fileCache) {
                    FileOutputStream output = fileCache.context.openFileOutput(fileCache.fileName, Context.MODE_PRIVATE);
                    try {
                        // The text is written as UTF-8, which StreamLoadTask's default kind
                        // decodes and parses back as JSON.
                        output.write(cacheJsonParser.toString().getBytes("UTF-8"));
                    } finally {
                        output.close();
                    }
                }
                return null;
            }
        }
    }
}
