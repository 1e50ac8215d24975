/*
 * Drives ContentActivity under Robolectric for each item type and checks the fragment it shows:
 * the series and parallel totals, the nearest-value screen with its series rows and colour bands,
 * and the colour-code screen for three, four and six bands. Each test sets ComponentInfoHelper's
 * current item, launches the activity, idles the main looper, then types into or clicks the
 * fragment's views before reading the text they show.
 */
package app.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.content.ComponentInfoHelper;
import com.albelia.resistorcolorcode.R;
import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.albelia.resistorcolorcode.views.InputView;
import databinding.ResultBinding;
import databinding.TotalBinding;
import fragments.ContentFragment;
import fragments.ParallelFragment;
import model.ResourceRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each calculator as ContentActivity opens it for the current item's type. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Runs work posted to the main looper, such as fragment transactions and result updates, so
     * views are current before each assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes an item of the type the current one and opens it; the extras carry the type if asked. */
    private static <T extends Fragment> T open(String type, boolean typeExtra, Class<T> fragmentClass) {
        // Replacing the current item is what decides which screen the activity opens when it
        // starts.
        ComponentInfoHelper.getInstance().source = new ResourceRepository(0, type, type, "<p>" + type + "</p>", 0, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class);
        if (typeExtra) {
            intent.putExtra("type", type);
        }
        // setup takes the activity through create, start and resume; idling then lets its fragment
        // attach before the search below.
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        idle();
        // The first fragment of the requested class is returned; the AssertionError means the type
        // opened some other screen.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        throw new AssertionError("no " + fragmentClass.getSimpleName() + " for " + type);
    }

    /**
     * Fills the edit field of the InputView at that index in the inputs layout.
     */
    private static void type(ViewGroup inputs, int index, String text) {
        ((InputView) inputs.getChildAt(index)).binding.editText.setText(text);
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void seriesAddsUpTheInputs() {
        TotalFragment fragment = open("SeriesR", true, TotalFragment.class);
        TotalBinding binding = fragment.getBinding();
        assertEquals(View.VISIBLE, binding.headerLayout.getVisibility());
        type(binding.inputsLayout, 0, "100");
        // R2 is still empty.
        assertFalse(binding.resetButton.isEnabled());
        // clearButton turns on as soon as any input holds text, while the calculate button waits
        // for every input.
        assertTrue(binding.clearButton.isEnabled());
        type(binding.inputsLayout, 1, "220");
        assertTrue(binding.resetButton.isEnabled());
        binding.resetButton.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.resultLayout.getVisibility());
        // 100 + 220 = 320, shown in ohms.
        assertEquals("320 Ω", text(binding.resultText));

        // Any edit hides the result.
        type(binding.inputsLayout, 1, "4700");
        assertEquals(View.GONE, binding.resultLayout.getVisibility());
        binding.resetButton.performClick();
        // 100 + 4700 = 4800 Ω, shown as 4.8 kΩ.
        assertEquals("4.8 kΩ", text(binding.resultText));

        // Clearing empties every input and turns both buttons off again.
        binding.clearButton.performClick();
        assertEquals("", text(((InputView) binding.inputsLayout.getChildAt(0)).binding.editText));
        assertEquals("", text(((InputView) binding.inputsLayout.getChildAt(1)).binding.editText));
        assertFalse(binding.resetButton.isEnabled());
        assertFalse(binding.clearButton.isEnabled());
    }

    @Test
    public void inputsAddUpToTenAndRemoveDownToTwo() {
        TotalBinding binding = open("SeriesR", true, TotalFragment.class).getBinding();
        // The screen opens with two inputs; remove is off at that minimum.
        assertEquals("2", text(binding.countText));
        assertFalse(binding.removeButton.isEnabled());
        assertTrue(binding.addButton.isEnabled());
        // Each add appends one input and raises the count, up to ten, where add turns off.
        for (int i = 3; i <= 10; i++) {
            binding.addButton.performClick();
            assertEquals(String.valueOf(i), text(binding.countText));
        }
        assertEquals(10, binding.inputsLayout.getChildCount());
        // New inputs are labelled R plus their position, so the tenth is R10.
        assertEquals("R10", text(((InputView) binding.inputsLayout.getChildAt(9)).binding.labelView));
        assertFalse(binding.addButton.isEnabled());
        assertTrue(binding.removeButton.isEnabled());
        binding.removeButton.performClick();
        assertEquals("9", text(binding.countText));
        assertTrue(binding.addButton.isEnabled());
        // Seven more removals take nine back down to the minimum of two.
        for (int i = 0; i < 7; i++) {
            binding.removeButton.performClick();
        }
        assertEquals(2, binding.inputsLayout.getChildCount());
        assertFalse(binding.removeButton.isEnabled());
    }

    @Test
    public void parallelTakesTheReciprocalOfTheSum() {
        TotalBinding binding = open("ParallelR", true, ParallelFragment.class).getBinding();
        type(binding.inputsLayout, 0, "100");
        type(binding.inputsLayout, 1, "100");
        binding.resetButton.performClick();
        // Two 100 Ω in parallel: 1 / (1/100 + 1/100) = 50 Ω.
        assertEquals("50 Ω", text(binding.resultText));

        // A third input that can't be read keeps Calculate disabled.
        binding.addButton.performClick();
        type(binding.inputsLayout, 2, ".");
        assertFalse(binding.resetButton.isEnabled());
        type(binding.inputsLayout, 2, "100");
        binding.resetButton.performClick();
        // Three 100 Ω give 1 / (3/100) = 33.33… Ω, shown as 33.333 Ω.
        assertEquals("33.333 Ω", text(binding.resultText));
    }

    @Test
    public void nearestValueShowsEachSeriesAndItsBands() {
        SeriesDetailFragment fragment = open("ResistorNominal", true, SeriesDetailFragment.class);
        ResultBinding binding = fragment.binding;
        // With nothing typed, the generate button starts off.
        assertFalse(binding.selectInputButton.isEnabled());
        InputView input = binding.nominalInputView;
        // Out of range (above 10 MΩ): Generate stays disabled.
        input.binding.editText.setText("20000000");
        assertFalse(binding.selectInputButton.isEnabled());
        assertTrue(binding.clearInputButton.isEnabled());

        input.binding.editText.setText("4700");
        assertTrue(binding.selectInputButton.isEnabled());
        // One press of enter, down and up, toggles the keyboard once.
        InputMethodManager keyboard = fragment.requireContext().getSystemService(InputMethodManager.class);
        boolean shown = shadowOf(keyboard).isSoftInputVisible();
        // Sending both down and up checks that the pair counts as a single press, not two toggles.
        input.binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(!shown, shadowOf(keyboard).isSoftInputVisible());
        binding.selectInputButton.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.resultTable.getVisibility());
        assertEquals(View.VISIBLE, binding.resultPanel.getVisibility());
        // 4700 Ω is itself an E6 value; the nearest E48 and E96 values are 4.64 and 4.75 kΩ.
        assertEquals("4.7 kΩ", text(binding.e6ValueView));
        assertEquals("4.64 kΩ", text(binding.e48ValueView));
        assertEquals("4.75 kΩ", text(binding.e96ValueView));
        assertEquals("0%", text(binding.errorE6View));
        // The E48 error matches (4700 − 4640) / 4700 ≈ 1.277%, shown as 1.28%.
        assertEquals("1.28%", text(binding.errorE48View));
        // E6 is selected: three bands.
        assertEquals("4.7 kΩ", text(binding.valueNumeric1));
        // 4.7 kΩ in three bands: digits 4 and 7 and a multiplier of 100, as 47 × 100 = 4700.
        assertEquals("Yellow: 4\nViolet: 7\nRed: ×100", text(binding.valueNumeric2));
        assertNotNull(binding.resistorImage.getDrawable());

        // Each row selects its own series: E12 has four bands, E48 and E96 five.
        binding.e12Layout.performClick();
        // E12 adds a ±10% tolerance band after the same three.
        assertEquals("Yellow: 4\nViolet: 7\nRed: ×100\nSilver: ±10%", text(binding.valueNumeric2));
        binding.e48Layout.performClick();
        assertEquals("4.64 kΩ", text(binding.valueNumeric1));
        // 4.64 kΩ is written as 464 × 10, with a ±2% tolerance band.
        assertEquals("Yellow: 4\nBlue: 6\nYellow: 4\nBrown: ×10\nRed: ±2%", text(binding.valueNumeric2));
        binding.e96Layout.performClick();
        assertEquals("4.75 kΩ", text(binding.valueNumeric1));
        binding.e6Layout.performClick();
        assertEquals("4.7 kΩ", text(binding.valueNumeric1));

        // A value that can't be read shows the error message instead of the results.
        input.binding.editText.setText(".");
        // A lone dot still enables generate; the failure only shows once generating runs the
        // calculation.
        assertTrue(binding.selectInputButton.isEnabled());
        binding.selectInputButton.performClick();
        assertEquals(View.VISIBLE, binding.messageView.getVisibility());
        assertEquals(fragment.localContext.getString(R.string.series_error_calculation), text(binding.messageView));
        assertEquals(View.GONE, binding.resultTable.getVisibility());

        // Clearing empties the input, hides the message and turns both buttons off.
        binding.clearInputButton.performClick();
        assertEquals("", text(input.binding.editText));
        assertEquals(View.GONE, binding.messageView.getVisibility());
        assertFalse(binding.selectInputButton.isEnabled());
        assertFalse(binding.clearInputButton.isEnabled());
    }

    /** Picks the colour for the band in its spinner. */
    private static void choose(ContentFragment fragment, int band, int color) {
        ViewGroup bands = fragment.requireView().findViewById(R.id.contentBands);
        // Each band row holds its spinner as the second child.
        Spinner spinner = (Spinner) ((ViewGroup) bands.getChildAt(band)).getChildAt(1);
        String[] values = fragment.resistorView.bands[band].values;
        // Colours with an empty label in this band's values don't appear in the spinner, so the
        // position counts only the non-empty ones below the colour index. If colour 0 were empty
        // in a band, colour 4 would sit at position 3.
        int position = 0;
        for (int c = 0; c < color; c++) {
            if (!values[c].isEmpty()) {
                position++;
            }
        }
        spinner.setSelection(position);
        idle();
    }

    @Test
    public void colourCodeFollowsTheBands() {
        ContentFragment four = open("ResColor4", true, ContentFragment.class);
        assertEquals(4, four.resistorView.bands.length);
        // The four-band screen starts at 1 kΩ ±5%.
        assertEquals("1 kΩ ±5%", text(four.valueView));
        choose(four, 0, 4);
        choose(four, 1, 7);
        choose(four, 2, 10);
        choose(four, 3, 11);
        assertEquals("4.7 Ω ±10%", text(four.valueView));
        // The last band keeps the colour index it was given.
        assertEquals(11, four.resistorView.bands[3].colorIndex);
        assertNotNull(four.resistorView.getDrawable());

        ContentFragment three = open("ResColor3", true, ContentFragment.class);
        choose(three, 2, 6);
        assertEquals("10 MΩ ±20%", text(three.valueView));

        // Without the type in the extras the current item's type counts: six bands.
        ContentFragment six = open("ResColor6", false, ContentFragment.class);
        assertEquals(6, six.resistorView.bands.length);
        // Six bands add a temperature coefficient in ppm/K after the tolerance.
        assertEquals("1 kΩ ±1%, 100 ppm/K", text(six.valueView));
        choose(six, 2, 5);
        choose(six, 4, 7);
        choose(six, 5, 2);
        assertEquals("1.05 kΩ ±0.1%, 50 ppm/K", text(six.valueView));
    }
}
