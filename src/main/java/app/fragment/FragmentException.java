package app.fragment;

import Y.q_2;

import V2.f_2;

/**
 * Unchecked base that keeps the fragment involved so callers can read it.
 */
public abstract class FragmentException extends RuntimeException {
    public final q_2 fragment;

    public FragmentException(q_2 fragment, String message) {
        super(message);
        f_2.e(fragment, "fragment");
        this.fragment = fragment;
    }
}
