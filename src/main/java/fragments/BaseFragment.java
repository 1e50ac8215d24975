/*
 * Routes onCreateView to createView and drops the saved state, so subclasses build their view from
 * the inflater and container alone.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base whose subclasses build their view in createView.
 */
public abstract class BaseFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /**
     * Returns the fragment's root view; if it returns null, the fragment has no view.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
