// Stand-in for the player engine's listener set: only its event type (invoked on one listener) is used.
package events;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
