/*
 * Each method writes its arguments into a request parcel and sends one transaction: 1 for the
 * manager wrapper, 2 to remove a listener, 3 to add one, 6 for standby and 7 for the current
 * session wrapper.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.BinderProxyBase;
import castbinder.ParcelHelper;
import objectwrapper.WrappedObject;

/**
 * Client side of ISessionManager. Listener changes and standby return no value; the getters read a
 * reply.
 */
public final class SessionManagerProxy extends BinderProxyBase implements SessionManager {
    @Override
    public final void addSessionManagerListener(SessionManagerListener listener) {
        Parcel request = this.obtainRequestParcel();
        // The listener goes as a strong binder so the remote side can call back into it, and
        // removal at code 2 sends the same binder form.
        ParcelHelper.writeStrongInterface(request, listener);
        this.transactAndReadExceptionReturnVoid(3, request);
    }

    @Override
    public final WrappedObject getCurrentSessionWrapper() {
        Parcel reply = this.transactForResult(7, this.obtainRequestParcel());
        // The returned binder becomes a WrappedObject through asInterface before the reply is
        // recycled.
        WrappedObject wrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final WrappedObject getSessionManagerWrapper() {
        Parcel reply = this.transactForResult(1, this.obtainRequestParcel());
        WrappedObject wrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void removeSessionManagerListener(SessionManagerListener listener) {
        Parcel request = this.obtainRequestParcel();
        ParcelHelper.writeStrongInterface(request, listener);
        this.transactAndReadExceptionReturnVoid(2, request);
    }

    @Override
    public final void setStandby(boolean standby) {
        Parcel request = this.obtainRequestParcel();
        // A fixed 1 precedes the standby flag, so code 6 carries two ints; for example, standby
        // false sends 1 then 0.
        request.writeInt(1);
        request.writeInt((standby) ? 1 : 0);
        this.transactAndReadExceptionReturnVoid(6, request);
    }

    public SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager", 0);
    }
}
