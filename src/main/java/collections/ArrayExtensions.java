package collections;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array extensions that the compiled code calls by this name; each hands on to
 * kotlin.collections.ArraysKt.
 */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    /** The last element; an empty array throws NoSuchElementException. */
    public static <T> T last(T[] array) {
        return ArraysKt.last(array);
    }
}
