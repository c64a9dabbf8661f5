package signup.birthday;

import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.birthday.BirthdayParser;

import app.base.ViewModelBase;

import androidx.fragment.app.Fragment;

import app.signup.SignUpRequest;
import app.validation.BirthdayValidationSource;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Holds the birthday limits from BirthdayParser and the current pick. selectedDate stays null
 * until something assigns it.
 */
public final class BirthdayViewModel extends ViewModelBase {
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

    /** The parser whose dateFormat keeps the birthday in the sign-up request. */
    public final BirthdayParser getBirthdayFormat() {
        return this.constraints;
    }

    /**
     * Opens a date picker on the attached fragment, bounded by minDate and maxDate and opening on
     * the current pick or defaultDate. A picked date becomes selectedDate and reaches the view.
     */
    public final void pickBirthday() {
        if (!(this.view instanceof Fragment)) {
            return;
        }
        Fragment fragment = (Fragment) this.view;
        // The picker reads UTC midnight of a day: defaultDate is one, a pick is the local midnight.
        long opening = this.defaultDate.getTimeInMillis();
        if (this.selectedDate != null) {
            Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            day.clear();
            day.set(this.selectedDate.get(Calendar.YEAR), this.selectedDate.get(Calendar.MONTH), this.selectedDate.get(Calendar.DAY_OF_MONTH));
            opening = day.getTimeInMillis();
        }
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setStart(this.minDate.getTimeInMillis())
                        .setEnd(this.maxDate.getTimeInMillis())
                        .build())
                .setSelection(opening)
                .build();
        picker.addOnPositiveButtonClickListener(selection -> {
            // The picker answers UTC midnight of the picked day.
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.setTimeInMillis((Long) selection);
            Calendar birthday = Calendar.getInstance();
            birthday.clear();
            birthday.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            this.selectedDate = birthday;
            if (this.view instanceof BirthdayCallbacks) {
                ((BirthdayCallbacks) this.view).onBirthdaySelected(formatBirthday(birthday));
            }
        });
        picker.show(fragment.getChildFragmentManager(), null);
    }

    /** Opens the policy page that says why the birthday is asked. */
    public final void explainBirthday() {
        if (this.view instanceof com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment) {
            com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment fragment = (com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment) this.view;
            if (fragment.getActivity() != null) {
                fragment.startActivity(com.lorvarix.ui.webview.WebBrowserActivity.DEFAULT_OPTIONS.createPolicyLinkIntent(
                        fragment.getActivity(), fragment.getPreferences(), fragment.getComponent()));
            }
        }
    }

    /**
     * Checks the pick: none fails with BIRTHDAY_EMPTY. A valid one is kept in the sign-up request
     * in dateFormat and reported to the view; a failure goes to the view's onError.
     */
    public final void validateBirthday() {
        Calendar birthday = this.selectedDate;
        String text = birthday == null ? "" : formatBirthday(birthday);
        addDisposable(Single.create(new BirthdayValidationSource(text, birthday)).subscribe(result -> {
            SignUpRequest.signUpRequest.putString("birthday", this.constraints.getDateFormat().format(((Calendar) result).getTime()));
            if (this.view instanceof BirthdayCallbacks) {
                ((BirthdayCallbacks) this.view).onBirthdayValidated();
            }
        }, error -> {
            if (this.view instanceof BirthdayCallbacks) {
                ((BirthdayCallbacks) this.view).onError((Throwable) error);
            }
        }));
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
