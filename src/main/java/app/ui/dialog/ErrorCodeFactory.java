/*
 * Packs a category and a detail, each from 0 to 999, into one negative code.
 */
package app.ui.dialog;

public final class ErrorCodeFactory {
    public static int detailCode(int category, int detail) {
        boolean categoryInRange;
        boolean detailInRange;
        if (category <= 999 && category >= 0) {
            categoryInRange = true;
        } else {
            categoryInRange = false;
        }
        if (categoryInRange) {
            if (detail <= 999 && detail >= 0) {
                detailInRange = true;
            } else {
                detailInRange = false;
            }
            if (detailInRange) {
                // The result lies between -1000000 and -1999999. For example, category 2 and
                // detail 5 give -1000000 - 2000 - 5 = -1002005.
                return -1000000 - (category * 1000) - detail;
            }
            throw new IllegalArgumentException("Details must be in range from 0 to 999".toString());
        }
        // The category is checked first, so a bad category throws this message even when the
        // detail is also out of range.
        throw new IllegalArgumentException("Category must be in range from 0 to 999".toString());
    }
}
