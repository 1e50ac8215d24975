/*
 * Tests CombinedContext, a nested chain of coroutine context elements, here built as (name,
 * (dispatcher, job)). It covers lookup by key, removal by key, and equality that ignores order.
 * The elements are real kotlinx ones: Unconfined is found under ContinuationInterceptor.Key and
 * NonCancellable under Job.Key.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import org.junit.Test;

public class CombinedContextTest {
    private final CoroutineName name = new CoroutineName("a");
    private final CoroutineContext.Element dispatcher = Dispatchers.getUnconfined();
    private final CoroutineContext.Element job = NonCancellable.INSTANCE;
    private final CombinedContext context = new CombinedContext(name, new CombinedContext(dispatcher, job));

    @Test
    public void getFindsEachElementAndTheLatestWins() {
        assertSame(name, context.get(CoroutineName.Key));
        assertSame(dispatcher, context.get(ContinuationInterceptor.Key));
        assertSame(job, context.get(Job.Key));
        CoroutineName later = new CoroutineName("b");
        // Wrapping the context with a second CoroutineName puts it outermost, and get returns "b"
        // rather than "a".
        assertSame(later, new CombinedContext(later, context).get(CoroutineName.Key));
    }

    @Test
    public void minusKeyDropsOneElement() {
        assertEquals(new CombinedContext(dispatcher, job), context.minusKey(CoroutineName.Key));
        // Removing the innermost job collapses the inner pair to its remaining dispatcher, giving
        // (name, dispatcher).
        assertEquals(new CombinedContext(name, dispatcher), context.minusKey(Job.Key));
        // Removing from a two-element context yields the bare remaining element, not a one-element
        // CombinedContext.
        assertSame(job, new CombinedContext(dispatcher, job).minusKey(ContinuationInterceptor.Key));
        // A key that no element has returns the very same instance.
        assertSame(context, context.minusKey(CoroutineExceptionHandler.Key));
    }

    @Test
    public void equalityIgnoresOrder() {
        CombinedContext reordered = new CombinedContext(job, new CombinedContext(name, dispatcher));
        assertEquals(context, reordered);
        assertEquals(context.hashCode(), reordered.hashCode());
        // The keys match but the name values differ, so the contexts are unequal.
        assertNotEquals(context, new CombinedContext(new CoroutineName("b"), new CombinedContext(dispatcher, job)));
    }
}
