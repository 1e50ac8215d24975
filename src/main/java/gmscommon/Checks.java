package gmscommon;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument and thread checks, handed on to play-services-basement's Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    // Throws NullPointerException when the value is null; returns it otherwise.
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    // Throws IllegalStateException with the message when not called on the main looper's thread.
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
