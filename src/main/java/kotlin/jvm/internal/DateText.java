package kotlin.jvm.internal;

/** Date texts of the membership screens. */
public final class DateText {

    private DateText() {
    }

    /** Epoch millis as year.month.day; a missing date (zero or less) gives the fallback. */
    public static String formatOrDefault(long millis, String fallback) {
        if (millis <= 0L) {
            return fallback;
        }
        return b0_2.formatDate(millis, ".");
    }
}
