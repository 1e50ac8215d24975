package actions;

import android.view.View;

import app.series.InputFragment;

/**
 * Click actions of the input calculators, picked by the action code: 4 adds the next input
 * (R<sub>n</sub>) below the others.
 */
public final class ReadoutClickListener implements View.OnClickListener {
    public final int action;
    public final InputFragment fragment;

    public ReadoutClickListener(int action, InputFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4:
                int number = fragment.getBinding().inputsLayout.getChildCount() + 1;
                fragment.addInput("R<sub>" + number + "</sub>");
                // The count, the add/remove limits and the calculate button follow the new input.
                fragment.updateNavigation();
                fragment.refreshButtons();
                break;
            default:
                break;
        }
    }
}
