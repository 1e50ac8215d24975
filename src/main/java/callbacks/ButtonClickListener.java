package callbacks;

import androidx.fragment.app.Fragment;

import app.settings.WebViewFragment;

import handlers.ConsentHandler;

/**
 * Makes the fragment that shows the page of the item the user opened; made with selector 4, it is
 * the app-open ad's "show complete" listener.
 */
public final class ButtonClickListener extends ConsentHandler {
    public final int selector;

    public ButtonClickListener(int selector) {
        this.selector = selector;
    }

    public static Fragment newFragment() {
        return new WebViewFragment();
    }
}
