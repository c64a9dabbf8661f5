package app.text;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin library that the Java code calls.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    /**
     * Replaces every occurrence of oldValue with newValue, case-sensitively.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * True when the text is empty or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
