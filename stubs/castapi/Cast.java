// Stand-in for the Cast SDK's Cast API class: only its listener of device state changes.
package castapi;

public final class Cast {
    public abstract static class Listener {
        public void onVolumeChanged() {
        }
    }
}
