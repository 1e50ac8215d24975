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

import host.AppStart;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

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
    public void failedLoadOnForegroundLetsTheNextForegroundRequestAgain() throws Exception {
        // Started from the launcher, the process comes to the foreground and asks for the ad; with
        // no network the load reports no fill.
        ActivityController<? extends Activity> start = AppStart.fromLauncher();
        ResistorColorCodeApp app = (ResistorColorCodeApp) RuntimeEnvironment.getApplication();
        assertFalse(app.appOpenAdManager.loading);
        assertNull(app.appOpenAdManager.ad);
        List<String> lines = ShadowLog.getLogsForTag("ResistorColorCodeApp").stream().map(line -> line.msg).collect(Collectors.toList());
        assertTrue(lines.containsAll(Arrays.asList("The app open ad is not ready yet.", "onAdFailedToLoad: No fill.")));

        // Leaving the app and coming back is the next foreground event, which asks again.
        start.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        start.start();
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
