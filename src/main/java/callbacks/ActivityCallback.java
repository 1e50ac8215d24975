package callbacks;

import com.albelia.resistorcolorcode.activities.StartActivity;

import kotlin.Unit;

import observing.ChangeHandler;

/**
 * Handles the splash screen's item list when it arrives: the data is ready, and the splash
 * leaves if the intro is done too.
 */
public final class ActivityCallback implements ChangeHandler {
    /** The caller's selector: 2 for the splash screen's item list. */
    public final int selector;
    public final StartActivity activity;

    public ActivityCallback(int selector, StartActivity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object items) {
        activity.dataReady = true;
        StartActivity.navigateWhenReady(activity);
        return Unit.INSTANCE;
    }
}
