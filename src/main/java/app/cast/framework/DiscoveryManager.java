/*
 * Binder interface whose single call returns a wrapped object.
 */
package app.cast.framework;

import android.os.IInterface;

import objectwrapper.WrappedObject;

public interface DiscoveryManager extends IInterface {
    WrappedObject getWrappedObject();
}
