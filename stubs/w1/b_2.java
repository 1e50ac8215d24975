// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package w1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's executors: a, background work; b, one task after another. */
public final class b_2 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private b_2() {
    }
}
