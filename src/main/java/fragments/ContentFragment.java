/*
 * Builds a colour-code calculator with one spinner per band. Each selection writes the chosen
 * colour index into the ResistorView's band, then update recomputes the value text and redraws the
 * picture. Band count comes from the type argument, or from the shared ComponentInfoHelper source
 * when there is no argument.
 */
package fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.content.ComponentInfoHelper;
import app.series.ResistorView;
import format.NumberFormatter;

import com.albelia.resistorcolorcode.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour-code calculator of the item's type, "ResColor3" to "ResColor6" (three to six bands):
 * one colour choice per band; the value with its tolerance (and, with six bands, the temperature
 * coefficient) and the picture follow each choice.
 */
public final class ContentFragment extends BaseFragment {
    public ResistorView resistorView;
    public TextView valueView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        Bundle arguments = getArguments();
        // The "type" argument takes precedence; the helper's source type is used only when it is
        // missing.
        String type = arguments != null ? arguments.getString("type") : null;
        if (type == null && ComponentInfoHelper.getInstance().source != null) {
            type = ComponentInfoHelper.getInstance().source.type;
        }
        // The type's last digit is the band count; any other type, or none, gets four bands.
        int bandCount = type != null && type.matches("ResColor[3-6]") ? type.charAt(8) - '0' : 4;
        Context context = requireContext();
        // Passes bandCount - 3: 0 for three bands up to 3 for six. The band rows and update read
        // whatever bands this view defines.
        resistorView = new ResistorView(context, bandCount - 3);
        ((FrameLayout) view.findViewById(R.id.contentPicture)).addView(resistorView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        valueView = view.findViewById(R.id.contentValue);
        LinearLayout bandsLayout = view.findViewById(R.id.contentBands);
        // Builds one row per band that the ResistorView defines, so the row count follows its
        // bands array.
        for (int i = 0; i < resistorView.bands.length; i++) {
            bandsLayout.addView(bandRow(context, i));
        }
        // Runs once before returning, so the text and picture match the initial colours before any
        // selection.
        update();
        return view;
    }

    /** A row with the band's label and its colour choice (the colours that band can have). */
    private View bandRow(Context context, int index) {
        ResistorView.Band band = resistorView.bands[index];
        // colors maps a spinner position to a colour index. Colours whose value text is empty are
        // left out, so positions and indices can differ: if colour 0 is empty, position 0 means
        // colour 1.
        List<Integer> colors = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int color = 0; color < band.values.length; color++) {
            if (!band.values[color].isEmpty()) {
                colors.add(color);
                // Each entry is the colour's name, two spaces, then what that colour means for
                // this band.
                names.add(context.getString(resistorView.colorNameIds[color]) + "  " + band.values[color]);
            }
        }
        Spinner spinner = new Spinner(context);
        // Both the closed spinner and the drop-down rows get the swatch, with the colour looked up
        // from the position through colors.
        spinner.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return swatch(super.getView(position, convertView, parent), colors.get(position));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return swatch(super.getDropDownView(position, convertView, parent), colors.get(position));
            }
        });
        // Selects the band's current colour by finding its position in colors.
        spinner.setSelection(colors.indexOf(band.colorIndex));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position back to a colour index, stores it in the shared band, then
                // recomputes.
                band.colorIndex = colors.get(position);
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        TextView label = new TextView(context);
        label.setText(context.getString(R.string.band_label, index + 1));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Zero widths with weights 1 and 3 give the label a quarter of the row and the spinner
        // three quarters.
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(spinner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        return row;
    }

    /** Puts a square of the colour before the colour's name. */
    private View swatch(View item, int color) {
        // Density converts dp to pixels: a 20 dp square, 8 dp of padding, and a stroke of at least
        // 1 px.
        float density = item.getResources().getDisplayMetrics().density;
        GradientDrawable square = new GradientDrawable();
        square.setColor(item.getContext().getColor(resistorView.colorIds[color]));
        square.setStroke(Math.max(1, (int) density), 0xFF757575);
        square.setSize((int) (20 * density), (int) (20 * density));
        // The cast relies on simple_spinner_item's root being a TextView.
        TextView text = (TextView) item;
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(square, null, null, null);
        text.setCompoundDrawablePadding((int) (8 * density));
        return item;
    }

    /** Shows the value of the bands and redraws the picture. */
    public void update() {
        ResistorView.Band[] bands = resistorView.bands;
        // Three digit bands when bandMode is 2 or more, otherwise two; the band right after the
        // digits is the multiplier.
        int digitCount = resistorView.bandMode >= 2 ? 3 : 2;
        double value = 0.0;
        for (int i = 0; i < digitCount; i++) {
            // Reads the digits as a decimal number: brown (1) then black (0) gives 10. A red
            // multiplier (2) then gives 10 × 100 = 1000, shown as "1 kΩ".
            value = value * 10 + bands[i].colorIndex;
        }
        // Multiplier colours 0 to 9 are powers of ten; gold is 0.1 and silver 0.01.
        int multiplier = bands[digitCount].colorIndex;
        value *= multiplier < 10 ? Math.pow(10.0d, multiplier) : multiplier == 10 ? 0.1d : 0.01d;
        // Any multiplier index above 10 gets 0.01, not only silver.
        StringBuilder text = new StringBuilder(NumberFormatter.formatValue(value)).append(' ');
        // With four bands, digitCount is 2 and bands[3] gives the tolerance text. With three bands
        // nothing follows the multiplier, so ±20% is shown.
        text.append(bands.length > digitCount + 1 ? bands[digitCount + 1].values[bands[digitCount + 1].colorIndex] : "±20%");
        // The sixth band's text is appended after a comma.
        if (bands.length == 6) {
            text.append(", ").append(bands[5].values[bands[5].colorIndex]);
        }
        valueView.setText(text);
        // Rebuilds the drawable from the current colour indices and sets it, so the picture
        // follows every change.
        resistorView.setSVG(resistorView.createDrawable());
    }
}
