/*
 * Holds the settings screen's views as final fields, set once from the constructor's arguments.
 * Nothing is looked up or checked here, so each field is exactly what the caller passed.
 */
package U0;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The settings screen's views (activity_settings).
 */
public final class SettingsBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout preferenceFragment;
    public final MaterialToolbar toolbar;

    public SettingsBinding(LinearLayout root, FrameLayout adContainer, FrameLayout preferenceFragment, MaterialToolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.preferenceFragment = preferenceFragment;
        this.toolbar = toolbar;
    }
}
