package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.albelia.resistorcolorcode.R;

/**
 * The views of view_input (InputView's row). editText and valueEditText are the one number field,
 * under the two names its callers use.
 */
public final class ViewInputBinding {
    public final View root;
    public final TextView labelView;
    public final AppCompatEditText editText;
    public final AppCompatEditText valueEditText;
    public final TextView unitView;

    private ViewInputBinding(View root, TextView labelView, AppCompatEditText editText, TextView unitView) {
        this.root = root;
        this.labelView = labelView;
        this.editText = editText;
        this.valueEditText = editText;
        this.unitView = unitView;
    }

    public static ViewInputBinding bind(View root) {
        return new ViewInputBinding(root, root.findViewById(R.id.inputLabel),
                root.findViewById(R.id.inputValue), root.findViewById(R.id.inputUnit));
    }
}
