package app.ixtatra.player.fragments.player;

import androidx.fragment.app.Fragment;

/** The player's album-cover pager page. */
public class PlayerAlbumCoverFragment extends Fragment {
    /** Page shown first. */
    public static final int DEFAULT_INDEX = 0;
}
