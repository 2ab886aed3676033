package app.cast.framework;

import android.os.IInterface;

/**
 * Marker interface for SessionProxyStub. It declares no methods of its own.
 */
public interface SessionProxy2 extends IInterface {

}
