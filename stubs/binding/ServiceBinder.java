// Stand-in for Firebase Messaging's bind-and-deliver path: keeps each intent it is given; no service answers, so its task ends empty.
package binding;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import tasks.PendingTask;

public final class ServiceBinder {
    public static final Object LOCK = new Object();
    public static final List<Intent> delivered = new ArrayList<>();

    public static PendingTask bind(Context context, Intent intent) {
        synchronized (LOCK) {
            delivered.add(intent);
        }
        return PendingTask.forResult(null);
    }
}
