package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root by the system bars, for the edge-to-edge window from API 35. The screen
 * that set it: 1 About, 2 Content, 3 Help, 4 Main, 6 Settings.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int screen;

    public InsetsListener(int screen) {
        this.screen = screen;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
