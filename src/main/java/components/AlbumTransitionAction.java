package components;

import android.view.View;

import app.ixtatra.player.fragments.albums.AlbumDetailsFragment;

/** Starts the album screen's postponed enter transition once its view is laid out. */
public final class AlbumTransitionAction implements Runnable {
    private final AlbumDetailsFragment fragment;

    public AlbumTransitionAction(View view, AlbumDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startPostponedEnterTransition();
    }
}
