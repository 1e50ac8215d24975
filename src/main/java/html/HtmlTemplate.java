package html;

import kotlin.text.StringsKt;

/**
 * Text replacement as Kotlin's String.replace does it: every occurrence, case-sensitive.
 */
public final class HtmlTemplate {
    private HtmlTemplate() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
