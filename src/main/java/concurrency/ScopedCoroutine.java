/*
 * Coroutine bound to a delegate continuation. It reports itself as scoped, and exposes the
 * delegate as its caller frame when the delegate is a stack frame. Results go to the delegate: on
 * completion they are dispatched through its intercepted form, and on resume they are passed to it
 * directly.
 */
package concurrency;

public class ScopedCoroutine extends core.CoroutineBase implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public final kotlin.coroutines.Continuation delegate;

    public ScopedCoroutine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        kotlin.coroutines.Continuation delegate = this.delegate;
        if (delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void deliverCompletion(Object state) {
        // Completion is dispatched through the intercepted delegate and DispatchUtils, whereas
        // deliverResume below calls resumeWith directly.
        DispatchUtils.dispatchResult(flow.FlowBuilder.intercepted(this.delegate), core.CoroutineScopeFactory.toState(state), null);
    }

    @Override
    public void deliverResume(Object state) {
        this.delegate.resumeWith(core.CoroutineScopeFactory.toState(state));
    }
}
