package bindings;

import android.view.View;

/**
 * The views of the help screen (activity_help): its toolbar, its fragment container and its ad
 * container.
 */
public final class ScreenBinding {
    public final View root;
    public final View adContainer;
    public final View content;
    public final View toolbar;
    /** The selector that the help screen passes when it builds it (3). */
    public final int selector;

    public ScreenBinding(View root, View adContainer, View content, View toolbar, int selector) {
        this.root = root;
        this.adContainer = adContainer;
        this.content = content;
        this.toolbar = toolbar;
        this.selector = selector;
    }
}
