package callbacks;

import android.os.Handler;

import com.albelia.resistorcolorcode.activities.StartActivity;

import kotlin.jvm.internal.Ref;

/**
 * The splash timer: when it runs, the intro is done and the splash leaves if the data is ready
 * too.
 */
public final class PollTask implements Runnable {
    public final Ref.ObjectRef task;
    public final StartActivity activity;
    public final Handler handler;
    /** The caller's selector: 11 for the splash timer. */
    public final int selector;

    public PollTask(Ref.ObjectRef task, StartActivity activity, Handler handler, int selector) {
        this.task = task;
        this.activity = activity;
        this.handler = handler;
        this.selector = selector;
    }

    @Override
    public void run() {
        activity.introDone = true;
        StartActivity.navigateWhenReady(activity);
    }
}
