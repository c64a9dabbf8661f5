// Stand-in for the Fyber offerwall SDK's string helper (not served by any registry).
package text;

public final class TextChecks {
    private TextChecks() {
    }

    /** True for a string with at least one non-blank character. */
    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
