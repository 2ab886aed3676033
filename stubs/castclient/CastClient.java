// Stand-in for the Cast SDK device client: no device, so not connected unless its connected field is set; mute changes reach the listener.
package castclient;

import apiclient.ApiClientBase;

public class CastClient extends ApiClientBase {
    private final castapi.Cast.Listener listener;
    public boolean connected;
    private boolean mute;

    public CastClient(castapi.Cast.Listener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (listener != null) {
            listener.onVolumeChanged();
        }
    }
}
