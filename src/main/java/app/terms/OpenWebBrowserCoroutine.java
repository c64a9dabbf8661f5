package app.terms;

import androidx.fragment.app.FragmentActivity;

import browser.WebBrowserOptions;
import app.di7.Intrinsics;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;
import com.lorvarix.ui.webview.WebBrowserActivity;
import continuation.Continuation2;
import core.Unit;
import app.comic4.ServerEnvironment;
import functions.Function2;
import app.binding2.LocalePreferences;
import suspend.SuspendLambda;
import app.push.Preconditions;

public final class OpenWebBrowserCoroutine extends SuspendLambda implements Function2 {
    public final TermsOfServiceAgreementFragment fragment;

    public OpenWebBrowserCoroutine(TermsOfServiceAgreementFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new OpenWebBrowserCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        OpenWebBrowserCoroutine coroutine = (OpenWebBrowserCoroutine) create((Unit) value, (Continuation2) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        TermsOfServiceAgreementFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing is opened, and the coroutine still
        // completes with Unit.
        if (activity != null) {
            WebBrowserOptions options = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment server = fragment.server;
            // server and locale are late-initialised. Reading either one before injection throws
            // an uninitialised-property exception instead of passing null on.
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            LocalePreferences locale = fragment.locale;
            if (locale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            // This opens the default web browser screen for the current server and locale.
            fragment.startActivity(options.createIntent(activity, server, locale));
        }
        return Unit.INSTANCE;
    }
}
