package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.FrameLayout;

import com.albelia.resistorcolorcode.activities.AboutActivity;
import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.albelia.resistorcolorcode.activities.HelpActivity;
import com.albelia.resistorcolorcode.activities.SettingsActivity;

import interstitial.FullScreenAd;
import adsdk.BannerSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banner of each screen, and its adaptive size: width tiers, the 90 dp and 15 % cap, the 50 dp floor. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {

    private static BannerSize sizeFor(int containerWidthDp) {
        BaseAdActivity activity = Robolectric.buildActivity(AboutActivity.class).get();
        FrameLayout container = new FrameLayout(activity);
        container.layout(0, 0, containerWidthDp, 50);
        return activity.getAdSize(container);
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp-mdpi")
    public void heightFollowsTheWidthTiers() {
        assertEquals(90, sizeFor(728).getHeight());
        assertEquals(81, sizeFor(640).getHeight());
        assertEquals(77, sizeFor(600).getHeight());
        assertEquals(68, sizeFor(500).getHeight());
        assertEquals(63, sizeFor(400).getHeight());
        // Wider than 728 dp the height is capped at 90 dp.
        assertEquals(90, sizeFor(900).getHeight());
        // A container not laid out yet takes the window's width.
        assertEquals(1000, sizeFor(0).getWidth());
    }

    @Test
    @Config(qualifiers = "w400dp-h300dp-mdpi")
    public void shortScreenCapsTheHeightButNeverBelow50dp() {
        // 15 % of 300 dp is 45 dp, under the floor.
        assertEquals(50, sizeFor(400).getHeight());
    }

    @Test
    public void everyScreenSizesAndLoadsItsBannerOnItsFirstLayout() {
        // Created only, so that no layout pass has run yet.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).create().get();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).create().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).create().get();
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class).create().get();
        // A loaded interstitial, to see the content screen's own load replace it with its (failed) result.
        content.interstitialAd = new FullScreenAd() {
            @Override
            public void b(android.app.Activity activity) {
            }
        };

        about.binding.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        help.getBinding().adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        settings.binding.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        content.binding.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(about.adView.getAdSize());
        assertNotNull(help.adView.getAdSize());
        assertNotNull(settings.adView.getAdSize());
        assertNotNull(content.adView.getAdSize());
        // The interstitial load went out with the request kept for the next one, and came back empty.
        assertNotNull(content.contentFragment);
        assertNull(content.interstitialAd);
    }
}
