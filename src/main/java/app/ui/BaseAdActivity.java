package app.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import adsdk.BannerSize;

import adutil.ClientInstances;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import app.content.ComponentInfoHelper;

import com.albelia.resistorcolorcode.R;

import display.DisplayHelper;

import kotlinrt.KotlinIntrinsics;

/**
 * Base activity that provides ad-related utilities and configuration
 * for subclasses.
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    /**
     * Calculates and returns the appropriate {@link BannerSize} for the provided
     * {@link FrameLayout} using an adaptive approach.
     *
     * @param frameLayout the container in which the banner ad will be displayed
     * @return the calculated {@link BannerSize} for adaptive banner ads
     */
    public final BannerSize getAdSize(FrameLayout frameLayout) {
        float adWidthPixels = frameLayout.getWidth();
        // If initial width unavailable (0), use the device display width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getCurrentWindowMetrics needs API 30. Older devices take the Display metrics path
            // below.
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            KotlinIntrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
            Rect bounds = windowMetrics.getBounds();
            KotlinIntrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width();
            }
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            if (adWidthPixels == 0f) {
                adWidthPixels = widthPixels;
            }
        }
        // Convert pixels to dp
        float density = getResources().getDisplayMetrics().density;
        // Example: 1080 px at density 2.75 gives 392.7, which truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        BannerSize standardSize = BannerSize.STANDARD;
        DisplayHelper displayHelper = ClientInstances.displayHelper;
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics screenMetrics;
        int screenHeightDp;
        // If resources, metrics or configuration are missing, the height becomes -1 and the size
        // becomes INVALID.
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        BannerSize adSize;
        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // Height is limited to 90dp and to 15% of the screen height, but never below 50dp
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            // Tiers scale from the 728x90, 468x60 and 320x50 ratios, with fixed 81 and 68 in
            // between. Example: 392 dp takes the last branch, and round(392/320*50) gives 61.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The cap is applied before the 50dp floor, so the floor wins on short screens.
            // Example: a 300dp screen gives a cap of 45 and a final height of 50.
            int height = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new BannerSize(adWidth, height);
        }
        // adaptive is set on INVALID too.
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * Navigate to the specified activity class, optionally passing extras.
     *
     * @param extras        bundle of data to pass to the next activity (may be null)
     * @param activityClass the activity to start
     */
    public final void navigateTo(Bundle extras, Class activityClass) {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setClass(getApplicationContext(), activityClass);
        startActivity(intent);
        // Custom enter/exit transition. The ids must resolve to animation resources in this app.
        overridePendingTransition(R.anim.on_activity_close_enter, R.anim.on_activity_open_exit);
    }

    /**
     * Lifecycle hook: called when the activity is created.
     * <p>
     * Overrides should call super.onCreate(savedInstanceState).
     *
     * @param savedInstanceState optional previous state bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enable home indicator as back affordance
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(2131886139);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Close the current activity and play the exit transition
            finish();
            overridePendingTransition(R.anim.on_activity_open_enter, R.anim.on_activity_close_exit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keep-screen-on is re-read on every resume, so a change in settings applies when
        // returning. The flag is cleared explicitly because window flags persist.
        if (ComponentInfoHelper.getInstance().enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
