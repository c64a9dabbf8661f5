/*
 * Opens the adult-verification sign-in screen from the presents list fragment, as a Kotlin suspend
 * lambda of two arguments that captures only the fragment. create and invoke run each call on a
 * fresh instance.
 */
package presents;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorvarix.ui.signin.SignInActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import settings2.AccountSettingsIntents;

import kotlin.Unit;

public final class SignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresentsListFragment fragment;

    public SignInCoroutine(PresentsListFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SignInCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SignInCoroutine coroutine = (SignInCoroutine) this.create(value, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // A fragment that is not attached to a host has no context, so the click does nothing and
        // still returns Unit.
        if (context != null) {
            int stable = SignInActivity.stable;

            // The intent comes from the account settings helper with a null second argument and is
            // started from the fragment itself.
            Intent intent = AccountSettingsIntents.createAdultVerificationSignInIntent(context, null);
            fragment.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
