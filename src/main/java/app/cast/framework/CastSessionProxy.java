/*
 * Each callback becomes one transaction whose code follows the interface order, 1 for onConnected
 * through 6 for onStandbyChanged. Arguments are written in declaration order, and booleans go as
 * the ints 1 or 0.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

import app.cast.BinderProxyBase;
import castbinder.ParcelHelper;

/**
 * Sends connection callbacks to a remote ICastSession. Every call waits for the reply and rethrows a
 * remote error.
 */
public final class CastSessionProxy extends BinderProxyBase implements CastConnectionCallbacks {
    @Override
    public final void onApplicationConnected(ApplicationMetadata metadata, String text, String otherText, boolean flag) {
        Parcel request = this.obtainRequestParcel();
        // Metadata goes as a typed object, then both strings, then the flag as 1 or 0; the
        // receiver must read them in that order.
        ParcelHelper.writeTypedObject(request, metadata);
        request.writeString(text);
        request.writeString(otherText);
        request.writeInt((flag) ? 1 : 0);
        this.transactAndReadExceptionReturnVoid(4, request);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Parcel request = this.obtainRequestParcel();
        // The bundle is not sent; an empty value is written in its place
        ParcelHelper.writeTypedObject(request, null);
        this.transactAndReadExceptionReturnVoid(1, request);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Parcel request = this.obtainRequestParcel();
        ParcelHelper.writeTypedObject(request, result);
        this.transactAndReadExceptionReturnVoid(3, request);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Parcel request = this.obtainRequestParcel();
        // The cause is passed through as a raw int, with no range check.
        request.writeInt(cause);
        this.transactAndReadExceptionReturnVoid(2, request);
    }

    @Override
    public final void onDisconnected(int status) {
        Parcel request = this.obtainRequestParcel();
        // The status goes as a raw int without any check, like the cause in onConnectionSuspended.
        request.writeInt(status);
        this.transactAndReadExceptionReturnVoid(5, request);
    }

    @Override
    public final void onStandbyChanged(boolean standby) {
        Parcel request = this.obtainRequestParcel();
        request.writeInt((standby) ? 1 : 0);
        // A fixed 0 follows the flag, so code 6 carries two ints; for example, standby true sends
        // 1 then 0.
        request.writeInt(0);
        this.transactAndReadExceptionReturnVoid(6, request);
    }

    public CastSessionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastSession", 0);
    }
}
