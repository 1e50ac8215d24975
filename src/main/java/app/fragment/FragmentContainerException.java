/*
 * FragmentException whose message depends on kind: 1 gives the text about a container that is not
 * a FragmentContainerView, any other value the text about the fragment tag. The container is kept.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import android.view.ViewGroup;

public final class FragmentContainerException extends FragmentException {
    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container, int kind) {
        super(fragment, (kind == 1) ? ("Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView") : ("Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container));
        this.container = container;
    }
}
