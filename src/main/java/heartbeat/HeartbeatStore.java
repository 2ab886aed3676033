/*
 * Records which UTC days the app was used on, with one string set per user-agent key, in a private
 * preferences file named after the store. storeHeartbeat moves a day to the newest agent,
 * getAllHeartbeats reads every set back sorted, and deleteAllHeartbeats empties the file. All
 * three methods are synchronized on the instance.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

/** Keeps, per user agent, the days the app was used on, in SharedPreferences; a day counts once, for its latest agent. */
public final class HeartbeatStore {
    private final SharedPreferences preferences;

    public HeartbeatStore(Context context, String name) {
        preferences = context.getSharedPreferences("heartbeats-" + name, Context.MODE_PRIVATE);
    }

    public synchronized void storeHeartbeat(long millis, String userAgent) {
        // Formatting in UTC with the root locale makes millis 0 read "1970-01-01" on any device,
        // and strings in this form sort in date order.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String day = format.format(new Date(millis));
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Sets returned by SharedPreferences must not be modified, so each one is copied
            // before the day is removed.
            Set<String> days = new HashSet<>((Set<String>) entry.getValue());
            if (days.remove(day)) {
                editor.putStringSet(entry.getKey(), days);
            }
        }
        // This reads the stored set rather than the edited copy, so this put replaces any removal
        // already pending for the same agent.
        Set<String> days = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        days.add(day);
        editor.putStringSet(userAgent, days).commit();
    }

    /** Agents with at least one day, by name; each agent's days in order. */
    public synchronized List<HeartbeatRecord> getAllHeartbeats() {
        List<HeartbeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(preferences.getAll()).entrySet()) {
            Set<String> days = (Set<String>) entry.getValue();
            if (!days.isEmpty()) {
                records.add(new HeartbeatRecord(entry.getKey(), new ArrayList<>(new TreeSet<>(days))));
            }
        }
        return records;
    }

    public synchronized void deleteAllHeartbeats() {
        preferences.edit().clear().commit();
    }
}
