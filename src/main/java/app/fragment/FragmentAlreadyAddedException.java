/*
 * Concrete FragmentException that passes the fragment and message unchanged to its parent.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentAlreadyAddedException extends FragmentException {
    public FragmentAlreadyAddedException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
