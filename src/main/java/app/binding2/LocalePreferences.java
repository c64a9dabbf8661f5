/*
 * Keeps the app's language choice in SharedPreferences under "language", stored as a
 * LorvarixLocaleType's language-with-country string. getLocaleType reads it back and recognises
 * only the Korea, Japan and US values. Anything else, including no stored value, falls back to the
 * type derived from the system default locale, which is then written back. The constructor
 * resolves the locale once from that type, and updateConfiguration saves a new choice, makes it
 * the process default and returns a copied configuration carrying it.
 */
package app.binding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.di7.Intrinsics;
import com.lorvarix.library.core.LorvarixLocaleType;

import java.util.Locale;

public final class LocalePreferences {

    public final SharedPreferences preferences;
    public final Locale locale;

    public LocalePreferences(SharedPreferences preferences) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        LorvarixLocaleType localeType = getLocaleType();
        // The locale is fixed at construction; later saves do not change this field.
        Locale locale2 = createLocale(localeType.getLanguage(), localeType.getCountry());
        Intrinsics.checkNotNullExpressionValue(locale2, "getValueOrDefault().let \u2026LocaleType.country)\n    }");
        this.locale = locale2;
    }

    public static Locale createLocale(String language, String country) {
        // Both parts must be non-empty, otherwise the system default is used; for example ("ko",
        // "") yields Locale.getDefault().
        return language.length() > 0 && country.length() > 0 ? new Locale(language, country)
                : Locale.getDefault();
    }

    public final String getLanguage() {
        return getLocaleType().getLanguage();
    }

    /** The stored language with country ("en-US"), as its callers compare and send it. */
    public final String getCountry() {
        return getLocaleType().getLanguageWithCountry();
    }

    public final String getLanguageWithCountry() {
        return getLocaleType().getLanguageWithCountry();
    }

    public final LorvarixLocaleType getLocaleType() {
        String string2 = this.preferences.getString("language", null);
        LorvarixLocaleType localeType = LorvarixLocaleType.KOREA;
        if (!Intrinsics.areEqual(string2, localeType.getLanguageWithCountry())) {
            localeType = LorvarixLocaleType.JAPAN;
            if (!Intrinsics.areEqual(string2, localeType.getLanguageWithCountry())) {
                localeType = LorvarixLocaleType.US;
                if (!Intrinsics.areEqual(string2, localeType.getLanguageWithCountry())) {
                    // Reached when the stored value is absent or matches none of the three known
                    // strings; the derived type is then saved, replacing what was stored.
                    LorvarixLocaleType.Companion localeType2 = LorvarixLocaleType.Companion;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    localeType2.getClass();
                    localeType = localeType2.fromLocale(locale);
                    saveLocaleType(localeType);
                }
            }
        }
        return localeType;
    }

    public final void saveLocaleType(LorvarixLocaleType localeType) {
        // commit writes synchronously and blocks the calling thread until the write finishes.
        this.preferences.edit().putString("language", localeType.getLanguageWithCountry()).commit();
    }

    public final Configuration updateConfiguration(Context context, Locale newLocale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(newLocale, "newLocale");
        LorvarixLocaleType.Companion companion = LorvarixLocaleType.Companion;
        companion.getClass();
        this.saveLocaleType(companion.fromLocale(newLocale));
        // Changing the JVM default also affects later fallbacks to Locale.getDefault(), as in
        // createLocale and getLocaleType.
        Locale.setDefault(newLocale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        // The context's own configuration is left untouched, so callers must apply the returned
        // copy themselves.
        return configuration;
    }
}
