/*
 * Client proxy for IDiscoveryManager with one call: transaction 5 returns a binder that is
 * converted into a WrappedObject before the reply parcel is recycled.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.BinderProxyBase;
import objectwrapper.WrappedObject;

public final class DiscoveryManagerProxy extends BinderProxyBase implements DiscoveryManager {
    public DiscoveryManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.IDiscoveryManager", 0);
    }

    @Override
    public final WrappedObject getWrappedObject() {
        Parcel reply = this.transactForResult(5, this.obtainRequestParcel());
        WrappedObject wrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
