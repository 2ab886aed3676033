package tracking;

import java.util.List;

/** Checks the arguments handed to a named action. */
public final class Tracker {
    private Tracker() {
    }

    public static void validate(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
