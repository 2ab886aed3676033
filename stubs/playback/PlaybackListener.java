// Stand-in for the player engine's playback event listener.
package playback;

public interface PlaybackListener {
    void onIdle();
    void onLoadingStarted();
    void onLoadingFinished();
    void onRenderedFirstFrame();
    void onReleased();
}
