/*
 * Three fold steps over coroutine context elements, chosen by the variant field of the three
 * shared instances: counting ThreadElements, finding the first ThreadElement, and passing an
 * ElementStates accumulator through unchanged.
 */
package concurrency;

import core.ThreadElement;

public final class ContextFolder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextFolder COUNTER = new ContextFolder(2, 0);
    public static final ContextFolder FIRST_MATCHING = new ContextFolder(2, 1);
    public static final ContextFolder PASS_THROUGH = new ContextFolder(2, 2);
    public final int variant;

    public ContextFolder(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object accumulator, Object value) {
        Object count;
        switch (this.variant) {
            // When folding from 0, the first ThreadElement returns the element itself. The next
            // one finds a non-Integer accumulator, reads it as 1 and returns 2, then 3, and so on.
            // Other elements leave the accumulator as it is.
            case 0:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) value;
                if (element instanceof ThreadElement) {
                    if (accumulator instanceof Integer) {
                        count = (Integer) accumulator;
                    } else {
                        count = null;
                    }
                    int intValue = count != null ? (Integer) count : 1;
                    if (intValue == 0) {
                        return element;
                    }
                    return Integer.valueOf(intValue + 1);
                }
                return accumulator;
            // Keeps the first ThreadElement seen; once the accumulator is non-null, every later
            // element is ignored.
            case 1:
                ThreadElement found = (ThreadElement) accumulator;
                kotlin.coroutines.CoroutineContext.Element candidate = (kotlin.coroutines.CoroutineContext.Element) value;
                if (found == null) {
                    if (candidate instanceof ThreadElement) {
                        return (ThreadElement) candidate;
                    }
                    return null;
                }
                return found;
            // Only casts value, which fails on a non-Element, and returns states.
            default:
                ElementStates states = (ElementStates) accumulator;
                kotlin.coroutines.CoroutineContext.Element ignored = (kotlin.coroutines.CoroutineContext.Element) value;
                return states;
        }
    }
}
