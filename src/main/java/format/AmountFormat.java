package format;

import java.text.NumberFormat;

/** The amount text of the coin screens: the number grouped in the default locale, 1234 as "1,234". */
public final class AmountFormat {
    private AmountFormat() {
    }

    public static String format(int amount) {
        return NumberFormat.getInstance().format((long) amount);
    }
}
