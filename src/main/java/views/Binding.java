package views;

import android.view.View;

/**
 * A layout whose root holds one looked-up child: webview_container and its web view.
 */
public final class Binding {
    public final View root;
    /** The selector that WebViewFragment passes when it builds it (11). */
    public final int selector;
    public final View child;

    public Binding(View root, int selector, View child) {
        this.root = root;
        this.selector = selector;
        this.child = child;
    }
}
