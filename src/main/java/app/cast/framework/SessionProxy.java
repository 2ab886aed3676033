/*
 * Each method sends one transaction to the remote ISession under its own code and reads the reply
 * in the form that call needs. Code 1 returns a binder wrapped as a WrappedObject. The cast and
 * session states come back as ints, and the connected and muted checks turn an int into a boolean.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.BinderProxyBase;
import castbinder.ParcelHelper;
import objectwrapper.WrappedObject;

/**
 * Client side of ISession. The getters wait for a reply; setVolume, setLaunchMode and
 * setPlaybackCommand return no value.
 */
public final class SessionProxy extends BinderProxyBase implements Session {
    @Override
    public final WrappedObject getWrappedObject() {
        Parcel reply = this.transactForResult(1, this.obtainRequestParcel());
        WrappedObject wrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean isConnected() {
        Parcel reply = this.transactForResult(5, this.obtainRequestParcel());
        // Any nonzero int reads as true, and isMuted at code 9 uses the same rule.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final int getCastState() {
        // Cast state uses code 17 and session state code 18; both return the remote int unchanged.
        Parcel reply = this.transactForResult(17, this.obtainRequestParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = this.transactForResult(9, this.obtainRequestParcel());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void setLaunchMode(int mode) {
        Parcel request = this.obtainRequestParcel();
        // Each setter sends one int, with code 15 for launch mode, 12 for playback command and 13
        // for volume, and only checks for a remote exception.
        request.writeInt(mode);
        this.transactAndReadExceptionReturnVoid(15, request);
    }

    @Override
    public final void setPlaybackCommand(int command) {
        Parcel request = this.obtainRequestParcel();
        request.writeInt(command);
        this.transactAndReadExceptionReturnVoid(12, request);
    }

    @Override
    public final void setVolume(int volume) {
        Parcel request = this.obtainRequestParcel();
        request.writeInt(volume);
        this.transactAndReadExceptionReturnVoid(13, request);
    }

    @Override
    public final int getSessionState() {
        Parcel reply = this.transactForResult(18, this.obtainRequestParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }


    public SessionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISession", 0);
    }
}
