/*
 * Kind 0 fetches YouTube stream info for a URL through NewPipe. Any other kind loads a FileCache's
 * JSON file and parses it into cached data. The load holds the FileCache lock, the same lock
 * SearchPageTask's default kind holds while writing that file, so a read never overlaps a write.
 */
package tasks;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfo;

import util.Assertions;
import cache.CacheJsonParser;
import cache.FileCache;

public final class StreamLoadTask implements Callable {
    public final int kind;
    public final Object payload;

    public StreamLoadTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException, ExtractionException {
        switch (this.kind) {
            case 0: {
                String url = (String) this.payload;
                Assertions.checkNotNull(url, "$url");
                return StreamInfo.getInfo(NewPipe.getService(ServiceList.YouTube.getServiceId()), url);
            }

            default: {
                FileCache fileCache = (FileCache) this.payload;
                synchronized (fileCache) {
                    Object cacheData = null;
                    FileInputStream fis = null;
                    // A missing or malformed cache file yields null.
                    try {
                        String jsonStr;
                        fis = fileCache.context.openFileInput(fileCache.fileName);
                        // For a local file, available() is used as the file size, and the whole
                        // file is read into one buffer of that size.
                        int size = fis.available();
                        byte[] buffer = new byte[size];
                        fis.read(buffer, 0, size);
                        // Decoded as UTF-8, matching the encoding SearchPageTask uses when
                        // writing.
                        jsonStr = new String(buffer, "UTF-8");
                        cacheData = CacheJsonParser.fromJson(new JSONObject(jsonStr));
                    } catch (JSONException | FileNotFoundException ignored) {
                    } finally {
                        // fis stays null when openFileInput throws, so there is then nothing to
                        // close.
                        if (fis != null) {
                            fis.close();
                        }
                    }
                    return cacheData;
                }
            }
        }
    }
}
