/*
 * Concrete FragmentException passing the fragment and caller's message straight to its parent.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentNotAddedException extends FragmentException {
    public FragmentNotAddedException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
