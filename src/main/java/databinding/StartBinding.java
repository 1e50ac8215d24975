/*
 * Plays one of two roles, chosen by the constructor used. As a view holder for the splash screen
 * its model fields are null; as a ViewModelProvider.Factory its view fields are null. create
 * builds an IconViewModel from the three model fields.
 */
package databinding;

import android.app.Application;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.content.IconViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * The splash screen's views (activity_start), and also the factory that makes its IconViewModel
 * from the application, the icon map and the offered languages.
 */
public final class StartBinding implements ViewModelProvider.Factory {
    public final View root;
    public final View progressIndicator;
    public final View progressMessage;
    public final View versionView;

    public final Application application;
    public final HashMap<String, Integer> itemIcons;
    public final List<String> languages;

    /**
     * The factory fields are set to null here, so calling create on an object built this way hands
     * nulls to IconViewModel.
     */
    public StartBinding(RelativeLayout root, ProgressBar progressIndicator, TextView progressMessage, TextView versionView) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.progressMessage = progressMessage;
        this.versionView = versionView;
        this.application = null;
        this.itemIcons = null;
        this.languages = null;
    }

    /**
     * The view fields stay null here; this form exists only to serve as a factory.
     */
    public StartBinding(Application application, HashMap<String, Integer> itemIcons, List<String> languages) {
        this.root = null;
        this.progressIndicator = null;
        this.progressMessage = null;
        this.versionView = null;
        this.application = application;
        this.itemIcons = itemIcons;
        this.languages = languages;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Builds a new IconViewModel on every call. Class.cast throws ClassCastException when
        // modelClass is not IconViewModel or one of its supertypes, so the factory serves only
        // that model.
        return modelClass.cast(new IconViewModel(application, itemIcons, languages));
    }
}
