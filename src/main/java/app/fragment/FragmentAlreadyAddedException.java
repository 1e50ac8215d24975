package app.fragment;

import Y.q_2;

/**
 * Carries the fragment that was already added, with the caller's message unchanged.
 */
public final class FragmentAlreadyAddedException extends FragmentException {
    public FragmentAlreadyAddedException(q_2 fragment, String message) {
        super(fragment, message);
    }
}
