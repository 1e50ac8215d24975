package sequences;

import java.util.Iterator;

/**
 * Yields what the given iterator yields; iterator() hands out that same iterator each time.
 */
public final class IteratorSequence implements ItemSequence {
    private final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
