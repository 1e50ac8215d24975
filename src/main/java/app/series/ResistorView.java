package app.series;

import android.content.Context;

import com.albelia.resistorcolorcode.R;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;

import java.util.Locale;

/**
 * A resistor's colour bands and their picture. A colour index is 0 to 9 for black to white, 10
 * for gold and 11 for silver. bandMode 0 to 3 stands for three to six bands: two digits (three
 * from five bands up), the multiplier, then the tolerance and, with six bands, the temperature
 * coefficient. Three bands have no tolerance band (±20%).
 */
public final class ResistorView extends SVGImageView {
    /** The colours' names, by colour index. */
    public final int[] colorNameIds = {R.string.band_name_black, R.string.band_name_brown,
            R.string.band_name_red, R.string.band_name_orange, R.string.band_name_yellow,
            R.string.band_name_green, R.string.band_name_blue, R.string.band_name_violet,
            R.string.band_name_grey, R.string.band_name_white, R.string.band_name_gold,
            R.string.band_name_silver};
    public final int[] colorIds = {R.color.band_color_black, R.color.band_color_brown,
            R.color.band_color_red, R.color.band_color_orange, R.color.band_color_yellow,
            R.color.band_color_green, R.color.band_color_blue, R.color.band_color_violet,
            R.color.band_color_grey, R.color.band_color_white, R.color.band_color_gold,
            R.color.band_color_silver};
    /** What a colour means in each kind of band; an empty entry is a colour that band can't have. */
    public final String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", ""};
    public final String[] multipliers = {"×1", "×10", "×100", "×1k", "×10k", "×100k", "×1M", "×10M",
            "×100M", "×1G", "×0.1", "×0.01"};
    /** The tolerance band of four bands. */
    public final String[] tolerances = {"", "±1%", "±2%", "", "", "", "", "", "", "", "±5%", "±10%"};
    /** The tolerance band of five and six bands. */
    public final String[] preciseTolerances = {"", "±1%", "±2%", "", "", "±0.5%", "±0.25%", "±0.1%",
            "±0.05%", "", "", ""};
    public final String[] temperatureCoefficients = {"250 ppm/K", "100 ppm/K", "50 ppm/K", "15 ppm/K",
            "25 ppm/K", "20 ppm/K", "10 ppm/K", "5 ppm/K", "1 ppm/K", "", "", ""};

    public int bandMode;
    public Band[] bands = new Band[0];

    /** One band: the meanings of its colours and its colour. */
    public static final class Band {
        public final String[] values;
        public int colorIndex;

        public Band(String[] values, int colorIndex) {
            this.values = values;
            this.colorIndex = colorIndex;
        }
    }

    public ResistorView(Context context, int bandMode) {
        super(context);
        this.bandMode = bandMode;
        updateBandItems();
    }

    /** Makes the bands of bandMode, set to 1 kΩ (and ±5%, ±1%, 100 ppm/K). */
    public void updateBandItems() {
        int digitCount = bandMode >= 2 ? 3 : 2;
        Band[] items = new Band[bandMode + 3];
        for (int i = 0; i < digitCount; i++) {
            items[i] = new Band(digits, i == 0 ? 1 : 0);
        }
        items[digitCount] = new Band(multipliers, 4 - digitCount);
        if (bandMode == 1) {
            items[3] = new Band(tolerances, 10);
        } else if (bandMode >= 2) {
            items[4] = new Band(preciseTolerances, 1);
        }
        if (bandMode == 3) {
            items[5] = new Band(temperatureCoefficients, 1);
        }
        bands = items;
    }

    /** The picture of the resistor with its bands' colours. */
    public SVG createDrawable() {
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"300\" height=\"100\" viewBox=\"0 0 300 100\">");
        svg.append("<rect x=\"0\" y=\"46\" width=\"300\" height=\"8\" fill=\"").append(hex(R.color.resistor_lead)).append("\"/>");
        svg.append("<rect x=\"50\" y=\"15\" width=\"200\" height=\"70\" rx=\"12\" fill=\"").append(hex(R.color.resistor_body)).append("\"/>");
        // With four bands and more the tolerance and temperature bands stand apart on the right.
        int apart = bands.length == 6 ? 2 : bands.length > 3 ? 1 : 0;
        for (int i = 0; i < bands.length; i++) {
            int left = i < bands.length - apart ? 75 + 25 * i : 200 + 25 * (i - bands.length + apart);
            svg.append("<rect x=\"").append(left).append("\" y=\"15\" width=\"14\" height=\"70\" fill=\"")
                    .append(hex(colorIds[bands[i].colorIndex])).append("\"/>");
        }
        svg.append("</svg>");
        try {
            return SVG.getFromString(svg.toString());
        } catch (SVGParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int colorId) {
        return String.format(Locale.ROOT, "#%06X", getContext().getColor(colorId) & 0xFFFFFF);
    }
}
