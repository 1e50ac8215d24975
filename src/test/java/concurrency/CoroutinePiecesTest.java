/*
 * Exercises two coroutine helpers against Kotlin's own context and continuation types. One is
 * ContextFolder's COUNTER and FIRST_MATCHING folds over a CoroutineContext. The other is
 * ScopedCoroutine passing a result on to the continuation it wraps. Element is a minimal
 * ThreadElement, and each one gets its own key, so several can sit in one context.
 */
package concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import core.ThreadElement;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;

import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * Does nothing on entering or restoring; it exists only to give the folds thread elements to
     * find.
     */
    static final class Element extends AbstractCoroutineContextElement implements ThreadElement<Object> {
        Element(CoroutineContext.Key<?> key) {
            super(key);
        }

        @Override
        public Object updateThreadContext(CoroutineContext context) {
            return null;
        }

        @Override
        public void restoreThreadContext(CoroutineContext context, Object oldState) {
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void contextFolderCountsAndFindsThreadElements() {
        Element first = new Element(new CoroutineContext.Key<Element>() { });
        CoroutineContext one = first.plus(new CoroutineName("n"));
        // Each anonymous Key is a distinct object, so plus keeps both elements instead of
        // replacing the first.
        CoroutineContext two = one.plus(new Element(new CoroutineContext.Key<Element>() { }));
        assertEquals((Object) 0, EmptyCoroutineContext.INSTANCE.fold(0, ContextFolder.COUNTER));
        // COUNTER returns the initial 0 for no thread element, the element itself for one, and the
        // count 2 for two.
        assertSame(first, one.fold(0, ContextFolder.COUNTER));
        assertEquals((Object) 2, two.fold(0, ContextFolder.COUNTER));
        // FIRST_MATCHING yields the first thread element in fold order, and null when the context
        // holds none.
        assertSame(first, two.fold(null, ContextFolder.FIRST_MATCHING));
        assertNull(new CoroutineName("n").fold(null, ContextFolder.FIRST_MATCHING));
    }

    @Test
    public void scopedCoroutineResumesItsCallerWithTheResult() {
        Object[] resumedWith = new Object[1];
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumedWith[0] = result;
            }
        };
        new ScopedCoroutine(EmptyCoroutineContext.INSTANCE, caller).resumeWith("done");
        assertEquals("done", resumedWith[0]);
        // A failure result is passed on as well; throwOnFailure rethrows the IOException the
        // caller received.
        new ScopedCoroutine(EmptyCoroutineContext.INSTANCE, caller).resumeWith(ResultKt.createFailure(new IOException()));
        assertThrows(IOException.class, () -> ResultKt.throwOnFailure(resumedWith[0]));
    }
}
