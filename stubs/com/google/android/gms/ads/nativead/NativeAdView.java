// Stand-in for AdMob NativeAdView: a frame given its asset views (the media and store views are kept); no ad is ever loaded into it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View store;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { mediaView = v; }
    public MediaView getMediaView() { return mediaView; }
    public void setHeadlineView(View v) { }
    public void setBodyView(View v) { }
    public void setCallToActionView(View v) { }
    public void setIconView(View v) { }
    public void setPriceView(View v) { }
    public void setStarRatingView(View v) { }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setAdvertiserView(View v) { }
}
