package fragments;

import format.NumberFormatter;

import app.series.TotalFragment;

/**
 * The total of all inputs as resistors in parallel, 1/Σ(1/Ri), in TotalFragment's frame.
 */
public final class ParallelFragment extends TotalFragment {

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
}
