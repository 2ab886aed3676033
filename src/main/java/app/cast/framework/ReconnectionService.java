/*
 * Binder interface mirroring the service lifecycle: create, start command, bind and destroy,
 * called across processes.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

public interface ReconnectionService extends IInterface {
    IBinder onBind(Intent intent);

    void onCreate();

    void onDestroy();

    int onStartCommand(Intent intent, int flags, int startId);
}
