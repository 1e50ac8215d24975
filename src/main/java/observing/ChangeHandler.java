package observing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a new value of observed data; ObserverWrapper hands each change on to one.
 */
public interface ChangeHandler extends Function1<Object, Unit> {
}
