/*
 * Validates the sign-up birthday when the coroutine runs, from the text in the fragment's binding
 * and the date selected in the view model. It turns a validation source over both into an
 * observable and subscribes two callbacks bound to the view model. The subscription is handed to
 * the view model through addDisposable. It then refreshes the fragment's date formatter. invoke
 * makes a copy bound to the completion and runs the body at once.
 */
package signup.birthday;

import android.content.Context;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.di7.Intrinsics;
import app.push.Preconditions;
import app.reactive.Observable;
import app.validation.BirthdayValidationSource;

import account.settings.ConsumerAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;

import app.layout.FrontBannerBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Calendar;

public final class BirthdayValidationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpBirthdayFragment fragment;

    public BirthdayValidationContinuation(SignUpBirthdayFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BirthdayValidationContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BirthdayValidationContinuation continuation = (BirthdayValidationContinuation) create((Unit) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SignUpBirthdayFragment fragment = this.fragment;
        BirthdayViewModel viewModel = fragment.getBirthdayViewModel();
        FrontBannerBinding binding = fragment.binding;

        AppCompatEditText editText;
        Editable text;
        String birthdayText;
        // The chain stops at the first null, so a missing binding, edit text, editable or string
        // all fall back to an empty string. The cast throws ClassCastException unless
        // binding.editText is a TextInputEditText.
        if (binding == null || (editText = (TextInputEditText) binding.editText) == null || (text = editText.getText()) == null || (birthdayText = text.toString()) == null) {
            birthdayText = "";
        }

        // selectedDate is null until a date is picked and is passed on as is.
        Calendar birthday = fragment.getBirthdayViewModel().selectedDate;

        Observable observable = Intrinsics.toObservable(Intrinsics.toFlow(new BirthdayValidationSource(birthdayText, birthday)));
        ValidationCallback onSuccess = new ValidationCallback(viewModel, 0);
        ConsumerAdapter onNext = new ConsumerAdapter(22, onSuccess);
        ValidationCallback onError = new ValidationCallback(viewModel, 1);
        viewModel.addDisposable(observable.subscribe(onNext, new ConsumerAdapter(23, onError)));

        // getContext() returns null when the fragment is detached, and that null goes to refresh
        // unchecked.
        Context context = fragment.getContext();
        fragment.dateFormatter.refresh(context);

        return Unit.INSTANCE;
    }
}
