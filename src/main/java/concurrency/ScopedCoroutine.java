package concurrency;

public class ScopedCoroutine extends core.CoroutineBase implements frames.CallFrame {
    public final coroutines.Resumable delegate;

    public ScopedCoroutine(coroutines.ExecutionContext context, coroutines.Resumable delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final frames.CallFrame callerFrame() {
        // The delegate is the caller frame only when it is a CallFrame; otherwise the frame chain
        // ends here.
        coroutines.Resumable delegate = this.delegate;
        if (delegate instanceof frames.CallFrame) {
            return (frames.CallFrame) delegate;
        }
        return null;
    }

    @Override
    public void deliverCompletion(Object state) {
        // Completion is dispatched through the intercepted delegate, while deliverResume below
        // calls resume on the delegate directly.
        DispatchUtils.dispatchResult(flow.FlowBuilder.intercepted(this.delegate), core.CoroutineScopeFactory.toState(state), null);
    }

    @Override
    public void deliverResume(Object state) {
        this.delegate.resume(core.CoroutineScopeFactory.toState(state));
    }
}
