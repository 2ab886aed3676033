/*
 * Client-side proxy for a remote ICastContext: each method fills a request parcel, sends it under
 * a fixed code, and reads the reply. Code 3 registers a state listener, 5 fetches the session
 * manager and 6 the discovery manager; these codes must match the remote side. The two getters
 * turn the returned binder into a local object or a proxy.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.cast.BinderProxyBase;
import castbinder.ParcelHelper;

public final class CastContextProxy extends BinderProxyBase implements CastContext {
    @Override
    public final SessionManager getSessionManager() {
        Parcel reply = this.transactForResult(5, this.obtainRequestParcel());
        IBinder binder = reply.readStrongBinder();
        SessionManager sessionManager;
        // A null binder in the reply gives a null manager rather than a proxy around nothing.
        if (binder == null) {
            sessionManager = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process,
            // so same-process calls skip parceling; otherwise it returns null and a proxy is built
            // around the binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
            if (local instanceof SessionManager) {
                sessionManager = (SessionManager) local;
            } else {
                sessionManager = new SessionManagerProxy(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return sessionManager;
    }

    @Override
    public final void addStateListener(CastStateListener listener) {
        Parcel request = this.obtainRequestParcel();
        ParcelHelper.writeStrongInterface(request, listener);
        // The call waits for the reply, so a remote failure is rethrown to the caller.
        this.transactAndReadExceptionReturnVoid(3, request);
    }

    @Override
    public final DiscoveryManager getDiscoveryManager() {
        Parcel reply = this.transactForResult(6, this.obtainRequestParcel());
        IBinder binder = reply.readStrongBinder();
        DiscoveryManager discoveryManager;
        if (binder == null) {
            discoveryManager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
            if (local instanceof DiscoveryManager) {
                discoveryManager = (DiscoveryManager) local;
            } else {
                discoveryManager = new DiscoveryManagerProxy(binder);
            }
        }
        reply.recycle();
        return discoveryManager;
    }

    public CastContextProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastContext", 0);
    }
}
