package views;

import kotlin.text.CharsKt;

/**
 * Character helpers that the compiled code calls by this name; each hands on to kotlin.text.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The decimal digit of a character ('7' gives 7); any other character throws. */
    public static int toDigit(char c) {
        return CharsKt.digitToInt(c);
    }
}
