/*
 * Holds one shared Extras instance, EMPTY, built with argument 1.
 */
package app.extras;

import lifecycle.Extras;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras EMPTY = new EmptyExtras(1);

    public EmptyExtras(int dummy) {
        super(dummy);
    }
}
