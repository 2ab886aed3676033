/*
 * Serves as a Predicate whose test depends on caseIndex. Indices 0 to 7 check the input against a
 * captured Class. Any other index passes a captured name String and an Mp4FieldKey input to
 * Mp4FieldKey.matchesName.
 */
package app.adapters;

import java.util.function.Predicate;

import org.jaudiotagger.tag.mp4.Mp4FieldKey;

public final class SwitchPredicate implements Predicate {
    public final int caseIndex;
    public final Object captured;

    public SwitchPredicate(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (caseIndex) {
            case 0:
                // Class.isInstance returns false for null, so a null input never passes these
                // cases.
                return ((Class) captured).isInstance(obj);
            case 1:
                return ((Class) captured).isInstance(obj);
            case 2:
                return ((Class) captured).isInstance(obj);
            case 3:
                return ((Class) captured).isInstance(obj);
            case 4:
                return ((Class) captured).isInstance(obj);
            case 5:
                return ((Class) captured).isInstance(obj);
            case 6:
                return ((Class) captured).isInstance(obj);
            case 7:
                return ((Class) captured).isInstance(obj);
            default:
                // Here captured must be a String and obj an Mp4FieldKey, or the casts throw
                // ClassCastException.
                return Mp4FieldKey.matchesName((String) captured, (Mp4FieldKey) obj);
        }
    }
}
