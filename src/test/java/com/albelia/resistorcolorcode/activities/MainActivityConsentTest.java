package com.albelia.resistorcolorcode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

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
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.adView);
        assertSame(activity.binding.o, activity.adView.getParent());
        // The container's first layout pass sizes the banner and loads it.
        activity.binding.o.getViewTreeObserver().dispatchOnGlobalLayout();
        assertNotNull(activity.adView.getAdSize());
    }

    @Test
    public void consentRequiredShowsTheFormAndAttachesTheBannerOnceItCloses() {
        ConsentInformation.setConsentStatusForTesting(RuntimeEnvironment.getApplication(),
                ConsentInformation.ConsentStatus.REQUIRED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertNull(activity.adView);

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, activity.loader.getConsentStatus());
        assertSame(activity.binding.o, activity.adView.getParent());
    }
}
