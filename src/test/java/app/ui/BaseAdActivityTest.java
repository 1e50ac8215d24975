package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.albelia.resistorcolorcode.activities.AboutActivity;
import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The adaptive banner size: width tiers, the 90 dp and 15 % cap, the 50 dp floor. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {

    private static AdSize sizeFor(int containerWidthDp) {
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
}
