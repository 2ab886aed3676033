package artistui;

import android.view.View;

import app.ixtatra.player.fragments.artists.AbsArtistDetailsFragment;

/** Starts the artist screen's postponed enter transition once its view is laid out. */
public final class ArtistTransitionAction implements Runnable {
    private final AbsArtistDetailsFragment fragment;

    public ArtistTransitionAction(View view, AbsArtistDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startPostponedEnterTransition();
    }
}
