package core;

import kotlinx.coroutines.ThreadContextElement;

/**
 * A coroutine context element that sets thread state while its coroutine runs; ContextFolder
 * counts and finds these in a context.
 */
public interface ThreadElement<S> extends ThreadContextElement<S> {
}
