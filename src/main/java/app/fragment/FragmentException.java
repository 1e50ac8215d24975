/*
 * Base unchecked exception holding a non-null fragment with its message; the null check follows
 * super because Java requires super first.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlinrt.KotlinIntrinsics;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        KotlinIntrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
