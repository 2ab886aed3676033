/*
 * Finds each child view of one feed row by id once, when the holder is built, so that an adapter
 * can later fill the row through the public fields. Content rows and ad rows share the holder.
 * Content rows get click and long-click listeners on the root view. Ad rows instead register their
 * asset views with the native ad view. A lookup that finds no view leaves its field null, so
 * callers must null-check any field that a given row layout may lack.
 */
package app.ui.feed;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.muzzik.apk.R;

import swipe.SwipeableViewHolder;

/**
 * Implements both click interfaces so that one holder instance serves as the root view's listener
 * for content rows.
 */
public class FeedItemHolder extends SwipeableViewHolder implements View.OnLongClickListener, View.OnClickListener {

    public TextView titleView;
    public TextView textView;
    public TextView textView2;
    public ImageView imageView;
    public TextView timeView;
    public ImageView verifiedIcon;
    public TextView imageTextView;
    public MaterialCardView imageTextContainer;
    public AppCompatImageView menuButton;
    public NativeAdView adView;
    public View maskView;
    public View paletteColorContainer;
    public View dummyView;
    public MaterialCardView imageContainerCard;
    public FrameLayout imageContainer;
    public View dragView;

    public FeedItemHolder(View view, boolean isAd) {
        super(view);
        titleView = view.findViewById(R.id.title);
        textView = view.findViewById(R.id.text);
        textView2 = view.findViewById(R.id.text2);
        imageView = view.findViewById(R.id.image);
        timeView = view.findViewById(R.id.time);
        imageTextView = view.findViewById(R.id.imageText);
        imageTextContainer = view.findViewById(R.id.imageTextContainer);
        imageContainerCard = view.findViewById(R.id.imageContainerCard);
        imageContainer = view.findViewById(R.id.imageContainer);
        verifiedIcon = view.findViewById(R.id.verified);
        menuButton = view.findViewById(R.id.menu);
        dragView = view.findViewById(R.id.drag_view);

        paletteColorContainer = view.findViewById(R.id.paletteColorContainer);
        maskView = view.findViewById(R.id.mask);
        dummyView = view.findViewById(R.id.dummy_view);

        // This is the only lookup checked for null here, because not every row layout contains the
        // image card. Its background is cleared so that only its content shows.
        if (imageContainerCard != null) {
            imageContainerCard.setCardBackgroundColor(Color.TRANSPARENT);
        }

        // Ad rows get no click or long-click listener from this holder.
        if (!isAd) {
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        } else {
            // adView is used on the next line without a check, so an ad layout must contain
            // ad_view or construction throws a NullPointerException.
            adView = view.findViewById(R.id.ad_view);
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }
    }

    @Override
    public View getSwipeView() {
        return null;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false reports the long click as not consumed.
        return false;
    }
}
