package clicks;

import android.view.View;

import app.series.InputFragment;
import databinding.TotalBinding;

/**
 * Click actions of the input calculators, picked by the action code: 2 removes the last input.
 */
public final class SeriesClickListener implements View.OnClickListener {
    public final InputFragment fragment;
    public final int action;
    public final TotalBinding binding;

    public SeriesClickListener(InputFragment fragment, int action, TotalBinding binding) {
        this.fragment = fragment;
        this.action = action;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
                binding.inputsLayout.removeViewAt(binding.inputsLayout.getChildCount() - 1);
                // The count, the add/remove limits and the calculate button follow the removal.
                fragment.updateNavigation();
                fragment.refreshButtons();
                break;
            default:
                break;
        }
    }
}
