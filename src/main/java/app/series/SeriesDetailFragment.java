/*
 * Lets the user pick one of six E-series rows and shows, for the ESeries held in series, that
 * row's value and its colour bands drawn as a resistor with a text description. createView
 * inflates the layout, fills binding, builds a language-specific context in localContext, labels
 * and disables the two input buttons, and registers click listeners with indices 0 to 7 on the
 * buttons and rows. selectBand takes a row layout id and reads binding, series and localContext.
 * It must therefore run only after createView and after series has been assigned; each of the
 * three that is still null ends in throwUninitialized.
 */
package app.series;

import fragments.BaseFragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.content.ComponentInfoHelper;
import callbacks.ValidateListener;
import ui.ViewUtils;
import format.NumberFormatter;
import databinding.ResultBinding;
import kotlinrt.KotlinIntrinsics;
import components.values.ESeries;
import com.albelia.resistorcolorcode.R;
import com.albelia.resistorcolorcode.views.InputView;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import concurrency.PathUtils;

import java.text.DecimalFormat;
import java.util.Locale;

public final class SeriesDetailFragment extends BaseFragment {

    /**
     * Holds every view that createView looks up. It is assigned there only once all lookups have
     * succeeded, and it is read by selectBand and by the rest of createView. It stays null until
     * createView has run, and any reader that finds it null calls throwUninitialized("binding").
     */
    public ResultBinding binding;

    /**
     * Source of the values and colour-code arrays that selectBand shows; each row reads its own
     * value field and its own codes array. Nothing in this class assigns it, so it must be set
     * from outside before selectBand runs, or throwUninitialized("series") is called.
     */
    public ESeries series;
    /**
     * Built in createView right after binding, from a configuration that carries the app's chosen
     * language. Every visible text and colour name is read through it rather than through
     * requireContext(). selectBand still checks it for null before each use, even though it is
     * normally set whenever binding is.
     */
    public Context localContext;

    /**
     * Formats with at most two fraction digits and no trailing zeros, then hands the text and a
     * percent sign to PathUtils.concat. For example, 2.5 becomes "2.5" and 10.0 becomes "10"
     * before the sign is added; longer fractions are rounded in DecimalFormat's default half-even
     * mode. DecimalFormat takes its decimal separator from the default locale, which createView
     * replaces with the app language, so the separator can change once createView has run.
     */
    public static String formatPercent(double value) {
        String text = new DecimalFormat("#.##").format(value);
        return PathUtils.concat(text, "%");
    }

    /**
     * Only delegates to the base fragment; binding, series and localContext keep their values
     * after the view is destroyed, so selectBand still finds a non-null binding and writes to the
     * old views.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Highlights the row of the chosen series and shows its value together with the colour bands.
     */
    public final void selectBand(int id) {
        // Only these two colours are used. Every row is first painted light, and then the chosen
        // row is painted dark, so after a successful call only that row is highlighted. If series
        // turns out to be null, the rows have already been reset to light before the method
        // throws.
        int liteColorId = R.color.color_root_light;
        int darkColorId = R.color.color_root_dark;

        // Copied into a local once. Its null check wraps the whole body, and the null case is
        // handled only at the end of the method by throwUninitialized("binding"), before any row
        // is touched.
        ResultBinding binding = this.binding;
        if (binding != null) {
            // Every row is reset first, so a row darkened by an earlier call returns to light.
            // Colours are resolved through requireContext(), which throws IllegalStateException
            // when the fragment is not attached; colours do not depend on the language, so
            // localContext is not needed here.
            binding.e6Layout.setBackgroundColor(requireContext().getColor(liteColorId));
            binding.e12Layout.setBackgroundColor(requireContext().getColor(liteColorId));
            binding.e24Layout.setBackgroundColor(requireContext().getColor(liteColorId));
            binding.e48Layout.setBackgroundColor(requireContext().getColor(liteColorId));
            binding.e96Layout.setBackgroundColor(requireContext().getColor(liteColorId));
            binding.e192Layout.setBackgroundColor(requireContext().getColor(liteColorId));

            // Exactly one branch below assigns this. The pairing is e12Value with codes10,
            // e24Value with codes5, e48Value with codes2, e96Value with codes1, e192Value with
            // codes05, and the final branch e6Value with codes20. Each branch also writes its
            // value into valueNumeric1 and darkens its own row.
            Integer[] colors;
            // Ids are compared against the row LinearLayouts, not against their label or text
            // views. A caller passing a label or text id would fall through to the final branch.
            if (id == R.id.e12Layout) {
                ESeries series = this.series;
                if (series != null) {
                    // NumberFormatter.formatValue turns the numeric value into the text shown in
                    // the first result field; the same formatter is used for every row.
                    binding.valueNumeric1.setText(NumberFormatter.formatValue(series.e12Value));
                    binding.e12Layout.setBackgroundColor(requireContext().getColor(darkColorId));
                    colors = series.codes10;
                } else {
                    // If throwUninitialized were to return, the throw null that follows raises a
                    // NullPointerException, so the method never continues with colors unassigned.
                    // The same pattern repeats in every branch and at every localContext check
                    // below.
                    KotlinIntrinsics.throwUninitialized("series");
                    throw null;
                }
            } else if (id == R.id.e24Layout) {
                ESeries series2 = this.series;
                if (series2 != null) {
                    binding.valueNumeric1.setText(NumberFormatter.formatValue(series2.e24Value));
                    binding.e24Layout.setBackgroundColor(requireContext().getColor(darkColorId));
                    colors = series2.codes5;
                } else {
                    KotlinIntrinsics.throwUninitialized("series");
                    throw null;
                }
            } else if (id == R.id.e48Layout) {
                ESeries series3 = this.series;
                if (series3 != null) {
                    binding.valueNumeric1.setText(NumberFormatter.formatValue(series3.e48Value));
                    binding.e48Layout.setBackgroundColor(requireContext().getColor(darkColorId));
                    colors = series3.codes2;
                } else {
                    KotlinIntrinsics.throwUninitialized("series");
                    throw null;
                }
            } else if (id == R.id.e96Layout) {
                ESeries series4 = this.series;
                if (series4 != null) {
                    binding.valueNumeric1.setText(NumberFormatter.formatValue(series4.e96Value));
                    binding.e96Layout.setBackgroundColor(requireContext().getColor(darkColorId));
                    colors = series4.codes1;
                } else {
                    KotlinIntrinsics.throwUninitialized("series");
                    throw null;
                }
            } else if (id == R.id.e192Layout) {
                ESeries series5 = this.series;
                if (series5 != null) {
                    binding.valueNumeric1.setText(NumberFormatter.formatValue(series5.e192Value));
                    binding.e192Layout.setBackgroundColor(requireContext().getColor(darkColorId));
                    colors = series5.codes05;
                } else {
                    KotlinIntrinsics.throwUninitialized("series");
                    throw null;
                }
            } else {
                // Any id not matched above ends here, including e6Layout and ids of unrelated
                // views, and the E6 value is shown. An unknown id therefore never leaves the value
                // text unchanged.
                ESeries series6 = this.series;
                if (series6 != null) {
                    binding.valueNumeric1.setText(NumberFormatter.formatValue(series6.e6Value));
                    binding.e6Layout.setBackgroundColor(requireContext().getColor(darkColorId));
                    colors = series6.codes20;
                } else {
                    KotlinIntrinsics.throwUninitialized("series");
                    throw null;
                }
            }
            // An empty codes array leaves the resistor image and the band description from the
            // previous call in place; only the value text and the row highlight change. A
            // non-empty array must hold at least two entries, because colors[0] and colors[1] are
            // read below without a length check.
            if (!(colors.length == 0)) {
                // This ResistorView is created only to look up colour names, multipliers and
                // tolerances and to render an SVG. It is not added to any layout here, and a new
                // one is built on every call.
                ResistorView resistorView = new ResistorView(requireContext(), 1);
                // bandMode is derived from the colour count: 3 colours give 0, 4 give 1 and 5 give
                // 2. It is set before updateBandItems so the band items built there match that
                // count. The loop further down writes colors.length entries into bands, so bands
                // must hold at least that many after the update.
                resistorView.bandMode = colors.length - 3;
                resistorView.updateBandItems();

                Context context = this.localContext;
                if (context == null) {
                    KotlinIntrinsics.throwUninitialized("localContext");
                    throw null;
                }
                // Each colour index serves directly as an index into colorNameIds, so every entry
                // of colors must lie within that array, and also within multipliers, tolerances or
                // preciseTolerances where those are read. Names come from localContext, so they
                // appear in the app language.
                String text1 = context.getString(resistorView.colorNameIds[colors[0]]);
                Context context2 = this.localContext;
                if (context2 == null) {
                    KotlinIntrinsics.throwUninitialized("localContext");
                    throw null;
                }
                String text2 = context2.getString(resistorView.colorNameIds[colors[1]]);
                // The first two lines always pair a colour name with its index printed as a digit.
                // For colors {4, 7, 1} the text starts with the name for 4 followed by ": 4", a
                // newline, then the name for 7 followed by ": 7".
                String description = text1 + ": " + colors[0] + "\n" + text2 + ": " + colors[1];

                // Later lines depend on the length. With 3 colours, the third line is the
                // multiplier of colors[2]. With 4, the multiplier is followed by a tolerance from
                // tolerances. With 5, the third band is another digit, the fourth the multiplier
                // and the fifth a tolerance from preciseTolerances. Any other length keeps only
                // the two digit lines.
                if (colors.length == 3) {
                    Context context3 = this.localContext;
                    if (context3 == null) {
                        KotlinIntrinsics.throwUninitialized("localContext");
                        throw null;
                    }
                    // For {4, 7, 1} this adds a line with the name for 1 and multipliers[1],
                    // giving three lines in total.
                    description = description + "\n" + context3.getString(resistorView.colorNameIds[colors[2]]) + ": " + resistorView.multipliers[colors[2]];
                } else if (colors.length == 4) {
                    Context context4 = this.localContext;
                    if (context4 == null) {
                        KotlinIntrinsics.throwUninitialized("localContext");
                        throw null;
                    }
                    String text3 = context4.getString(resistorView.colorNameIds[colors[2]]);
                    // In the four-colour case the multiplier still comes from colors[2], and the
                    // tolerance line from tolerances indexed by colors[3].
                    String multiplier = resistorView.multipliers[colors[2]];
                    Context context5 = this.localContext;
                    if (context5 == null) {
                        KotlinIntrinsics.throwUninitialized("localContext");
                        throw null;
                    }
                    description = description + "\n" + text3 + ": " + multiplier + "\n" + context5.getString(resistorView.colorNameIds[colors[3]]) + ": " + resistorView.tolerances[colors[3]];
                } else if (colors.length == 5) {
                    Context context6 = this.localContext;
                    if (context6 == null) {
                        KotlinIntrinsics.throwUninitialized("localContext");
                        throw null;
                    }
                    // In the five-colour case the third band is printed as a digit like the first
                    // two, so its index appears as a number rather than as a multiplier.
                    String text5 = context6.getString(resistorView.colorNameIds[colors[2]]) + ": " + colors[2];
                    String description2 = description + "\n" + text5;

                    Context context7 = this.localContext;
                    if (context7 == null) {
                        KotlinIntrinsics.throwUninitialized("localContext");
                        throw null;
                    }
                    // Here the multiplier lookup uses colors[3], one position later than in the
                    // three- and four-colour cases.
                    String text6 = context7.getString(resistorView.colorNameIds[colors[3]]) + ": " + resistorView.multipliers[colors[3]];
                    String description3 = description2 + "\n" + text6;

                    Context context8 = this.localContext;
                    if (context8 == null) {
                        KotlinIntrinsics.throwUninitialized("localContext");
                        throw null;
                    }
                    // For {1, 0, 0, 2, 5} the text has five lines: three digit lines showing 1, 0
                    // and 0, then multipliers[2], then preciseTolerances[5]. preciseTolerances is
                    // read only here; the four-colour case uses tolerances.
                    description = description3 + "\n" + context8.getString(resistorView.colorNameIds[colors[4]]) + ": " + resistorView.preciseTolerances[colors[4]];
                }

                // Copies each colour index into the band at the same position. This must happen
                // before createDrawable, which builds the picture from these bands; reversing the
                // order would draw the bands as updateBandItems left them.
                int length = colors.length;
                for (int i = 0; i < length; i++) {
                    resistorView.bands[i].colorIndex = colors[i];
                }

                // A fresh SVG replaces the previous image on every non-empty call. The description
                // goes to the second value field, while the first holds the formatted series value
                // set earlier.
                SVG createDrawable = resistorView.createDrawable();
                binding.resistorImage.setSVG(createDrawable);
                binding.valueNumeric2.setText(description);
                return;
            }
            // Reached only for an empty codes array; the row highlight and value text were already
            // updated above.
            return;
        }
        // Reached only when binding is null, meaning createView has not run; no row colour has
        // been changed in that case.
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }

    /**
     * Inflates fragment_series_detail, resolves each required child, builds binding, creates the
     * localised context, sets texts and listeners, and returns the root ScrollView. Every child
     * lookup must succeed. The first lookup that returns null makes the nested ifs fall through to
     * the end, where a NullPointerException names that view's id.
     */
    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the view is only returned here and the caller attaches it. The
        // root must be a ScrollView, because it is cast to one when binding is built.
        View inflate = layoutInflater.inflate(R.layout.fragment_series_detail, viewGroup, false);

        // id is reassigned inside each lookup call. When a lookup fails and the nested ifs unwind,
        // id still holds the id that was not found, and the message at the end reports it.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is reported even when several are absent.
        AppCompatButton selectInputButton = (AppCompatButton) ViewUtils.findChildViewById(inflate, (id = R.id.btnSelectInput));
        if (selectInputButton != null) {
            AppCompatButton clearInputButton = (AppCompatButton) ViewUtils.findChildViewById(inflate, (id = R.id.btnClearInput));
            if (clearInputButton != null) {
                // The layout id findValueNumeric1 fills the binding slot valueNumeric1, and
                // findValueNumeric2 fills valueNumeric2. selectBand writes the series value and
                // the band description into these two.
                TextView valueNumeric1 = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.findValueNumeric1));
                if (valueNumeric1 != null) {
                    TextView valueNumeric2 = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.findValueNumeric2));
                    if (valueNumeric2 != null) {
                        TextView e12Label = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e12Label));
                        if (e12Label != null) {
                            // The six row layouts are the views whose ids selectBand compares and
                            // whose backgrounds it repaints. Their label and text views are looked
                            // up as well, but this class never writes to them.
                            LinearLayout e12Layout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.e12Layout));
                            if (e12Layout != null) {
                                TextView e12Text = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e12Text));
                                if (e12Text != null) {
                                    TextView e192Label = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e192Label));
                                    if (e192Label != null) {
                                        LinearLayout e192Layout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.e192Layout));
                                        if (e192Layout != null) {
                                            TextView e192Text = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e192Text));
                                            if (e192Text != null) {
                                                TextView e24Label = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e24Label));
                                                if (e24Label != null) {
                                                    LinearLayout e24Layout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.e24Layout));
                                                    if (e24Layout != null) {
                                                        TextView e24Text = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e24Text));
                                                        if (e24Text != null) {
                                                            TextView e48Label = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e48Label));
                                                            if (e48Label != null) {
                                                                LinearLayout e48Layout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.e48Layout));
                                                                if (e48Layout != null) {
                                                                    TextView e48Text = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e48Text));
                                                                    if (e48Text != null) {
                                                                        TextView e6Label = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e6Label));
                                                                        if (e6Label != null) {
                                                                            LinearLayout e6Layout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.e6Layout));
                                                                            if (e6Layout != null) {
                                                                                TextView e6Text = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e6Text));
                                                                                if (e6Text != null) {
                                                                                    TextView e96Label = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e96Label));
                                                                                    if (e96Label != null) {
                                                                                        LinearLayout e96Layout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.e96Layout));
                                                                                        if (e96Layout != null) {
                                                                                            TextView e96Text = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.e96Text));
                                                                                            if (e96Text != null) {
                                                                                                // resistorImage receives the SVG that selectBand
                                                                                                // renders.
                                                                                                SVGImageView resistorImage = (SVGImageView) ViewUtils.findChildViewById(inflate, (id = R.id.resistorImage));
                                                                                                if (resistorImage != null) {
                                                                                                    // The layout id findValueText fills the resultText
                                                                                                    // slot; this class does not write to it.
                                                                                                    TextView resultText = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.findValueText));
                                                                                                    if (resultText != null) {
                                                                                                        // nominalInputView is configured, relabelled and
                                                                                                        // given a validation listener further down.
                                                                                                        InputView inputView = (InputView) ViewUtils.findChildViewById(inflate, (id = R.id.nominalInputView));
                                                                                                        if (inputView != null) {
                                                                                                            LinearLayout resultButtonLayout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.resultButtonLayout));
                                                                                                            if (resultButtonLayout != null) {
                                                                                                                LinearLayout variableLayout = (LinearLayout) ViewUtils.findChildViewById(inflate, (id = R.id.variableLayout));
                                                                                                                if (variableLayout != null) {
                                                                                                                    TextView valueDescription = (TextView) ViewUtils.findChildViewById(inflate, (id = R.id.valueDescription));
                                                                                                                    if (valueDescription != null) {
                                                                                                                        // Arguments are passed by position, so swapping two
                                                                                                                        // views of the same type still compiles but binds
                                                                                                                        // the wrong view. The root slot takes the inflated
                                                                                                                        // view itself, cast to ScrollView.
                                                                                                                        this.binding = new ResultBinding((ScrollView) inflate,
                                                                                                                                selectInputButton,
                                                                                                                                clearInputButton,
                                                                                                                                valueNumeric1,
                                                                                                                                valueNumeric2,
                                                                                                                                e12Label,
                                                                                                                                e12Layout,
                                                                                                                                e12Text,
                                                                                                                                e192Label,
                                                                                                                                e192Layout,
                                                                                                                                e192Text,
                                                                                                                                e24Label,
                                                                                                                                e24Layout,
                                                                                                                                e24Text,
                                                                                                                                e48Label,
                                                                                                                                e48Layout,
                                                                                                                                e48Text,
                                                                                                                                e6Label,
                                                                                                                                e6Layout,
                                                                                                                                e6Text,
                                                                                                                                e96Label,
                                                                                                                                e96Layout,
                                                                                                                                e96Text,
                                                                                                                                resistorImage,
                                                                                                                                resultText,
                                                                                                                                inputView,
                                                                                                                                resultButtonLayout,
                                                                                                                                variableLayout,
                                                                                                                                valueDescription);
                                                                                                                        // Texts are read through a context that uses the language chosen in the app settings
                                                                                                                        Context context1 = requireContext();
                                                                                                                        // The language code comes from the shared
                                                                                                                        // ComponentInfoHelper instance and is checked for
                                                                                                                        // null before a Locale is built from it.
                                                                                                                        String language = ComponentInfoHelper.getInstance().language;
                                                                                                                        KotlinIntrinsics.checkParameterNotNull(language, "language");
                                                                                                                        Locale locale = new Locale(language);
                                                                                                                        // Locale.setDefault changes the default for the
                                                                                                                        // whole process, not just this fragment. Any
                                                                                                                        // formatting that relies on the default locale, such
                                                                                                                        // as the DecimalFormat in formatPercent, follows the
                                                                                                                        // app language from here on.
                                                                                                                        Locale.setDefault(locale);
                                                                                                                        Resources resources = context1.getResources();
                                                                                                                        // The locale and the layout direction are applied to
                                                                                                                        // the configuration read from the current resources.
                                                                                                                        // Strings then resolve in the chosen language, and
                                                                                                                        // the layout direction follows that language, for
                                                                                                                        // example right-to-left.
                                                                                                                        Configuration configuration = resources.getConfiguration();
                                                                                                                        configuration.setLocale(locale);
                                                                                                                        configuration.setLayoutDirection(locale);
                                                                                                                        // createConfigurationContext returns a separate
                                                                                                                        // context whose resources use this configuration.
                                                                                                                        // Storing it in localContext lets selectBand read
                                                                                                                        // colour names in the same language as the labels
                                                                                                                        // set here.
                                                                                                                        Context localizedContext = context1.createConfigurationContext(configuration);
                                                                                                                        KotlinIntrinsics.checkExpressionNotNull(localizedContext, "createConfigurationContext(...)");
                                                                                                                        this.localContext = localizedContext;

                                                                                                                        // binding is read again from the field before each
                                                                                                                        // use. Each read repeats the null check, although
                                                                                                                        // the field was assigned just above.
                                                                                                                        ResultBinding binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        InputView inputView2 = binding.nominalInputView;
                                                                                                                        KotlinIntrinsics.checkExpressionNotNull(inputView2, "nominalInputView");
                                                                                                                        Context localizedContext2 = this.localContext;
                                                                                                                        if (localizedContext2 != null) {
                                                                                                                            // This label is passed to configure. Whatever label
                                                                                                                            // configure shows, labelView's text is overwritten
                                                                                                                            // further down with label_unit_resistor, so that
                                                                                                                            // later string is the one left visible.
                                                                                                                            String string = localizedContext2.getString(R.string.label_unit_number);
                                                                                                                            KotlinIntrinsics.checkExpressionNotNull(string, "getString(...)");
                                                                                                                            InputView.configure(inputView2,
                                                                                                                                    string,
                                                                                                                                    0.0,
                                                                                                                                    null,
                                                                                                                                    0.1,
                                                                                                                                    1.0E7,
                                                                                                                                    false,
                                                                                                                                    false,
                                                                                                                                    204);
                                                                                                                            ResultBinding binding1 = this.binding;
                                                                                                                            if (binding1 == null) {
                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The listener is given this fragment. It is
                                                                                                                            // registered only after configure, so nothing
                                                                                                                            // configure triggers reaches it.
                                                                                                                            binding1.nominalInputView.setOnValueValidateListener(new ValidateListener(23, this));
                                                                                                                            ResultBinding binding2 = this.binding;
                                                                                                                            if (binding2 == null) {
                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Context localizedContext3 = this.localContext;
                                                                                                                            if (localizedContext3 != null) {
                                                                                                                                // Texts are read with getText, which keeps any
                                                                                                                                // styling in the string resource, and from
                                                                                                                                // localContext, so they appear in the app language
                                                                                                                                // rather than the device language.
                                                                                                                                CharSequence text = localizedContext3.getText(R.string.select_series);
                                                                                                                                binding2.valueDescription.setText(text);
                                                                                                                                ResultBinding binding3 = this.binding;
                                                                                                                                if (binding3 == null) {
                                                                                                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Context localizedContext4 = this.localContext;
                                                                                                                                if (localizedContext4 != null) {
                                                                                                                                    CharSequence text2 = localizedContext4.getText(R.string.generate);
                                                                                                                                    // The select button's caption comes from the
                                                                                                                                    // generate string.
                                                                                                                                    binding3.selectInputButton.setText(text2);
                                                                                                                                    ResultBinding binding4 = this.binding;
                                                                                                                                    if (binding4 == null) {
                                                                                                                                        KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Context localizedContext5 = this.localContext;
                                                                                                                                    if (localizedContext5 != null) {
                                                                                                                                        CharSequence text3 = localizedContext5.getText(R.string.clear);
                                                                                                                                        // The clear button's caption comes from the clear
                                                                                                                                        // string.
                                                                                                                                        binding4.clearInputButton.setText(text3);
                                                                                                                                        ResultBinding binding5 = this.binding;
                                                                                                                                        if (binding5 == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Context localizedContext6 = this.localContext;
                                                                                                                                        if (localizedContext6 != null) {
                                                                                                                                            String string2 = localizedContext6.getString(R.string.label_unit_resistor);
                                                                                                                                            KotlinIntrinsics.checkExpressionNotNull(string2, "getString(...)");
                                                                                                                                            InputView inputView3 = binding5.nominalInputView;
                                                                                                                                            // getClass() is called only for its side effect: a
                                                                                                                                            // null inputView3 throws NullPointerException here
                                                                                                                                            // rather than in the cast below.
                                                                                                                                            inputView3.getClass();
                                                                                                                                            ((TextView) inputView3.binding.labelView).setText(string2);
                                                                                                                                            ResultBinding binding6 = this.binding;
                                                                                                                                            if (binding6 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // Both buttons start disabled. Nothing in this class
                                                                                                                                            // enables them, so they stay disabled until other
                                                                                                                                            // code does.
                                                                                                                                            binding6.selectInputButton.setEnabled(false);
                                                                                                                                            ResultBinding binding7 = this.binding;
                                                                                                                                            if (binding7 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            binding7.clearInputButton.setEnabled(false);
                                                                                                                                            ResultBinding binding8 = this.binding;
                                                                                                                                            if (binding8 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // Each ResultClickListener receives this fragment
                                                                                                                                            // and a distinct index. Index 0 goes to the select
                                                                                                                                            // button and 1 to the clear button. Indices 2 to 6
                                                                                                                                            // go to the E12, E24, E48, E96 and E192 rows in that
                                                                                                                                            // order. The index is the only argument that differs
                                                                                                                                            // between these listeners.
                                                                                                                                            ResultClickListener resultClickListener = new ResultClickListener(this, 0);
                                                                                                                                            binding8.selectInputButton.setOnClickListener(resultClickListener);
                                                                                                                                            ResultBinding binding9 = this.binding;
                                                                                                                                            if (binding9 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ResultClickListener resultClickListener2 = new ResultClickListener(this, 1);
                                                                                                                                            binding9.clearInputButton.setOnClickListener(resultClickListener2);
                                                                                                                                            ResultBinding binding10 = this.binding;
                                                                                                                                            if (binding10 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ResultClickListener resultClickListener3 = new ResultClickListener(this, 2);
                                                                                                                                            binding10.e12Layout.setOnClickListener(resultClickListener3);
                                                                                                                                            ResultBinding binding11 = this.binding;
                                                                                                                                            if (binding11 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ResultClickListener resultClickListener4 = new ResultClickListener(this, 3);
                                                                                                                                            binding11.e24Layout.setOnClickListener(resultClickListener4);
                                                                                                                                            ResultBinding binding12 = this.binding;
                                                                                                                                            if (binding12 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ResultClickListener resultClickListener5 = new ResultClickListener(this, 4);
                                                                                                                                            binding12.e48Layout.setOnClickListener(resultClickListener5);
                                                                                                                                            ResultBinding binding13 = this.binding;
                                                                                                                                            if (binding13 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ResultClickListener resultClickListener6 = new ResultClickListener(this, 5);
                                                                                                                                            binding13.e96Layout.setOnClickListener(resultClickListener6);
                                                                                                                                            ResultBinding binding14 = this.binding;
                                                                                                                                            if (binding14 == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ResultClickListener resultClickListener7 = new ResultClickListener(this, 6);
                                                                                                                                            binding14.e192Layout.setOnClickListener(resultClickListener7);
                                                                                                                                            // 7 is the E6 row.
                                                                                                                                            binding14.e6Layout.setOnClickListener(new ResultClickListener(this, 7));
                                                                                                                                            ResultBinding binding15 = this.binding;
                                                                                                                                            // binding is read once more and must be non-null.
                                                                                                                                            // The returned root is the same ScrollView that was
                                                                                                                                            // inflated, now held by binding.
                                                                                                                                            if (binding15 != null) {
                                                                                                                                                ScrollView root = binding15.root;
                                                                                                                                                KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
                                                                                                                                                return root;
                                                                                                                                            }
                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                            throw null;
                                                                                                                                        } else {
                                                                                                                                            // These else branches belong to the nested
                                                                                                                                            // localContext checks above. localContext was
                                                                                                                                            // assigned the checked result of
                                                                                                                                            // createConfigurationContext just before, so they
                                                                                                                                            // only throw if that value were null.
                                                                                                                                            KotlinIntrinsics.throwUninitialized("localContext");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        KotlinIntrinsics.throwUninitialized("localContext");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    KotlinIntrinsics.throwUninitialized("localContext");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                KotlinIntrinsics.throwUninitialized("localContext");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            KotlinIntrinsics.throwUninitialized("localContext");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id holds the id passed to the failed lookup, and
        // getResourceName turns it into a name of the form package:id/entry, for example ending in
        // id/e24Text if that view is absent.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
