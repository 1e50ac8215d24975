/*
 * Keeps the content screen's views as typed final fields set once by the constructor, so callers
 * use the toolbar and both frames without casts.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The content screen's views (activity_content).
 */
public final class ActivityContentBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout contentContainer;
    public final MaterialToolbar toolbar;

    /**
     * Stores each argument as given; a null argument is kept, not rejected.
     */
    public ActivityContentBinding(LinearLayout root, FrameLayout adContainer, FrameLayout contentContainer, MaterialToolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }
}
