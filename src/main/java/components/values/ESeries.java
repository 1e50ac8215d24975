/*
 * Finds, for one target value, the closest value in each of six preferred-number tables, plus its
 * percent error and its color-code digits. The constructor scales the target into the 100..1000
 * decade and picks each table's nearest mantissa with nearestValue. It then scales the result back
 * by the same power of ten, caps it, and measures the error against the unscaled target. Each
 * result then goes to toCodeDigits with a fixed tolerance: E6 with p20, E12 with p10, E24 with p5,
 * E48 with p2, E96 with p1 and E192 with p05. All work happens once in the constructor, and the
 * static tables are shared by every instance.
 */
package components.values;

import collections.ArrayExtensions;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinrt.KotlinIntrinsics;

public final class ESeries {
    /**
     * Each table lists mantissas in ascending order from 100 to below 1000; nearestValue depends
     * on that order, and the constructor reads each table's last entry.
     */
    public static final Integer[] e12Values;
    public static final Integer[] e192Values;
    public static final Integer[] e24Values;
    public static final Integer[] e48Values;
    public static final Integer[] e6Values;
    public static final Integer[] e96Values;
    /**
     * Each starts as an empty array and is replaced at the end of the constructor; it stays empty
     * when the series value falls outside the range toCodeDigits accepts, for instance below 0.1.
     */
    public Integer[] codes05;
    public Integer[] codes1;
    public Integer[] codes10;
    public Integer[] codes2;
    public Integer[] codes20;
    public Integer[] codes5;
    /**
     * Each holds the nearest series value at the target's own scale, after capping; these fields
     * are public and mutable, and writing them later does not refresh the errors or codes.
     */
    public double e12Value;
    public double e192Value;
    public double e24Value;
    public double e48Value;
    public double e6Value;
    public double e96Value;
    /**
     * Absolute difference from the target as a percentage of the target, e.g. target 125 with E12
     * value 120 gives 4.0.
     */
    public final double errorE12Percent;
    public final double errorE192Percent;
    public final double errorE24Percent;
    public final double errorE48Percent;
    public final double errorE6Percent;
    public final double errorE96Percent;
    /**
     * Kept exactly as passed in, so errors are measured against the unscaled value.
     */
    public final double target;

    static {
        Integer[] numArr = {100, 150, 220, 330, 470, 680};
        e6Values = numArr;
        Integer[] numArr2 = {100, 120, 150, 180, 220, 270, 330, 390, 470, 560, 680, 820};
        e12Values = numArr2;
        Integer[] numArr3 = {100, 110, 120, 130, 150, 160, 180, 200, 220, 240, 270, 300, 330, 360, 390, 430, 470, 510, 560, 620, 680, 750, 820, 910};
        e24Values = numArr3;
        Integer[] numArr4 = {100, 105, 110, 115, 121, 127, 133, 140, 147, 154, 162, 169, 178, 187, 196, 205, 215, 226, 237, 249, 261, 274, 287, 301, 316, 332, 348, 365, 383, 402, 422, 442, 464, 487, 511, 536, 562, 590, 619, 649, 681, 715, 750, 787, 825, 866, 909, 953};
        e48Values = numArr4;
        Integer[] numArr5 = {100, 102, 105, 107, 110, 113, 115, 118, 121, 124, 127, 130, 133, 137, 140, 143, 147, 150, 154, 158, 162, 165, 169, 174, 178, 182, 187, 191, 196, 200, 205, 210, 215, 221, 226, 232, 237, 243, 249, 255, 261, 267, 274, 280, 287, 294, 301, 309, 316, 324, 332, 340, 348, 357, 365, 374, 383, 392, 402, 412, 422, 432, 442, 453, 464, 475, 487, 499, 511, 523, 536, 549, 562, 576, 590, 604, 619, 634, 649, 665, 681, 698, 715, 732, 750, 768, 787, 806, 825, 845, 866, 887, 909, 931, 953, 976};
        e96Values = numArr5;
        e192Values = new Integer[]{100, 101, 102, 104, 105, 106, 107, 109, 110, 111, 113, 114, 115, 117, 118, 120, 121, 123, 124, 126, 127, 129, 130, 132, 133, 135, 137, 138, 140, 142, 143, 145, 147, 149, 150, 152, 154, 156, 158, 160, 162, 164, 165, 167, 169, 172, 174, 176, 178, 180, 182, 184, 187, 189, 191, 193, 196, 198, 200, 203, 205, 208, 210, 213, 215, 218, 221, 223, 226, 229, 232, 234, 237, 240, 243, 246, 249, 252, 255, 258, 261, 264, 267, 271, 274, 277, 280, 284, 287, 291, 294, 298, 301, 305, 309, 312, 316, 320, 324, 328, 332, 336, 340, 344, 348, 352, 357, 361, 365, 370, 374, 379, 383, 388, 392, 397, 402, 407, 412, 417, 422, 427, 432, 437, 442, 448, 453, 459, 464, 470, 475, 481, 487, 493, 499, 505, 511, 517, 523, 530, 536, 542, 549, 556, 562, 569, 576, 583, 590, 597, 604, 612, 619, 626, 634, 642, 649, 657, 665, 673, 681, 690, 698, 706, 715, 723, 732, 741, 750, 759, 768, 777, 787, 796, 806, 816, 825, 835, 845, 856, 866, 876, 887, 898, 909, 920, 931, 942, 953, 965, 976, 988};
    }

    public ESeries(double d) {
        this.target = d;
        this.codes20 = new Integer[0];
        this.codes10 = new Integer[0];
        this.codes5 = new Integer[0];
        this.codes2 = new Integer[0];
        this.codes1 = new Integer[0];
        this.codes05 = new Integer[0];
        // i counts powers of ten taken out by scaling: 4700 becomes 470 with i = 1, and 47 becomes
        // 470 with i = -1.
        int i = 0;
        // Scale the value into the 100..1000 decade, counting the powers of ten
        if (d < 100.0d) {
            while (d < 100.0d) {
                i--;
                d *= 10.0d;
            }
        } else if (d > 1000.0d) {
            while (d > 1000.0d) {
                i++;
                d /= 10.0d;
            }
        }
        // Values closer to 1000 than half the gap after the last series value round up to 1000
        double d2 = 1000.0d - d;
        Integer[] numArr = e6Values;
        // The threshold uses integer division: for E6 it is (1000 - 680) / 2 = 160. A scaled 900
        // (d2 = 100) therefore becomes 1000, the start of the next decade, while 830 goes to
        // nearestValue and yields 680. For E192 the threshold is only (1000 - 988) / 2 = 6.
        double dNearestValue = d2 < (1000 - ((Number) ArrayExtensions.last(numArr)).intValue()) / 2 ? 1000.0d : nearestValue(d, numArr);
        Integer[] numArr2 = e12Values;
        double dNearestValue2 = d2 < (1000 - ((Number) ArrayExtensions.last(numArr2)).intValue()) / 2 ? 1000.0d : nearestValue(d, numArr2);
        Integer[] numArr3 = e24Values;
        double dNearestValue3 = d2 < (1000 - ((Number) ArrayExtensions.last(numArr3)).intValue()) / 2 ? 1000.0d : nearestValue(d, numArr3);
        Integer[] numArr4 = e48Values;
        double dNearestValue4 = d2 < (1000 - ((Number) ArrayExtensions.last(numArr4)).intValue()) / 2 ? 1000.0d : nearestValue(d, numArr4);
        Integer[] numArr5 = e96Values;
        double dNearestValue5 = d2 < (1000 - ((Number) ArrayExtensions.last(numArr5)).intValue()) / 2 ? 1000.0d : nearestValue(d, numArr5);
        Integer[] numArr6 = e192Values;
        double dNearestValue6 = d2 < (1000 - ((Number) ArrayExtensions.last(numArr6)).intValue()) / 2 ? 1000.0d : nearestValue(d, numArr6);
        // Multiplying by 10^i undoes the scaling: target 4700 scales to 470, E12 gives 470, and
        // 470 × 10 restores 4700.
        double dPow = Math.pow(10.0d, i) * dNearestValue;
        this.e6Value = dPow;
        double dPow2 = Math.pow(10.0d, i) * dNearestValue2;
        this.e12Value = dPow2;
        double dPow3 = Math.pow(10.0d, i) * dNearestValue3;
        this.e24Value = dPow3;
        double dPow4 = Math.pow(10.0d, i) * dNearestValue4;
        this.e48Value = dPow4;
        double dPow5 = Math.pow(10.0d, i) * dNearestValue5;
        this.e96Value = dPow5;
        double dPow6 = Math.pow(10.0d, i) * dNearestValue6;
        this.e192Value = dPow6;
        // Cap each series at its largest value below 10 MOhm
        if (dPow > 6800000.0d) {
            this.e6Value = 6800000.0d;
        }
        if (dPow2 > 8200000.0d) {
            this.e12Value = 8200000.0d;
        }
        if (dPow3 > 9100000.0d) {
            this.e24Value = 9100000.0d;
        }
        if (dPow4 > 9530000.0d) {
            this.e48Value = 9530000.0d;
        }
        if (dPow5 > 9760000.0d) {
            this.e96Value = 9760000.0d;
        }
        if (dPow6 > 9880000.0d) {
            this.e192Value = 9880000.0d;
        }
        double d5 = this.target;
        // Percent errors use the capped field values, so a capped series reports how far the cap
        // lies from the target.
        this.errorE6Percent = (Math.abs(d5 - this.e6Value) / d5) * 100.0d;
        double d6 = this.target;
        this.errorE12Percent = (Math.abs(d6 - this.e12Value) / d6) * 100.0d;
        double d7 = this.target;
        this.errorE24Percent = (Math.abs(d7 - this.e24Value) / d7) * 100.0d;
        double d8 = this.target;
        this.errorE48Percent = (Math.abs(d8 - this.e48Value) / d8) * 100.0d;
        double d9 = this.target;
        this.errorE96Percent = (Math.abs(d9 - this.e96Value) / d9) * 100.0d;
        double d10 = this.target;
        this.errorE192Percent = (Math.abs(d10 - this.e192Value) / d10) * 100.0d;
        // The tolerance passed here decides both the digit count and the final tolerance entry in
        // each code array.
        Integer[] array_digits = toCodeDigits(this.e6Value, Tolerance.p20);
        this.codes20 = array_digits;
        Integer[] array_digits2 = toCodeDigits(this.e12Value, Tolerance.p10);
        this.codes10 = array_digits2;
        Integer[] array_digits3 = toCodeDigits(this.e24Value, Tolerance.p5);
        this.codes5 = array_digits3;
        Integer[] array_digits4 = toCodeDigits(this.e48Value, Tolerance.p2);
        this.codes2 = array_digits4;
        Integer[] array_digits5 = toCodeDigits(this.e96Value, Tolerance.p1);
        this.codes1 = array_digits5;
        Integer[] array_digits6 = toCodeDigits(this.e192Value, Tolerance.p05);
        this.codes05 = array_digits6;
    }

    // Walks the ascending series while the distance keeps shrinking and returns the closest value
    public static double nearestValue(double d, Integer[] numArr) {
        int length = numArr.length;
        double dAbs = 1000.0d;
        int i = 0;
        while (true) {
            if (i < length) {
                double dAbs2 = Math.abs(d - numArr[i].intValue());
                if (dAbs2 >= dAbs) {
                    return numArr[i - 1].intValue();
                }
                i++;
                dAbs = dAbs2;
            } else {
                return numArr[numArr.length - 1].intValue();
            }
        }
    }

    // Builds the color code: significant digits, multiplier code (10/11 for 0.1/0.01) and tolerance code
    public static Integer[] toCodeDigits(double d, Tolerance tolerance) {
        int i;
        // Within 0.1 up to below 10^7, Double.toString writes plain decimal rather than exponent
        // form, so removing the dot leaves only digits.
        if (d >= 1.0E7d || d < 0.1d) {
            return new Integer[0];
        }
        Tolerance tolerance2 = Tolerance.p20;
        Tolerance tolerance3 = Tolerance.p10;
        Tolerance tolerance4 = Tolerance.p5;
        // The number of significant digits is 2 for p20, p10 and p5, and 3 for the other
        // tolerances.
        int i2 = (tolerance == tolerance2 || tolerance == tolerance3 || tolerance == tolerance4) ? 2 : 3;
        // For example, 4700.0 becomes "47000", and 9760000.0 becomes "97600000".
        String strReplace = StringsKt.replace(String.valueOf(d), ".", "", false);
        // Below 1 two digits skip the leading zero: 0.47 gives "47" (times 0.01), three keep it.
        if (i2 == 2 && d < 1.0d) {
            strReplace = strReplace.substring(1);
        }
        // Padding covers short strings: 0.1 with two digits gives "01", then "1" after the cut,
        // then "10", which with multiplier code 11 reads back as 0.1.
        while (strReplace.length() < i2) {
            strReplace = strReplace + '0';
        }
        String strSubstring = strReplace.substring(0, i2);
        KotlinIntrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        // Each branch picks the power of ten that turns the leading digits back into d. For two
        // digits, 6800000 gives "68" with 5; for three digits, 9760000 gives "976" with 4. Scales
        // smaller than the leading digits themselves use 10 or 11 instead of a negative exponent.
        if (tolerance == tolerance2 || tolerance == tolerance3 || tolerance == tolerance4) {
            if (!(d >= 1000000.0d)) {
                if (!(d >= 100000.0d)) {
                    if (d >= 10000.0d) {
                        i = 3;
                    } else if (d >= 1000.0d) {
                        i = 2;
                    } else if (d >= 100.0d) {
                        i = 1;
                    } else if (d >= 10.0d) {
                        i = 0;
                    } else if (d >= 1.0d) {
                        i = 10;
                    } else {
                        i = 11;
                    }
                } else {
                    i = 4;
                }
            } else {
                i = 5;
            }
        } else if (!(d >= 1000000.0d)) {
            if (!(d >= 100000.0d)) {
                if (d >= 10000.0d) {
                    i = 2;
                } else if (d >= 1000.0d) {
                    i = 1;
                } else if (d >= 100.0d) {
                    i = 0;
                } else if (d >= 10.0d) {
                    i = 10;
                } else {
                    i = 11;
                }
            } else {
                i = 3;
            }
        } else {
            i = 4;
        }
        // This step relies on the declaration order of Tolerance. p20 yields three entries with no
        // tolerance code, p10 and p5 yield four entries ending in 11 and 10, and p2, p1 and p05
        // yield five entries ending in 2, 1 and 5.
        int iOrdinal = tolerance.ordinal();
        return iOrdinal != 1 ? iOrdinal != 2 ? iOrdinal != 3 ? iOrdinal != 4 ? iOrdinal != 5 ? new Integer[]{CharsKt.digitToInt(strSubstring.charAt(0)), CharsKt.digitToInt(strSubstring.charAt(1)), Integer.valueOf(i)} : new Integer[]{CharsKt.digitToInt(strSubstring.charAt(0)), CharsKt.digitToInt(strSubstring.charAt(1)), CharsKt.digitToInt(strSubstring.charAt(2)), Integer.valueOf(i), 5} : new Integer[]{CharsKt.digitToInt(strSubstring.charAt(0)), CharsKt.digitToInt(strSubstring.charAt(1)), CharsKt.digitToInt(strSubstring.charAt(2)), Integer.valueOf(i), 1} : new Integer[]{CharsKt.digitToInt(strSubstring.charAt(0)), CharsKt.digitToInt(strSubstring.charAt(1)), CharsKt.digitToInt(strSubstring.charAt(2)), Integer.valueOf(i), 2} : new Integer[]{CharsKt.digitToInt(strSubstring.charAt(0)), CharsKt.digitToInt(strSubstring.charAt(1)), Integer.valueOf(i), 10} : new Integer[]{CharsKt.digitToInt(strSubstring.charAt(0)), CharsKt.digitToInt(strSubstring.charAt(1)), Integer.valueOf(i), 11};
    }
}
