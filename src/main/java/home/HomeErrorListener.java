/*
 * Runs a HomeError action on the main activity for a click. Type 0 always runs the primary action.
 * Other types run the secondary action only when no API error is flagged.
 */
package home;

import android.view.View;

import api.ApiState;

import app.ixtatra.player.dialogs.ApiErrorDialog;
import app.ixtatra.player.fragments.home.HomeFragment;

public final class HomeErrorListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                HomeFragment home = source;
                home.getMainActivity().runAction(new HomeErrorPrimaryAction(home));
                break;
            default:
                HomeFragment homeFragment = source;
                // While ApiState.apiError is set, the click shows ApiErrorDialog under the tag
                // "API_ERROR_DIALOG" in the fragment's child fragment manager and runs no action.
                if (!ApiState.apiError) {
                    homeFragment.getMainActivity().runAction(new HomeErrorSecondaryAction(homeFragment));
                } else {
                    new ApiErrorDialog().show(homeFragment.getChildFragmentManager(), "API_ERROR_DIALOG");
                }
                break;
        }
    }

    public final HomeFragment source;
    public final int type;

    public HomeErrorListener(HomeFragment source, int type) {
        this.source = source;
        this.type = type;
    }
}
