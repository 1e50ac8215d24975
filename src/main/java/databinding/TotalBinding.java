/*
 * Holds final references to the series and parallel calculator's views, set once by the
 * constructor in argument order. The header row manages how many inputs there are, inputsLayout
 * holds them, and the result views show the outcome. There are four radio buttons, a web view and
 * a second scroll view besides the root.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The views of the input-calculator layout (series and parallel resistance), as InputFragment
 * looks them up. The root is also the scroll view.
 */
public final class TotalBinding {
    public final ScrollView root;
    /** The row with the input count and the add and remove buttons. */
    public final RelativeLayout headerLayout;
    /** Calculates the result. */
    public final AppCompatButton resetButton;
    /**
     * The second button beside resetButton.
     */
    public final AppCompatButton clearButton;
    /** Holds one InputView per resistor. */
    public final LinearLayout inputsLayout;
    /**
     * Plain text views for the hint and the input count shown in the header.
     */
    public final TextView hintText;
    public final TextView countText;
    /**
     * Image views used as tap targets for removing and adding an input row.
     */
    public final ImageView removeButton;
    public final ImageView addButton;
    /**
     * Four radio buttons that callers read by these positional names.
     */
    public final RadioButton rb0;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    /**
     * Label, container and text of the result area.
     */
    public final TextView resultLabel;
    public final LinearLayout resultLayout;
    public final TextView resultText;
    /**
     * Stored separately from root even though both are scroll views; callers pick whichever field
     * they need.
     */
    public final ScrollView scrollView;
    public final WebView webView;

    /**
     * Stores each argument unchanged. Many neighbouring parameters share a type, so swapping two
     * of them still compiles but binds the wrong view; the call site must follow this order.
     */
    public TotalBinding(ScrollView root, RelativeLayout headerLayout, AppCompatButton resetButton,
            AppCompatButton clearButton, LinearLayout inputsLayout, TextView hintText, TextView countText,
            ImageView removeButton, ImageView addButton, RadioButton rb0, RadioButton rb1, RadioButton rb2,
            RadioButton rb3, TextView resultLabel, LinearLayout resultLayout, TextView resultText,
            ScrollView scrollView, WebView webView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.resetButton = resetButton;
        this.clearButton = clearButton;
        this.inputsLayout = inputsLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.removeButton = removeButton;
        this.addButton = addButton;
        this.rb0 = rb0;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.resultLabel = resultLabel;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
        this.scrollView = scrollView;
        this.webView = webView;
    }
}
