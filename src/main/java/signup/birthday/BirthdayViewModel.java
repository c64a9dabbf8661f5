package signup.birthday;

import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.birthday.BirthdayParser;

import app.viewmodel.BaseViewModel;

import java.util.Calendar;

/**
 * Holds the birthday limits from BirthdayParser and the current pick. selectedDate stays null
 * until something assigns it.
 */
public final class BirthdayViewModel extends BaseViewModel {
    public final BirthdayParser constraints;
    public final Calendar defaultDate;
    public Calendar selectedDate;
    public final Calendar minDate;
    public final Calendar maxDate;

    public BirthdayViewModel(LocalePreferences locale) {
        super(1);
        BirthdayParser birthdayDate = new BirthdayParser(locale);
        this.constraints = birthdayDate;
        // These fields share the parser's Calendar objects, so mutating one also changes the
        // parser's limit.
        this.defaultDate = birthdayDate.adultBirthdayLimit;
        this.minDate = birthdayDate.oldestBirthdayLimit;
        this.maxDate = birthdayDate.latestBirthdayLimit;
    }

    /**
     * A null calendar is rejected. The output follows the parser's displayDateFormat.
     */
    public final String formatBirthday(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        String formatted = this.constraints.displayDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted, "birthdayConstraints.form…rUI.format(calendar.time)");
        return formatted;
    }
}
