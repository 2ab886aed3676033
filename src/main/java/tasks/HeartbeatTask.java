/*
 * Turns the store's recorded heartbeats into one compact string while holding the controller's
 * lock. It reads every record, deletes them all, builds versioned JSON, and gzips that JSON into a
 * Base64 stream. ChartTask kind 1 stores heartbeats under the same lock, so a heartbeat can't be
 * added between the read and the delete.
 */
package tasks;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import heartbeat.HeartbeatRecord;
import heartbeat.HeartbeatStore;

/**
 * Kind 0 returns f_2.f.fetchTopViewsChart applied to the string payload. Any other kind drains the stored
 * heartbeats into one encoded string.
 */
public final class HeartbeatTask implements Callable {
    public final int kind;
    public final Object payload;

    public HeartbeatTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                String str = (String) this.payload;
                // The payload is passed through even when it is null; ChartTask kind 0 with a null
                // payload makes this same call.
                return com.bumptech.glide.f_2.f.fetchTopViewsChart(str);

            default:
                DefaultHeartBeatController controller = (DefaultHeartBeatController) this.payload;
                synchronized (controller) {
                    HeartbeatStore heartbeatStore = controller.storageProvider.get();
                    List<HeartbeatRecord> heartbeats = heartbeatStore.getAllHeartbeats();
                    // The records are already copied into the list, so clearing the store here
                    // doesn't affect the loop below.
                    heartbeatStore.deleteAllHeartbeats();
                    JSONArray entries = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatRecord heartbeatRecord = heartbeats.get(i);
                        JSONObject entry = new JSONObject();
                        // For one record with agent "a" and two dates, the result is
                        // {"heartbeats":[{"agent":"a","dates":[d1,d2]}],"version":"2"}. An empty
                        // store still yields an encoded {"heartbeats":[],"version":"2"}, not null.
                        entry.put("agent", heartbeatRecord.getUserAgent());
                        entry.put("dates", new JSONArray(heartbeatRecord.getUsedDates()));
                        entries.put(entry);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", entries);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzipped JSON, Base64 encoded with flags 11 (no padding, no wrap, URL safe).
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    try {
                        // Bytes flow from the gzip stream through the Base64 encoder into the byte
                        // array.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            // On a write failure the stream is still closed. Any close error is
                            // attached as suppressed so that the original error is the one
                            // rethrown.
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // Closing the gzip stream writes its trailer and closes the Base64 stream
                        // beneath it. This must finish before the buffer is read.
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    // Base64 output is plain ASCII, so decoding it as UTF-8 reproduces it exactly.
                    return byteArrayOutputStream.toString("UTF-8");
                }
        }
    }
}
