package fragments;

import actions.ReadoutClickListener;
import clicks.SeriesClickListener;
import format.NumberFormatter;
import databinding.TotalBinding;

import android.view.View;

import app.series.InputFragment;

import com.albelia.resistorcolorcode.R;

/**
 * The total of all inputs as resistors in parallel, 1/Σ(1/Ri), in TotalFragment's frame.
 */
public final class ParallelFragment extends InputFragment {

    @Override
    public final void resetInputs() {
        // 100 and 100 give 50; an input of 0 gives 0.
        int count = getBinding().inputsLayout.getChildCount();
        double conductance = 0.0;
        for (int i = 0; i < count; i++) {
            conductance += 1.0 / getInputValue(i);
        }

        showResult(NumberFormatter.formatValue(1.0 / conductance));
    }

    @Override
    public final void setupLayout() {
        TotalBinding binding = getBinding();
        // Starts with two inputs; the header adds up to ten and removes down to two.
        addInput("R<sub>1</sub>");
        addInput("R<sub>2</sub>");
        this.hintRes = R.string.select_resistor;

        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.addButton.setOnClickListener(new ReadoutClickListener(4, this));
        binding.removeButton.setOnClickListener(new SeriesClickListener(this, 2, binding));
        updateNavigation();
    }
}
