// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package s1;

import android.content.Context;

/** Runs the settings manager's initialization on the executor it is handed to (selector 0 or 1). */
public final class E0_2 implements Runnable {
    private final F0_2 manager;
    private final Context context;

    public E0_2(F0_2 manager, Context context, int selector) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
