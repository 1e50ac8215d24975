package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;

import com.albelia.resistorcolorcode.ResistorColorCodeApp;
import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.google.android.gms.internal.ads.j6;

import interstitial.FullScreenAd;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The app-open ad's holder and the interstitial timer. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    /** A loaded app-open ad, as a filled load would hand it over. */
    private static final class LoadedAppOpenAd extends j6 {
        @Override
        public void b(Activity activity) {
        }
    }

    /** A loaded interstitial that counts how often it is shown. */
    private static final class CountingInterstitial extends FullScreenAd {
        int shown;

        @Override
        public void b(Activity activity) {
            shown++;
        }
    }

    @Test
    public void heldAdIsAvailableAfter150SecondsAndUnderFourHours() {
        InterstitialAdHolder holder = new InterstitialAdHolder();
        assertFalse(holder.isAdAvailable());

        holder.ad = new LoadedAppOpenAd();
        long now = new Date().getTime();
        holder.loadTime = holder.fetchTime = now - 100000L;
        assertFalse(holder.isAdAvailable());
        holder.loadTime = holder.fetchTime = now - 5 * 3600000L;
        assertFalse(holder.isAdAvailable());
        holder.loadTime = holder.fetchTime = now - 200000L;
        assertTrue(holder.isAdAvailable());

        // A usable ad is not loaded again.
        holder.loadAd(Robolectric.buildActivity(Activity.class).get());
        assertFalse(holder.loading);
    }

    @Test
    public void failedLoadOnForegroundLetsTheNextForegroundRequestAgain() {
        ResistorColorCodeApp app = (ResistorColorCodeApp) RuntimeEnvironment.getApplication();
        app.currentActivity = Robolectric.buildActivity(Activity.class).get();

        app.onMoveToForeground();
        assertTrue(app.appOpenAdManager.loading);
        // With no network the load reports no fill.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.loading);
        assertNull(app.appOpenAdManager.ad);

        app.onMoveToForeground();
        assertTrue(app.appOpenAdManager.loading);
    }

    @Test
    public void interstitialShowsOnLeavingContentOnlyOnceTheTimerHasRun() {
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).get();
        CountingInterstitial interstitial = new CountingInterstitial();
        activity.interstitialAd = interstitial;
        MenuItem up = new RoboMenuItem(android.R.id.home);

        InterstitialTimer.intervalMillis = 120000L;
        InterstitialTimer.startTimeMillis = new Date().getTime() - 60000L;
        activity.onOptionsItemSelected(up);
        assertEquals(0, interstitial.shown);

        InterstitialTimer.startTimeMillis = new Date().getTime() - 121000L;
        activity.onOptionsItemSelected(up);
        assertEquals(1, interstitial.shown);
        // Showing starts the timer again, now with three minutes.
        assertEquals(180000L, InterstitialTimer.intervalMillis);
        activity.onOptionsItemSelected(up);
        assertEquals(1, interstitial.shown);
    }
}
