/*
 * Holds two parallel arrays of one given size, values and ThreadElement handles; the context
 * argument is not stored.
 */
package concurrency;

import core.ThreadElement;

public final class ElementStates {
    public final Object[] values;

    public final ThreadElement[] handles;

    public ElementStates(kotlin.coroutines.CoroutineContext context, int size) {
        this.values = new Object[size];
        this.handles = new ThreadElement[size];
    }
}
