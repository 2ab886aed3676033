/*
 * Client proxy that forwards service lifecycle calls to a remote IReconnectionService, using code
 * 1 for onCreate, 2 for onStartCommand, 3 for onBind and 4 for onDestroy.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.cast.BinderProxyBase;
import castbinder.ParcelHelper;

public final class ReconnectionServiceProxy extends BinderProxyBase implements ReconnectionService {
    @Override
    public final IBinder onBind(Intent intent) {
        Parcel request = this.obtainRequestParcel();
        // The intent goes as a typed object; the reply holds whatever binder the remote side
        // returns, which readStrongBinder gives back as null if none was written.
        ParcelHelper.writeTypedObject(request, intent);
        Parcel reply = this.transactForResult(3, request);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    @Override
    public final void onCreate() {
        // onCreate and onDestroy return no value. Only onBind and onStartCommand read a reply.
        this.transactAndReadExceptionReturnVoid(1, this.obtainRequestParcel());
    }

    @Override
    public final void onDestroy() {
        this.transactAndReadExceptionReturnVoid(4, this.obtainRequestParcel());
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Parcel request = this.obtainRequestParcel();
        ParcelHelper.writeTypedObject(request, intent);
        // flags and startId follow the intent in that order, and the remote int result is returned
        // unchanged.
        request.writeInt(flags);
        request.writeInt(startId);
        Parcel reply = this.transactForResult(2, request);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    public ReconnectionServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.IReconnectionService", 0);
    }
}
