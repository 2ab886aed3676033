/*
 * Binder interface for one cast session: state and mute queries, a wrapped object, and setters for
 * volume, launch mode and playback command.
 */
package app.cast.framework;

import android.os.IInterface;

import objectwrapper.WrappedObject;

public interface Session extends IInterface {
    int getCastState();

    int getSessionState();

    WrappedObject getWrappedObject();

    boolean isConnected();

    boolean isMuted();

    void setLaunchMode(int mode);

    void setPlaybackCommand(int command);

    void setVolume(int volume);
}
