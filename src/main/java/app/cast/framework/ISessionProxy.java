/*
 * Marker Binder interface with no methods; SessionProxyStub implements it and dispatches the
 * codes.
 */
package app.cast.framework;

import android.os.IInterface;

public interface ISessionProxy extends IInterface {

}
