package app.ixtatra.player.fragments.base;

import androidx.fragment.app.Fragment;

/** Base of the player-controls fragments. */
public abstract class AbsPlayerControlsFragment extends Fragment {
    public static final int MODE = 0;
}
