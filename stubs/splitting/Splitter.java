// Stand-in for the player engine's track selector: per-track info built from a group.
package splitting;

import com.google.common.collect.Ordering;

import java.util.List;

import headers.Header;

public final class Splitter {
    public static final Ordering<Integer> ORDER = Ordering.natural();

    public static class Settings {
    }

    public static class Slice {
        public final int groupIndex;
        public final int trackIndex;
        public final Settings settings;
        public final int support;
        public final String language;

        /**
         * The header is dropped here, while ExoPlayer's track info keeps its group and the track's
         * format.
         */
        public Slice(int groupIndex, Header header, int trackIndex, Settings settings, int support, String language) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.settings = settings;
            this.support = support;
            this.language = language;
        }
    }

    public interface Factory {
        interface Callback {
            List create(int groupIndex, Header header, int[] support);
        }
    }
}
