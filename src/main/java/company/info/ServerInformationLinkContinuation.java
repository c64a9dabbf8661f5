/*
 * Opens the server information page in the in-app web browser when the coroutine runs. The body
 * reads the activity's server environment and locale, both of which must be set before the link is
 * used. It hands them with the text view's context to createServerInfoIntent, and the activity
 * starts the result. invoke creates a copy bound to the completion and runs the body at once,
 * returning Unit.
 */
package company.info;

import android.content.Context;

import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.push.Preconditions;
import app.webview2.WebBrowserIntentFactory;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.ui.company.CompanyInformationActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ServerInformationLinkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanyInformationActivity activity;
    public final MaterialTextView textView;

    public ServerInformationLinkContinuation(CompanyInformationActivity activity, MaterialTextView view, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.textView = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServerInformationLinkContinuation(this.activity, this.textView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ServerInformationLinkContinuation continuation = (ServerInformationLinkContinuation) create((Unit) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        WebBrowserIntentFactory intentFactory = WebBrowserActivity.DEFAULT_OPTIONS;
        Context context = this.textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        CompanyInformationActivity activity = this.activity;
        ServerEnvironment serverEnvironment = activity.settings;
        // Server is checked before locale, so when both are unset the error names server; the
        // throw null only guards against the helper returning.
        if (serverEnvironment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("server");
            throw null;
        }
        LocalePreferences locale = activity.locale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
        // The intent factory, not this class, builds the address from server and locale, so a
        // change of page path belongs there.
        activity.startActivity(intentFactory.createServerInfoIntent(context, serverEnvironment, locale));
        return Unit.INSTANCE;
    }
}
