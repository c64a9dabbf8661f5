/*
 * Formats dates as two-digit year, month and day separated by dots. The shared formatter uses the
 * default locale captured when the class loads, while toLocalizedDateString builds a fresh
 * formatter on each call.
 */
package app.binding2;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormats {

    public static final SimpleDateFormat DATE_FORMAT;
    static {
        DATE_FORMAT = new SimpleDateFormat("yy.MM.dd", Locale.getDefault());
    }

    /** Epoch millis as yy.MM.dd in the locale the context's resources use. */
    public static String toLocalizedDateString(long millis, Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new SimpleDateFormat("yy.MM.dd", locale).format(new Date(millis));
    }
}
