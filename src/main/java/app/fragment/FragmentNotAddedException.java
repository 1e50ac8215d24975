package app.fragment;

import Y.q_2;

/**
 * Carries the fragment that was not added, with the caller's message unchanged.
 */
public final class FragmentNotAddedException extends FragmentException {
    public FragmentNotAddedException(q_2 fragment, String message) {
        super(fragment, message);
    }
}
