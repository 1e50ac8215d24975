package concurrency;

import android.content.Context;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinrt.KotlinIntrinsics;
import kotlinx.coroutines.internal.MainDispatcherFactory;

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

    /** The registered main-dispatcher factories (kotlinx-coroutines-android's among them). */
    public static Iterator<MainDispatcherFactory> providerIterator() {
        return ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
    }
}
