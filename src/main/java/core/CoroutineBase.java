package core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine of kotlinx's own machinery under the names that the project's coroutines override:
 * isScoped, deliverCompletion and deliverResume hand on to the JobSupport hooks.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    // The parent job is always joined; active says whether the coroutine starts active.
    public CoroutineBase(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public boolean isScoped() {
        return false;
    }

    // Runs once the coroutine has completed, with its final state.
    public void deliverCompletion(Object state) {
    }

    // Runs when the coroutine is resumed with its result; by default the same as completion.
    public void deliverResume(Object state) {
        deliverCompletion(state);
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isScoped();
    }

    @Override
    protected final void afterCompletion(Object state) {
        deliverCompletion(state);
    }

    @Override
    protected final void afterResume(Object state) {
        deliverResume(state);
    }
}
