/*
 * Receives ISessionProxy Binder calls and forwards each one to the SessionProxyCallback held by
 * SessionProxyCallbackImpl. Codes 2, 3, 7, 8 and 9 read a Bundle and pass it to start, resume,
 * onStarting, onResuming and onSessionStateRestored. Code 4 reads a flag for end, code 5 returns
 * the remaining time as a long, and code 1 returns the callback wrapped in an ObjectHolder.
 * Handled cases return true straight from the switch, except code 6, which breaks out to the
 * shared tail.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.Parcel;

import castbinder.BinderStub;
import castbinder.ParcelHelper;
import objectwrapper.ObjectHolder;

public abstract class SessionProxyStub extends BinderStub implements ISessionProxy {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy", 0);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                ObjectHolder wrapper = new ObjectHolder<>(((SessionProxyCallbackImpl) this).callback);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, wrapper);
                return true;
            }
            case 2: {
                // The Bundle is read as a typed object with its CREATOR and handed to the callback
                // as read.
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((SessionProxyCallbackImpl) this).callback.start(bundle);
                reply.writeNoException();
                return true;
            }
            case 3: {
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((SessionProxyCallbackImpl) this).callback.resume(bundle);
                reply.writeNoException();
                return true;
            }
            case 4: {
                boolean stopCasting;
                // Any nonzero int means true; for example, 1 gives true and 0 gives false.
                if (data.readInt() != 0) {
                    stopCasting = true;
                } else {
                    stopCasting = false;
                }
                ParcelHelper.enforceNoDataAvail(data);
                ((SessionProxyCallbackImpl) this).callback.end(stopCasting);
                reply.writeNoException();
                return true;
            }
            case 5: {
                long remainingTime = ((SessionProxyCallbackImpl) this).callback.getRemainingTimeMillis();
                reply.writeNoException();
                // The no-exception marker goes before the long so the caller can read the status
                // first.
                reply.writeLong(remainingTime);
                return true;
            }
            case 6: {
                // Code 6 is the only case that breaks out; it reaches the tail after the switch
                // and replies with the fixed value 12451000.
                break;
            }
            case 7: {
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((SessionProxyCallbackImpl) this).callback.onStarting(bundle);
                reply.writeNoException();
                return true;
            }
            case 8: {
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((SessionProxyCallbackImpl) this).callback.onResuming(bundle);
                reply.writeNoException();
                return true;
            }
            case 9: {
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((SessionProxyCallbackImpl) this).callback.onSessionStateRestored(bundle);
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes return false without writing to the reply.
                return false;
            }
        }
        reply.writeNoException();
        reply.writeInt(12451000);
        return true;

    }
}
