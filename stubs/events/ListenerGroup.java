// Stand-in for the player engine's listener set: an event is delivered to each listener in turn.
package events;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
