package core;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Helpers for coroutine states.
 */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {
    }

    // The identity hash in hex, as toString strings show it.
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Turns a coroutine's final state into the result a continuation resumes with: a failure for
     * an exceptional completion, else the value itself.
     */
    public static Object toState(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
