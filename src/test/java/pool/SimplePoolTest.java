/*
 * Checks SimplePool as a bounded last-in first-out store. A size of 0 is rejected, and releasing
 * an object already held throws. Releases beyond capacity are dropped, and acquire returns objects
 * newest first, then null once the pool is empty.
 */
package pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimplePoolTest {
    @Test
    public void keepsAtMostItsSizeAndHandsBackTheLastReleased() {
        assertThrows(IllegalArgumentException.class, () -> new SimplePool(0));
        SimplePool pool = new SimplePool(2);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.releaseChecked(a));
        assertThrows(IllegalStateException.class, () -> pool.releaseChecked(a));
        pool.release(b);
        // With a and b held, the pool is full at size 2, so this object is dropped without an
        // error.
        pool.release(new Object());
        assertEquals(2, pool.getSize());
        assertFalse(pool.releaseChecked(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
