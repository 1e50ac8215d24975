package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View helpers of the screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
