package bindings;

import android.view.View;

/**
 * The views of a screen with a toolbar, a content view and an ad container: activity_main (the
 * content is the item grid) and activity_help (the content is the fragment container).
 */
public final class ScreenBinding {
    public final View root;
    public final View adContainer;
    public final View content;
    public final View toolbar;
    /** The selector that the screens pass when they build it (3). */
    public final int selector;

    public ScreenBinding(View root, View adContainer, View content, View toolbar, int selector) {
        this.root = root;
        this.adContainer = adContainer;
        this.content = content;
        this.toolbar = toolbar;
        this.selector = selector;
    }
}
