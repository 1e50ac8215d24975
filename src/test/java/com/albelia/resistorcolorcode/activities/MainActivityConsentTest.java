/*
 * Drives MainActivity through its consent step, using ConsentInfo's test hook to set the stored
 * status before the screen is built. Each test then checks whether a consent dialog shows and when
 * adView gets attached to binding.o. With no status set, or with an obtained one, the banner is
 * attached and no dialog shows. With a required status the dialog shows and adView stays null
 * until the dialog's positive button is clicked; that click stores the obtained status and
 * attaches the banner.
 */
package com.albelia.resistorcolorcode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import consent.ConsentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's consent step and the banner that follows it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityConsentTest {

    @Test
    public void consentNotRequiredAttachesTheBannerWithoutAForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs any consent callbacks still queued, so a dialog posted late
        // would be caught by the null check below.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.adView);
        assertSame(activity.binding.o, activity.adView.getParent());
        // The container's first layout pass sizes the banner and loads it.
        activity.binding.o.getViewTreeObserver().dispatchOnGlobalLayout();
        assertNotNull(activity.adView.getAdSize());
    }

    @Test
    public void consentAlreadyObtainedAttachesTheBannerAtOnce() {
        // 3: consent is obtained.
        ConsentInfo.setConsentStatusForTesting(RuntimeEnvironment.getApplication(), 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity.binding.o, activity.adView.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentRequiredShowsTheFormAndAttachesTheBannerOnceItCloses() {
        // 2: consent is required.
        ConsentInfo.setConsentStatusForTesting(RuntimeEnvironment.getApplication(), 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertNull(activity.adView);

        // button1 is the platform id of a dialog's positive button. Idling afterwards lets the
        // close callback run before the status and banner are checked.
        form.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 3: consent is obtained.
        assertEquals(3, activity.loader.getConsentStatus());
        assertSame(activity.binding.o, activity.adView.getParent());
    }
}
