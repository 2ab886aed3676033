package media;

import java.util.Locale;

/** Video-id and duration helpers for chart and preview rows. */
public final class IdUtils {
    private IdUtils() {
    }

    /** The high-quality thumbnail picture of a video id. */
    public static String getThumbnailUrl(String id) {
        return "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg";
    }

    /** Seconds as "m:ss", or "h:mm:ss" from one hour on; negatives count as zero. */
    public static String formatDuration(long seconds) {
        long s = Math.max(0L, seconds);
        long h = s / 3600, m = s / 60 % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s % 60)
                : String.format(Locale.ROOT, "%d:%02d", m, s % 60);
    }
}
