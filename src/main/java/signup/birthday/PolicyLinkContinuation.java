/*
 * Opens the policy link page in the in-app web browser when the coroutine runs, provided the
 * fragment is attached. It reads the fragment's preferences field as the server environment and
 * its component field as the locale. It passes both with the activity to createPolicyLinkIntent,
 * and the fragment starts the intent. invoke makes a copy bound to the completion and runs the
 * body at once, returning Unit.
 */
package signup.birthday;

import androidx.fragment.app.FragmentActivity;

import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import app.push.Preconditions;
import app.webview2.WebBrowserIntentFactory;

import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;
import com.lorvarix.ui.webview.WebBrowserActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PolicyLinkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpBirthdayFragment fragment;

    public PolicyLinkContinuation(SignUpBirthdayFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PolicyLinkContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PolicyLinkContinuation continuation = (PolicyLinkContinuation) create((Unit) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SignUpBirthdayFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the call does nothing and no property check
        // runs.
        if (activity != null) {
            WebBrowserIntentFactory intentFactory = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment serverEnvironment = fragment.preferences;
            // The server check comes first, and the throw null ends the path even if the helper
            // returned, so a null never reaches the intent factory.
            if (serverEnvironment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            LocalePreferences locale = fragment.component;
            if (locale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            fragment.startActivity(intentFactory.createPolicyLinkIntent(activity, serverEnvironment, locale));
        }
        return Unit.INSTANCE;
    }
}
