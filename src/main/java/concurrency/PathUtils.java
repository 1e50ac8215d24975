package concurrency;

import android.content.Context;

import kotlinrt.KotlinIntrinsics;

/**
 * String helpers that the compiled code calls for joins and resource lookups.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Reads a string resource; the expression names the lookup in the null check's message. */
    public static String stringOf(int resId, Context context, String expression) {
        String text = context.getString(resId);
        KotlinIntrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }
}
