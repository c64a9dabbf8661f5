/*
 * Coroutine body that opens WebBrowserActivity from the sign-up gender fragment. It builds the
 * intent with WebBrowserActivity.DEFAULT_OPTIONS from the host activity, the fragment's server
 * environment and its locale preferences. invoke creates a fresh instance and runs invokeSuspend
 * straight away, so the work happens synchronously and Done.INSTANCE is always returned.
 */
package gender;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import app.binding2.LocalePreferences;
import result.Done;
import app.comic4.ServerEnvironment;
import webview.WebBrowserIntentFactory;

import com.lorvarix.ui.signup.gender.SignUpGenderFragment;
import com.lorvarix.ui.webview.WebBrowserActivity;

public final class OpenWebBrowserContinuation extends CoroutineLambda implements Function2 {
    public final SignUpGenderFragment fragment;

    public OpenWebBrowserContinuation(SignUpGenderFragment signUpGenderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = signUpGenderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; neither the obj argument nor any state of this
        // instance is.
        return new OpenWebBrowserContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((OpenWebBrowserContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Done.INSTANCE);
        return Done.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SignUpGenderFragment signUpGenderFragment = this.fragment;
        FragmentActivity activity = signUpGenderFragment.getActivity();
        // getActivity is null when the fragment is not attached; in that case nothing is started
        // and the call still returns Done.
        if (activity != null) {
            WebBrowserIntentFactory webBrowserIntentFactory = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment serverEnvironment = signUpGenderFragment.serviceEnvironment;
            LocalePreferences localePreferences = signUpGenderFragment.locale;
            signUpGenderFragment.startActivity(webBrowserIntentFactory.createIntent(activity, serverEnvironment, localePreferences));
        }
        return Done.INSTANCE;
    }
}
