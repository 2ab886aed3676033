/*
 * On a click, hands the main activity a HomeClick action for the fragment: the primary one when
 * type is 0, the secondary one for any other type.
 */
package home;

import android.view.View;

import app.ixtatra.player.fragments.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                HomeFragment home = source;
                home.getMainActivity().runAction(new HomeClickPrimaryAction(home));
                break;
            default:
                HomeFragment homeFragment = source;
                homeFragment.getMainActivity().runAction(new HomeClickSecondaryAction(homeFragment));
                break;
        }
    }

    public final HomeFragment source;
    public final int type;

    /**
     * source must already be attached to its activity, since getMainActivity is called on each
     * click.
     */
    public HomeClickListener(HomeFragment source, int type) {
        this.source = source;
        this.type = type;
    }
}
