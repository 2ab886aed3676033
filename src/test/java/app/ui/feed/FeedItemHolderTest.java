/*
 * Robolectric tests that inflate the feed's grid row and native ad layouts and check how
 * FeedItemHolder wires each one. The boolean constructor flag picks the ad path, which registers
 * the layout's asset views on a NativeAdView and installs no row click listener.
 */
package app.ui.feed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.*;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.muzzik.apk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FeedItemHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // A parent with attachToRoot false lets the layout's own LayoutParams be resolved while
        // the view stays detached.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void rowHolderFindsItsViewsAndListensToTheRow() {
        View row = inflate(R.layout.item_grid);
        FeedItemHolder holder = new FeedItemHolder(row, false);
        assertSame(row.findViewById(R.id.title), holder.titleView);
        // The grid layout yields no menu button, a transparent image card, and a long click that
        // is not consumed.
        assertNull(holder.menuButton);
        assertEquals(Color.TRANSPARENT, holder.imageContainerCard.getCardBackgroundColor().getDefaultColor());
        assertTrue(row.hasOnClickListeners());
        assertFalse(holder.onLongClick(row));
    }

    @Test
    public void adHolderRegistersTheAssetViewsAndNeedsAnAdView() {
        View row = inflate(R.layout.item_native_ad);
        FeedItemHolder holder = new FeedItemHolder(row, true);
        NativeAdView ad = holder.adView;
        assertSame(row.findViewById(R.id.ad_media), ad.getMediaView());
        assertSame(row.findViewById(R.id.ad_store), ad.getStoreView());
        assertFalse(row.hasOnClickListeners());
        // With the ad flag set on a layout that lacks the ad views, construction fails with a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new FeedItemHolder(inflate(R.layout.item_grid), true));
    }
}
