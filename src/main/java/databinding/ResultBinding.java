/*
 * Holds final references to the nearest-standard-value screen's views, each set once by the
 * constructor in argument order. The six series rows each contribute three fields: a value view, a
 * row layout and an error view. Callers read these fields directly instead of looking views up by
 * id.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.albelia.resistorcolorcode.views.InputView;
import com.caverock.androidsvg.SVGImageView;

/**
 * The views of fragment_series_detail (nearest standard value). Each series row (eNNLayout) shows
 * the nearest value (eNNValueView, the eNNLabel view) and its error (errorENNView, the eNNText
 * view).
 */
public final class ResultBinding {
    /**
     * The whole screen sits inside this scroll view, so tall content scrolls rather than being cut
     * off.
     */
    public final ScrollView root;
    /** Generate. */
    public final AppCompatButton selectInputButton;
    /** Clear. */
    public final AppCompatButton clearInputButton;
    /** The chosen row's value. */
    public final TextView valueNumeric1;
    /** The chosen row's band description. */
    public final TextView valueNumeric2;
    /**
     * Each series here has the same three fields in the order value view, row layout, error view,
     * matching the constructor's argument triples. The series run E12, E192, E24, E48, E6, E96,
     * not in numeric order, so keep that order when adding or moving a row.
     */
    public final TextView e12ValueView;
    public final LinearLayout e12Layout;
    public final TextView errorE12View;
    public final TextView e192ValueView;
    public final LinearLayout e192Layout;
    public final TextView errorE192View;
    public final TextView e24ValueView;
    public final LinearLayout e24Layout;
    public final TextView errorE24View;
    public final TextView e48ValueView;
    public final LinearLayout e48Layout;
    public final TextView errorE48View;
    public final TextView e6ValueView;
    public final LinearLayout e6Layout;
    public final TextView errorE6View;
    public final TextView e96ValueView;
    public final LinearLayout e96Layout;
    public final TextView errorE96View;
    /**
     * An androidsvg view, so the resistor picture is set as an SVG rather than a bitmap.
     */
    public final SVGImageView resistorImage;
    /** The error message (findValueText). */
    public final TextView messageView;
    /**
     * The field where the nominal value is typed.
     */
    public final InputView nominalInputView;
    /** The rows of the six series (resultButtonLayout). */
    public final LinearLayout resultTable;
    /** The chosen row's value, picture and bands (variableLayout). */
    public final LinearLayout resultPanel;
    public final TextView valueDescription;

    /**
     * Stores each argument unchanged. Many neighbouring parameters share a type (TextView,
     * LinearLayout), so swapping two arguments still compiles but binds the wrong view; the call
     * site must follow this exact order.
     */
    public ResultBinding(ScrollView root, AppCompatButton selectInputButton, AppCompatButton clearInputButton,
            TextView valueNumeric1, TextView valueNumeric2,
            TextView e12ValueView, LinearLayout e12Layout, TextView errorE12View,
            TextView e192ValueView, LinearLayout e192Layout, TextView errorE192View,
            TextView e24ValueView, LinearLayout e24Layout, TextView errorE24View,
            TextView e48ValueView, LinearLayout e48Layout, TextView errorE48View,
            TextView e6ValueView, LinearLayout e6Layout, TextView errorE6View,
            TextView e96ValueView, LinearLayout e96Layout, TextView errorE96View,
            SVGImageView resistorImage, TextView messageView, InputView nominalInputView,
            LinearLayout resultTable, LinearLayout resultPanel, TextView valueDescription) {
        this.root = root;
        this.selectInputButton = selectInputButton;
        this.clearInputButton = clearInputButton;
        this.valueNumeric1 = valueNumeric1;
        this.valueNumeric2 = valueNumeric2;
        this.e12ValueView = e12ValueView;
        this.e12Layout = e12Layout;
        this.errorE12View = errorE12View;
        this.e192ValueView = e192ValueView;
        this.e192Layout = e192Layout;
        this.errorE192View = errorE192View;
        this.e24ValueView = e24ValueView;
        this.e24Layout = e24Layout;
        this.errorE24View = errorE24View;
        this.e48ValueView = e48ValueView;
        this.e48Layout = e48Layout;
        this.errorE48View = errorE48View;
        this.e6ValueView = e6ValueView;
        this.e6Layout = e6Layout;
        this.errorE6View = errorE6View;
        this.e96ValueView = e96ValueView;
        this.e96Layout = e96Layout;
        this.errorE96View = errorE96View;
        this.resistorImage = resistorImage;
        this.messageView = messageView;
        this.nominalInputView = nominalInputView;
        this.resultTable = resultTable;
        this.resultPanel = resultPanel;
        this.valueDescription = valueDescription;
    }
}
