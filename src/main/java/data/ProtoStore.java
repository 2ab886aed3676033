package data;

import android.content.Context;

/** Names the app-private file that holds one serialised protobuf message. */
public final class ProtoStore {
    public final Context context;
    public final String fileName;

    public ProtoStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
