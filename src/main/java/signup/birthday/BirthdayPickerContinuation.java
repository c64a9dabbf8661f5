/*
 * Shows a date picker for the sign-up birthday when the coroutine runs. It reads the fragment's
 * birthday view model for the current pick, the fallback date and the allowed range. It opens a
 * Material date picker on the fragment's child fragment manager and attaches a listener that
 * forwards a confirmed pick to a handler bound to the fragment. invoke makes a copy bound to the
 * completion and runs the body at once.
 */
package signup.birthday;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.lorvarix.comics.R;
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import kotlin.jvm.functions.Function2;

import settings.ForwardingPositiveListener;

import java.util.Calendar;

public final class BirthdayPickerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpBirthdayFragment fragment;

    public BirthdayPickerContinuation(SignUpBirthdayFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BirthdayPickerContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BirthdayPickerContinuation continuation = (BirthdayPickerContinuation) create((Unit) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SignUpBirthdayFragment fragment = this.fragment;
        Calendar selectedDate = fragment.getBirthdayViewModel().selectedDate;
        // Before any pick selectedDate is null, so the picker opens on defaultDate, which the view
        // model takes from the parser's adult birthday limit.
        if (selectedDate == null) {
            selectedDate = fragment.getBirthdayViewModel().defaultDate;
        }

        // The start and end limit the months the picker shows to the view model's minDate through
        // maxDate, both given as epoch milliseconds.
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.Material2_DatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setStart(fragment.getBirthdayViewModel().minDate.getTimeInMillis())
                        .setEnd(fragment.getBirthdayViewModel().maxDate.getTimeInMillis())
                        .build());

        MaterialDatePicker<Long> picker = builder.setSelection(new Long(selectedDate.getTimeInMillis())).build();

        NextClickHandler nextClickHandler = new NextClickHandler(fragment, 1);
        picker.addOnPositiveButtonClickListener(new ForwardingPositiveListener(1, nextClickHandler));

        // A null tag means the dialog cannot later be looked up by tag in the child fragment
        // manager.
        picker.show(fragment.getChildFragmentManager(), null);

        return Unit.INSTANCE;
    }
}
