package callbacks;

import app.series.SeriesDetailFragment;

import com.albelia.resistorcolorcode.views.InputView;

/**
 * Validate listeners, picked by the action code: 23 is the nearest-value input of
 * SeriesDetailFragment.
 */
public final class ValidateListener implements InputView.OnValueValidateListener {
    public final int action;
    public final SeriesDetailFragment fragment;

    public ValidateListener(int action, SeriesDetailFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public boolean onValueValidate(InputView view) {
        switch (action) {
            case 23:
                boolean empty = view.binding.editText.length() == 0;
                // A number outside the range keeps Generate disabled; a text that can't be read
                // leaves it enabled, and Generate then shows the error message.
                boolean outOfRange = !Double.isNaN(view.getValue()) && view.getValueWithRange() == null;
                fragment.binding.selectInputButton.setEnabled(!empty && !outOfRange);
                fragment.binding.clearInputButton.setEnabled(!empty);
                return !outOfRange;
            default:
                return true;
        }
    }
}
