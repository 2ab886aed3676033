// Stand-in for datatransport's dropped-event record: only the drop reason is used.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD
    }
}
