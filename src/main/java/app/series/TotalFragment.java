/*
 * Keeps a growing list of value inputs, starting with two labelled R<sub>1</sub> and
 * R<sub>2</sub>, and shows their sum. setupLayout builds the rows, reveals the header and wires
 * the add and remove buttons; resetInputs recomputes the total from the rows.
 */
package app.series;

import actions.ReadoutClickListener;
import clicks.SeriesClickListener;
import format.NumberFormatter;
import databinding.TotalBinding;

import android.view.View;

import com.albelia.resistorcolorcode.R;

public class TotalFragment extends InputFragment {

    @Override
    public void resetInputs() {
        // Every child of inputsLayout is summed, so rows added later count too, and no rows give 0.
        // For example, 100 and 220 give 320.
        int count = getBinding().inputsLayout.getChildCount();
        double total = 0.0;
        for (int i = 0; i < count; i++) {
            total += getInputValue(i);
        }

        // The sum is formatted by NumberFormatter.formatValue, the same formatter
        // SeriesDetailFragment uses for series values.
        showResult(NumberFormatter.formatValue(total));
    }

    @Override
    public final void setupLayout() {
        TotalBinding binding = getBinding();
        addInput("R<sub>1</sub>");
        addInput("R<sub>2</sub>");
        this.hintRes = R.string.select_resistor;

        View buttonLayout = binding.headerLayout;
        buttonLayout.setVisibility(View.VISIBLE);

        ReadoutClickListener readoutClickListener = new ReadoutClickListener(4, this);
        View button = binding.addButton;
        button.setOnClickListener(readoutClickListener);

        SeriesClickListener seriesClickListener = new SeriesClickListener(this, 2, binding);
        View button2 = binding.removeButton;
        button2.setOnClickListener(seriesClickListener);
        // Called last, after the rows and both listeners are in place.
        updateNavigation();
    }
}
