/*
 * Coroutine body that finishes the password step of sign-up. It reads the typed password from the
 * fragment's binding, stores it under "password" in the shared SignUpRequest bundle, navigates to
 * the birthday destination and then calls the fragment's tracker. invoke makes a new instance for
 * each continuation, runs it at once and returns Unit.
 */
package signuppassword;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.lorvarix.comics.R;
import com.lorvarix.ui.signup.password.SignUpPasswordFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import databinding.SignUpPasswordBinding;

import kotlin.jvm.functions.Function2;

import result.Results;

import resume.SuspendContinuation;

import app.signup.SignUpRequest;

public final class SignUpPasswordSubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpPasswordFragment fragment;

    public SignUpPasswordSubmitLambda(SignUpPasswordFragment fragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new SignUpPasswordSubmitLambda(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SignUpPasswordSubmitLambda lambda = (SignUpPasswordSubmitLambda) create((Unit) value, (SuspendContinuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        SignUpPasswordFragment fragment = this.fragment;
        SignUpPasswordBinding binding = fragment.binding;
        // With a null binding the whole step is skipped: no password is saved, no navigation
        // happens and nothing is tracked.
        if (binding != null) {
            // String.valueOf turns a null text into the string "null" rather than throwing.
            String password = String.valueOf(binding.passwordInput.getText());
            Bundle request = SignUpRequest.bundle;
            // The bundle is static and shared, so the value stays available to later sign-up steps
            // and overwrites any earlier password.
            SignUpRequest.bundle.putString("password", password);
            NavHostFragment.Companion.findNavController(fragment)
                    .navigate(R.id.action_sign_up_password_dest_to_sign_up_birthday_dest);
            // The context is read after navigating and is passed to track as it is, even if it is
            // null.
            Context context = fragment.getContext();
            fragment.tracker.track(context);
        }
        return Unit.INSTANCE;
    }
}
