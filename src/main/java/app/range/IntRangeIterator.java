/*
 * Yields boxed ints from first toward last in steps of step, using hasMore to mark the final
 * element and nextValue for the value next() returns.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public boolean hasMore;
    public final int last;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // Empty when first already lies past last in the direction of the step
        boolean hasElements = true;
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasMore = hasElements;
        // An empty iterator parks nextValue at last, so next() reaches the value == last branch
        // with hasMore false and throws NoSuchElementException, as with first 5, last 1, step 1.
        this.nextValue = hasElements ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        int value = this.nextValue;
        // The end is found by equality with last: first 1, last 5, step 2 yields 1, 3, 5, and
        // returning 5 clears hasMore.
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return Integer.valueOf(value);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
