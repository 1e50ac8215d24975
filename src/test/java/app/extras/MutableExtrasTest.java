/*
 * Checks that MutableExtras starts empty, and that a copy keeps the original's key order and gets
 * a map of its own.
 */
package app.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MutableExtrasTest {
    @Test
    public void copiesTheGivenExtrasInOrder() {
        assertTrue(new MutableExtras().map.isEmpty());
        MutableExtras first = new MutableExtras();
        first.map.put("b", 1);
        first.map.put("a", 2);
        MutableExtras copy = new MutableExtras(first);
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(copy.map.keySet().toArray()));
        // Adding to the copy must leave the original untouched.
        copy.map.put("c", 3);
        assertFalse(first.map.containsKey("c"));
    }
}
