/*
 * Receives ISessionManagerListener Binder calls and relays session lifecycle events to the
 * callback held by SessionManagerListenerImpl. Each event code from 2 to 10 reads a wrapped
 * session binder plus at most one extra value and unwraps it to the session object. It calls the
 * matching callback only if that object is an instance of the impl's sessionClass and a listener
 * is set. Otherwise the event is dropped but still answered with success. Code 1 returns the
 * listener wrapped in an ObjectHolder, and code 11 returns a fixed int.
 */
package app.cast.framework;

import android.os.Parcel;

import castbinder.BinderStub;
import castbinder.ParcelHelper;
import objectwrapper.ObjectHolder;
import objectwrapper.WrappedObject;

public abstract class SessionManagerListenerStub extends BinderStub implements SessionManagerListener {
    public SessionManagerListenerStub() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 0);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1: {
                // Code 1 takes no arguments and replies with the listener wrapped in an
                // ObjectHolder, so it can travel as a strong binder.
                ObjectHolder wrapper = new ObjectHolder<>(((SessionManagerListenerImpl)this).listener);
                reply.writeNoException();
                // The no-exception marker is written before the result, since the caller reads the
                // exception status first.
                ParcelHelper.writeStrongInterface(reply, wrapper);
                break;
            }
            case 2: {
                // The session arrives as a binder, is viewed as a WrappedObject and then unwrapped
                // back to the object it carries.
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                // The cast to SessionProxyCallback runs before the class check, so the unwrapped
                // object must be a SessionProxyCallback or this line throws ClassCastException.
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                // Both tests must pass. With sessionClass set to CastSession, only CastSession
                // instances reach the listener, and isInstance is false for null, so a null
                // session is dropped as well.
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    // sessionClass.cast only narrows a type that isInstance has just confirmed, so
                    // it cannot fail here.
                    impl.listener.onSessionStarting((SessionProxyCallback)impl.sessionClass.cast(session));
                }

                // Success is written whether or not the event was delivered, so the sender never
                // learns that an event was dropped.
                reply.writeNoException();
                break;
            }
            case 3: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                // Code 3 carries a session id string after the binder and passes it to
                // onSessionStarted unchanged.
                String sessionId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionStarted((SessionProxyCallback)impl.sessionClass.cast(session), sessionId);
                }

                reply.writeNoException();
                break;
            }
            case 4: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                // The int after the binder is handed to onSessionStartFailed as is.
                int error = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionStartFailed((SessionProxyCallback)impl.sessionClass.cast(session), error);
                }

                reply.writeNoException();
                break;
            }
            case 5: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionEnding((SessionProxyCallback)impl.sessionClass.cast(session));
                }

                reply.writeNoException();
                break;
            }
            case 6: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                // Code 6 reads an int in the same position and passes it to onSessionEnded.
                int error = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionEnded((SessionProxyCallback)impl.sessionClass.cast(session), error);
                }

                reply.writeNoException();
                break;
            }
            case 7: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                // Code 7 has the same layout as code 3: a binder and then a session id, delivered
                // to onSessionResuming.
                String sessionId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionResuming((SessionProxyCallback)impl.sessionClass.cast(session), sessionId);
                }

                reply.writeNoException();
                break;
            }
            case 8: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                boolean wasSuspended;
                // Any nonzero int counts as true: for example, 2 gives true and only 0 gives
                // false.
                if (data.readInt() != 0) {
                    wasSuspended = true;
                } else {
                    wasSuspended = false;
                }

                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionResumed((SessionProxyCallback)impl.sessionClass.cast(session), wasSuspended);
                }

                reply.writeNoException();
                break;
            }
            case 9: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                // Code 9 reads an int after the binder for onSessionResumeFailed.
                int error = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionResumeFailed((SessionProxyCallback)impl.sessionClass.cast(session), error);
                }

                reply.writeNoException();
                break;
            }
            case 10: {
                WrappedObject sessionWrapper = WrappedObject.Stub.asInterface(data.readStrongBinder());
                // Code 10 passes its int to onSessionSuspended unchanged.
                int reason = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                SessionManagerListenerImpl impl = (SessionManagerListenerImpl)this;
                SessionProxyCallback session = (SessionProxyCallback)ObjectHolder.unwrap(sessionWrapper);
                if (impl.sessionClass.isInstance(session) && impl.listener != null) {
                    impl.listener.onSessionSuspended((SessionProxyCallback)impl.sessionClass.cast(session), reason);
                }

                reply.writeNoException();
                break;
            }
            case 11:
                reply.writeNoException();
                // Code 11 takes no arguments and answers with the fixed value 12451000.
                reply.writeInt(12451000);
                break;
            default:
                // Unknown codes return false and leave the reply empty.
                return false;
        }

        return true;
    }
}
