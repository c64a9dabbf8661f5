/*
 * Opens a fixed legal information page in the in-app web browser when the coroutine runs. Unlike
 * the other link handlers here it reads no server environment or locale, so it cannot fail on an
 * unset property. Its only inputs are the text view's context and the string resource passed with
 * the address. invoke creates a copy bound to the completion and runs its body straight through,
 * returning Unit.
 */
package company.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

public final class LegalInfoLinkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanyInformationActivity activity;
    public final MaterialTextView textView;

    public LegalInfoLinkContinuation(CompanyInformationActivity activity, MaterialTextView view, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.textView = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LegalInfoLinkContinuation(this.activity, this.textView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LegalInfoLinkContinuation continuation = (LegalInfoLinkContinuation) create((Unit) scope, (Continuation) completion);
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
        // The address is a constant, so it does not follow the server environment or the user's
        // locale.
        Uri uri = Uri.parse("https://www.ftc.go.kr/bizCommPop.do?wrkr_no=1234567890");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"https://www.ftc.g…p.do?wrkr_no=1234567890\")");
        // The intent is built from the view's context but started by the activity held in the
        // field.
        Intent intent = intentFactory.createWebIntent(context, context.getString(R.string.settings_information_company_legal_info), uri);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
