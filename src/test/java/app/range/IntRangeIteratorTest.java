/*
 * Checks IntRangeIterator, built from first, last and step: it yields first, first plus step and
 * so on through last, counts down for a negative step, and yields nothing when step points away
 * from last.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeIteratorTest {
    private static List<Object> drain(IntRangeIterator it) {
        List<Object> values = new ArrayList<>();
        while (it.hasNext()) {
            values.add(it.next());
        }
        // Once hasNext() is false, next() must throw rather than yield past last.
        assertThrows(NoSuchElementException.class, it::next);
        return values;
    }

    @Test
    public void yieldsThroughLastThenEnds() {
        assertEquals(Arrays.asList(1, 3, 5), drain(new IntRangeIterator(1, 5, 2)));
        assertEquals(Arrays.asList(5, 3, 1), drain(new IntRangeIterator(5, 1, -2)));
    }

    @Test
    public void emptyRangeHasNothing() {
        // Step 1 moves away from 1, so nothing comes out.
        IntRangeIterator empty = new IntRangeIterator(5, 1, 1);
        assertFalse(empty.hasNext());
        assertEquals(Arrays.asList(), drain(empty));
    }
}
