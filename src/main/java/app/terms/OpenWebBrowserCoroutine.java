/*
 * Opens the main web page for the current server and locale in the web browser activity when the
 * fragment is attached. Unlike the privacy coroutines, it builds no URL itself and hands server
 * and locale unchanged to the default options' createIntent. invoke copies the lambda through
 * create and runs the body at once, and the body always returns Unit.
 */
package app.terms;

import androidx.fragment.app.FragmentActivity;

import app.webview2.WebBrowserIntentFactory;
import app.di7.Intrinsics;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;
import com.lorvarix.ui.webview.WebBrowserActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.comic4.ServerEnvironment;
import kotlin.jvm.functions.Function2;
import app.binding2.LocalePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;

public final class OpenWebBrowserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsOfServiceAgreementFragment fragment;

    public OpenWebBrowserCoroutine(TermsOfServiceAgreementFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenWebBrowserCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        OpenWebBrowserCoroutine coroutine = (OpenWebBrowserCoroutine) create((Unit) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        TermsOfServiceAgreementFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns null here, and the body then does nothing.
        if (activity != null) {
            WebBrowserIntentFactory options = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment server = fragment.server;
            // Both late-set fields are checked before the intent is built, server first and then
            // locale, and either one unset throws with its property name.
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            LocalePreferences locale = fragment.locale;
            if (locale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            // Uses createIntent and not createWebIntent, so the factory picks the address from
            // server and locale, and no title is passed.
            fragment.startActivity(options.createIntent(activity, server, locale));
        }
        return Unit.INSTANCE;
    }
}
