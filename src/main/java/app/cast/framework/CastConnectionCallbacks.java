package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks for cast connection events. CastSessionProxy sends each one as a Binder call.
 */
public interface CastConnectionCallbacks extends IInterface {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result);

    void onApplicationConnected(ApplicationMetadata metadata, String text, String otherText, boolean flag);

    void onDisconnected(int status);

    void onStandbyChanged(boolean standby);
}
