// Stand-in for ExoPlayer's analytics listener: the player-released callback.
package x7;

public interface b_2 {
    void o0();
}
