/*
 * A Callable that runs one of three jobs, chosen by kind, and casts payload to the type that job
 * needs; a payload of the wrong type throws ClassCastException. Kind 0 turns a chart response into
 * a list of ChartInfo for the trending chart. Kind 1 stores one heartbeat while holding the
 * controller's lock, the same lock HeartbeatTask holds while draining heartbeats. Every other kind
 * returns the result of reporter.report().
 */
package tasks;

import app.ixtatra.player.stream.chart.ChartInfo;

import media.IdUtils;
import reporting.Reporter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import util.Assertions;
import heartbeat.HeartbeatStore;

/**
 * Raw Callable returning Object, so callers must cast the result to what the chosen kind produces:
 * a list, null, or the reporter's value.
 */
public final class ChartTask implements Callable {
    /**
     * 0 selects the chart job, 1 the heartbeat store, and any other value (negative ones included)
     * the reporter.
     */
    public final int kind;
    public final Object payload;

    public ChartTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        ArrayList<ChartInfo> trendingData = null;
        switch (this.kind) {
            case 0:
                String raw = (String) this.payload;
                com.bumptech.glide.f_2 helper = com.bumptech.glide.f_2.f;
                // A null payload skips parsing entirely and returns helper.fetchTopViewsChart(null) instead.
                if (raw != null) {
                    String content = helper.fetchChartJson(raw);
                    Assertions.checkNotNull(content, "content");
                    JSONObject json = new JSONObject(content);
                    // Walks contents, sectionListRenderer, contents[0],
                    // musicAnalyticsSectionRenderer, content, videos. A missing key throws
                    // JSONException, which nothing here catches, so it propagates out of call().
                    JSONObject contentObj = json.getJSONObject("contents").
                            getJSONObject("sectionListRenderer");
                    JSONArray contentArr = contentObj.getJSONArray("contents");
                    JSONObject contentInfo = contentArr.getJSONObject(0)
                            .getJSONObject("musicAnalyticsSectionRenderer");
                    JSONArray chartTypes = contentInfo
                            .getJSONObject("content")
                            .getJSONArray("videos");
                    Assertions.checkNotNullExpressionValue(chartTypes,
                            "contentInner.getJSONArray(\"videos\")");
                    JSONArray videos = null;

                    int typeCount = chartTypes.length();
                    // Only the first list whose listType is TRENDING_CHART is used. If there is no
                    // such list, videos stays null.
                    for (int i = 0; i < typeCount; ++i) {
                        JSONObject typeObj = chartTypes.getJSONObject(i);
                        String type = typeObj.getString("listType");
                        if (Assertions.areEqual(type, "TRENDING_CHART")) {
                            videos = typeObj.getJSONArray("videoViews");
                            break;
                        }
                    }

                    // A TRENDING_CHART list with an empty videoViews array gives an empty list,
                    // not an exception.
                    if (videos != null) {
                        trendingData = new ArrayList<>();
                        int videoCount = videos.length();

                        // Items that fail to parse are skipped.
                        for (int i = 0; i < videoCount; ++i) {
                            try {
                                JSONObject videoJson = videos.getJSONObject(i);
                                String id = videoJson.getString("id");
                                String title = videoJson.getString("title");
                                Assertions.checkNotNullExpressionValue(id, "id");
                                String thumbnail = IdUtils.getThumbnailUrl(id);
                                String duration = IdUtils.formatDuration(videoJson.getLong("videoDuration"));
                                // An item is added only after all its fields and artists parse.
                                // For example, if the third artist lacks "name", the whole item is
                                // dropped, not just that artist.
                                JSONArray artistsJson = videoJson.getJSONArray("artists");
                                ArrayList<String> artistArr = new ArrayList<>();
                                int artistCount = artistsJson.length();

                                for (int j = 0; j < artistCount; ++j) {
                                    JSONObject artist = artistsJson.getJSONObject(j);
                                    artistArr.add(artist.getString("name"));
                                }
                                Assertions.checkNotNullExpressionValue(title,
                                        "title");
                                trendingData.add(new ChartInfo(id,
                                        title, duration,
                                        thumbnail, artistArr));
                            } catch (Exception error) {
                            }
                        }
                    }

                    // Null here means no TRENDING_CHART list was found. Zero parsed items still
                    // returns an empty list.
                    if (trendingData == null) {
                        throw new Exception("Trending items not found!");
                    }
                    return trendingData;
                }
                return helper.fetchTopViewsChart(null);
            case 1:
                DefaultHeartBeatController controller = (DefaultHeartBeatController) payload;
                // Holding the controller's lock keeps this store from interleaving with
                // HeartbeatTask's read-then-delete on the same store.
                synchronized (controller) {
                    HeartbeatStore heartbeatStore = controller.storageProvider.get();
                    heartbeatStore.storeHeartbeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
                }
                // Kind 1 returns null, so the caller learns only that the store finished or threw.
                return null;
            default:
                Reporter reporter = (Reporter) payload;
                return reporter.report();
        }
    }
}
