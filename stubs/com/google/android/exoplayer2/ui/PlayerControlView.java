// Stand-in for ExoPlayer PlayerControlView: a frame holding its time bar (id exo_progress); nothing plays, so the player set on it is not kept.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.muzzik.apk.R;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DefaultTimeBar timeBar = new DefaultTimeBar(context);
        timeBar.setId(R.id.exo_progress);
        addView(timeBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPlayer(Object player) {
    }
}
