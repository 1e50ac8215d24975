package callbacks;

import androidx.fragment.app.Fragment;

import app.settings.WebViewFragment;

/**
 * Makes the fragment that shows the page of the item the user opened.
 */
public final class ButtonClickListener {
    private ButtonClickListener() {
    }

    public static Fragment newFragment() {
        return new WebViewFragment();
    }
}
