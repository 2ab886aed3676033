/*
 * Adapts one Function class to several mappings, chosen by caseIndex at construction. Indices 0 to
 * 7 cast the input through a captured Class. Any other index hands a captured TimeAgoParser and
 * the input JsonObject to YoutubeStreamExtractor.
 */
package app.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class SwitchFunction implements Function {
    public final int caseIndex;
    /**
     * Holds a Class for indices 0 to 7 and a TimeAgoParser otherwise; a mismatch fails with
     * ClassCastException when apply runs.
     */
    public final Object captured;

    public SwitchFunction(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (caseIndex) {
            case 0:
                return (JsonObject) ((Class) captured).cast(obj);
            case 1:
                return (JsonObject) ((Class) captured).cast(obj);
            case 2:
                return (JsonObject) ((Class) captured).cast(obj);
            case 3:
                return (JsonObject) ((Class) captured).cast(obj);
            case 4:
                return (JsonObject) ((Class) captured).cast(obj);
            case 5:
                return (JsonObject) ((Class) captured).cast(obj);
            case 6:
                return (JsonObject) ((Class) captured).cast(obj);
            case 7:
                // Only this index yields a String rather than a JsonObject, and a null input
                // passes through as null.
                return (String) ((Class) captured).cast(obj);
            default:
                return YoutubeStreamExtractor.mapWithTimeAgoParser((TimeAgoParser) captured, (JsonObject) obj);
        }
    }
}
