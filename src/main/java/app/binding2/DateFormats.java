package app.binding2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {

    public static final SimpleDateFormat DATE_FORMAT;
    static {
        // Locale is read once at class load; one shared SimpleDateFormat instance is not safe for
        // concurrent use.
        DATE_FORMAT = new SimpleDateFormat("yy.MM.dd", Locale.getDefault());
    }
}
