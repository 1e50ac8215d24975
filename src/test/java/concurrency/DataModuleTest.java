/*
 * Checks which Android main dispatcher is chosen when two MainDispatcherFactory implementations
 * are registered. LowFactory reports a load priority of 1 and fails the test if asked to build a
 * dispatcher. The test passes only if DataModule.mainDispatcher is a HandlerDispatcher.
 * Robolectric supplies the Android main looper that such a dispatcher needs.
 */
package concurrency;

import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataModuleTest {
    /** Registered (test resources) ahead of kotlinx-coroutines-android's factory, with a lower priority. */
    public static final class LowFactory implements MainDispatcherFactory {
        @Override
        public int getLoadPriority() {
            return 1;
        }

        @Override
        public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> factories) {
            // Throwing here makes the test fail outright if this factory is used, instead of
            // quietly yielding a wrong dispatcher.
            throw new AssertionError("the lower-priority factory was picked");
        }

        @Override
        public String hintOnError() {
            return null;
        }
    }

    @Test
    public void picksTheHighestPriorityProvider() {
        assertTrue(DataModule.mainDispatcher instanceof HandlerDispatcher);
    }
}
