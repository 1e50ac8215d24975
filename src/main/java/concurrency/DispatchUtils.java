package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class DispatchUtils {
    private DispatchUtils() {
    }

    /**
     * Resumes the continuation with the result through its dispatcher; onCancellation (may be
     * null) runs if it was cancelled meanwhile.
     */
    public static void dispatchResult(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
