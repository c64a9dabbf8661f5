/*
 * Opens the youth protection policy page in the in-app web browser when the coroutine runs. It
 * reads the activity's server environment and locale and builds the page address from both. It
 * then starts a web intent with the youth protection string, using the text view's context for
 * both the string and the intent. invoke makes a copy bound to the completion via create and runs
 * the body at once, returning Unit.
 */
package company.info;

import android.content.Context;
import android.net.Uri;

import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import app.push.Preconditions;
import app.webview2.WebBrowserIntentFactory;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.ui.company.CompanyInformationActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TeenagerPolicyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanyInformationActivity activity;
    public final MaterialTextView textView;

    public TeenagerPolicyContinuation(CompanyInformationActivity activity, MaterialTextView view, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.textView = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TeenagerPolicyContinuation(this.activity, this.textView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TeenagerPolicyContinuation continuation = (TeenagerPolicyContinuation) create((Unit) scope, (Continuation) completion);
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
        // The throw null after the helper keeps a null server from reaching getWebUrl even if the
        // helper returned.
        if (serverEnvironment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("server");
            throw null;
        }
        LocalePreferences locale = activity.locale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
        // The host follows the locale type and the first segment follows the locale's language.
        // appendPath adds each segment in order, so a base B and language L give
        // B/L/policy/teenager.
        Uri uri = Uri.parse(serverEnvironment.getWebUrl(locale.getLocaleType())).buildUpon().appendPath(locale.getLanguage()).appendPath("policy").appendPath("teenager").build();
        Intrinsics.checkNotNullExpressionValue(uri, "parse(server.getWebHostF…                 .build()");
        activity.startActivity(intentFactory.createWebIntent(context, context.getString(R.string.common_youth_protection_policy), uri));
        return Unit.INSTANCE;
    }
}
