// Stand-in for Play services' IObjectWrapper: an object passed across Binder.
package objectwrapper;

import android.os.IBinder;
import android.os.IInterface;

import app.cast.BinderProxyBase;
import castbinder.BinderStub;

public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends BinderStub implements WrappedObject {
        protected Stub() {
            super(DESCRIPTOR, 0);
        }

        public static WrappedObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof WrappedObject ? (WrappedObject) local : new Proxy(binder);
        }
    }

    final class Proxy extends BinderProxyBase implements WrappedObject {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
