/*
 * Abstract input-to-result step; toString prints the simple class name, '@' and a hex address.
 */
package concurrency;

public abstract class Operation {

    public abstract Object process(Object input);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + core.CoroutineScopeFactory.hexAddress(this);
    }
}
