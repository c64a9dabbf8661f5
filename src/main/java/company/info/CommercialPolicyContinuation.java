/*
 * Opens the commercial policy page in the in-app web browser when the coroutine runs. invoke
 * builds a fresh copy bound to the given completion through create and runs invokeSuspend on it at
 * once; the body never suspends, so Unit comes back. The address comes from the activity's server
 * environment with the JAPAN locale type. The browser intent takes its context from the text view
 * but is started by the activity.
 */
package company.info;

import android.content.Context;
import android.net.Uri;

import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import app.push.Preconditions;
import app.webview2.WebBrowserIntentFactory;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.ui.company.CompanyInformationActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CommercialPolicyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanyInformationActivity activity;
    public final MaterialTextView textView;

    public CommercialPolicyContinuation(CompanyInformationActivity activity, MaterialTextView view, Continuation completion) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, completion);
        this.activity = activity;
        this.textView = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommercialPolicyContinuation(this.activity, this.textView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommercialPolicyContinuation continuation = (CommercialPolicyContinuation) create((Unit) scope, (Continuation) completion);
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
        // If the throw helper ever returned, throw null would still raise a NullPointerException,
        // so a missing server never reaches getWebUrl.
        if (serverEnvironment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("server");
            throw null;
        }
        LorvarixLocaleType type = LorvarixLocaleType.JAPAN;
        // The JAPAN type picks both the web host and the language segment, and the activity's
        // locale is not read; for a host H and language L the result is H/L/policy/commercial.
        Uri uri = Uri.parse(serverEnvironment.getWebUrl(type)).buildUpon().appendPath(type.getLanguage()).appendPath("policy").appendPath("commercial").build();
        Intrinsics.checkNotNullExpressionValue(uri, "parse(server.getWebHostF…                 .build()");
        activity.startActivity(intentFactory.createWebIntent(context, context.getString(R.string.common_parent_act), uri));
        return Unit.INSTANCE;
    }
}
