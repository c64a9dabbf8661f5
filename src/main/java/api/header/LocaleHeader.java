/*
 * Carries a locale as a header and writes underscores as hyphens, so "en_US" is sent as "en-US".
 */
package api.header;

import app.runtime.RuntimeSupport;
import app.text.StringExtensions;

public final class LocaleHeader extends Header {

    public final String locale;

    public LocaleHeader(final String locale) {
        super(
                "X-LZ-Locale",
                StringExtensions.replace(locale, "_", "-")
        );
        // The raw, unconverted locale is kept here. equals, hashCode and toString use this raw
        // value, so "en_US" and "en-US" are unequal headers even though both send "en-US".
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocaleHeader)) return false;
        LocaleHeader locale = (LocaleHeader) other;
        if (!RuntimeSupport.areEqual(this.locale, locale.locale)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.locale.hashCode();
    }

    @Override
    public final String toString() {
        return "Locale(locale=" + this.locale + ")";
    }

}
