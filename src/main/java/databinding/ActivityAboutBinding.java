/*
 * Holds the About screen's views as plain final references, one constructor argument per field, so
 * callers reach each view without a lookup. Nothing here checks for null.
 */
package databinding;

import android.view.View;

/**
 * The About screen's views (activity_about).
 */
public final class ActivityAboutBinding {
    /**
     * The layout's top-level view, passed first to the constructor.
     */
    public final View root;
    public final View descriptionText;
    public final View adContainer;
    public final View recyclerView;
    public final View toolbar;
    public final View versionText;

    public ActivityAboutBinding(View root, View descriptionText, View adContainer, View recyclerView, View toolbar, View versionText) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.versionText = versionText;
    }
}
