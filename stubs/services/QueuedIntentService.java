// Stand-in for Firebase Messaging's EnhancedIntentService: keeps the intents whose work has finished.
package services;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class QueuedIntentService {
    public static final int ID = 0;
    public final List<Intent> finished = new ArrayList<>();

    public synchronized void finishTask(Intent intent) {
        finished.add(intent);
    }
}
