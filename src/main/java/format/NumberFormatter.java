package format;

import java.text.DecimalFormat;

/**
 * Formats a resistance in ohms with its unit: 320 gives "320 Ω", 4700 gives "4.7 kΩ" and
 * 2200000 gives "2.2 MΩ", with up to three decimals in the default locale.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatValue(double ohms) {
        DecimalFormat format = new DecimalFormat("#.###");
        double size = Math.abs(ohms);
        if (size >= 1000000.0d) {
            return format.format(ohms / 1000000.0d) + " MΩ";
        }
        if (size >= 1000.0d) {
            return format.format(ohms / 1000.0d) + " kΩ";
        }
        return format.format(ohms) + " Ω";
    }

    /** The same text as formatValue. */
    public static String format(double ohms) {
        return formatValue(ohms);
    }
}
