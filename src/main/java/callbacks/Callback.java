package callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import a2.FormError;

import consent.ConsentFormImpl;

import insets.InsetsListener;

/**
 * Listeners of the main and settings screens, picked by the selector: 4 (main) and 6 (settings)
 * pad the screen's root by the system bars; 5 is the consent form's load failure, after which the
 * main screen carries on without a form.
 */
public final class Callback implements OnApplyWindowInsetsListener, ConsentFormImpl.LoadFailureListener {
    public final int selector;

    public Callback(int selector) {
        this.selector = selector;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new InsetsListener(selector).onApplyWindowInsets(view, insets);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
    }
}
