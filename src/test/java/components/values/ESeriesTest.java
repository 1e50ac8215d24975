/*
 * Checks ESeries. It snaps a resistance to the nearest value in each series from E6 to E192,
 * reports the percentage error, and turns values into colour-code digit arrays per tolerance. The
 * cases sit at decade edges, at the threshold for rounding up to the next decade, at the 10 MΩ top
 * and outside the coded range.
 */
package components.values;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ESeriesTest {
    /**
     * Collects the six nearest values in series order, E6 first, so the expected values must be
     * given in that order; the 1e-9 delta absorbs floating-point noise.
     */
    private static void assertValues(ESeries series, double... values) {
        double[] actual = {series.e6Value, series.e12Value, series.e24Value, series.e48Value,
                series.e96Value, series.e192Value};
        assertArrayEquals(values, actual, 1e-9);
    }

    @Test
    public void nearestValuesAtDecadeEdges() {
        // The lowest input: every series has 0.1, with two-digit codes brown-black-silver.
        ESeries low = new ESeries(0.1);
        assertValues(low, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1);
        assertEquals(0.0, low.errorE6Percent, 1e-9);
        assertArrayEquals(new Integer[]{1, 0, 11}, low.codes20);
        assertArrayEquals(new Integer[]{1, 0, 11, 11}, low.codes10);
        assertArrayEquals(new Integer[]{0, 1, 0, 11, 5}, low.codes05);

        ESeries ten = new ESeries(10.0);
        assertValues(ten, 10, 10, 10, 10, 10, 10);
        assertArrayEquals(new Integer[]{1, 0, 0}, ten.codes20);
        assertArrayEquals(new Integer[]{1, 0, 0, 10, 1}, ten.codes1);

        // Just below a decade the last series value (98.8 in E192) or the next decade is nearest.
        ESeries below = new ESeries(99.0);
        assertValues(below, 100, 100, 100, 100, 100, 98.8);
        assertArrayEquals(new Integer[]{9, 8, 8, 10, 5}, below.codes05);
        // The E6 value is 100, so the error is (100 - 99) / 99 * 100 = 100 / 99, about 1.01
        // percent, measured against the input.
        assertEquals(100.0 / 99.0, below.errorE6Percent, 1e-9);

        // The comment's example: 500 picks 470 in E6, 6% off.
        ESeries mid = new ESeries(500.0);
        assertValues(mid, 470, 470, 510, 511, 499, 499);
        // For E6, (500 - 470) / 500 * 100 = 6. For E24, 510 gives (510 - 500) / 500 * 100 = 2.
        assertEquals(6.0, mid.errorE6Percent, 1e-9);
        assertEquals(2.0, mid.errorE24Percent, 1e-9);
    }

    @Test
    public void roundsUpToThousandAndCapsBelowTenMegohms() {
        // E6's threshold is (1000 - 680) / 2 = 160: 830 stays at 680, 850 becomes 1000.
        assertEquals(680.0, new ESeries(830.0).e6Value, 1e-9);
        ESeries r850 = new ESeries(850.0);
        assertValues(r850, 1000, 820, 820, 866, 845, 845);
        assertArrayEquals(new Integer[]{1, 0, 2}, r850.codes20);
        assertValues(new ESeries(999.0), 1000, 1000, 1000, 1000, 1000, 1000);
        ESeries top = new ESeries(1.0E7);
        assertValues(top, 6800000, 8200000, 9100000, 9530000, 9760000, 9880000);
        // (10000000 - 6800000) / 10000000 * 100 = 32 percent.
        assertEquals(32.0, top.errorE6Percent, 1e-9);
        // The digits 6 and 8 with multiplier 5 give 68 × 10^5 = 6800000.
        assertArrayEquals(new Integer[]{6, 8, 5}, top.codes20);
        assertArrayEquals(new Integer[]{9, 8, 8, 4, 5}, top.codes05);
    }

    @Test
    public void codeDigitsForEachTolerance() {
        // 4700 = 47 × 10^2, so the third entry is 2. Any further entries encode the tolerance, for
        // example 11 for 10 percent and 10 for 5 percent.
        assertArrayEquals(new Integer[]{4, 7, 2}, ESeries.toCodeDigits(4700.0, Tolerance.p20));
        assertArrayEquals(new Integer[]{4, 7, 2, 11}, ESeries.toCodeDigits(4700.0, Tolerance.p10));
        assertArrayEquals(new Integer[]{4, 7, 2, 10}, ESeries.toCodeDigits(4700.0, Tolerance.p5));
        // With three significant digits, 4700 = 470 × 10^1. Likewise 1000000 = 100 × 10^4, and
        // 4.75 = 475 with multiplier entry 11, as in 475 × 0.01.
        assertArrayEquals(new Integer[]{4, 7, 0, 1, 2}, ESeries.toCodeDigits(4700.0, Tolerance.p2));
        assertArrayEquals(new Integer[]{4, 7, 5, 11, 1}, ESeries.toCodeDigits(4.75, Tolerance.p1));
        assertArrayEquals(new Integer[]{1, 0, 0, 4, 5}, ESeries.toCodeDigits(1000000.0, Tolerance.p05));
        // Below 1 Ω two digits drop the leading zero, three keep it (047 times 0.01).
        assertArrayEquals(new Integer[]{4, 7, 11, 10}, ESeries.toCodeDigits(0.47, Tolerance.p5));
        assertArrayEquals(new Integer[]{0, 4, 7, 11, 1}, ESeries.toCodeDigits(0.47, Tolerance.p1));
        // Outside 0.1 Ω .. 10 MΩ there is no code.
        assertEquals(0, ESeries.toCodeDigits(0.05, Tolerance.p20).length);
        assertEquals(0, ESeries.toCodeDigits(1.0E7, Tolerance.p1).length);
    }
}
