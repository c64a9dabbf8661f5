/*
 * Opens the privacy event agreement page in the web browser activity when the fragment is attached
 * to an activity. The address is built from the server's web URL for the Korean locale, followed
 * by the segments for that locale's language, "policy" and "privacy-event-agree". A detached
 * fragment makes the run a no-op, and an unset server field makes it throw.
 */
package app.terms;

import android.content.Context;
import android.net.Uri;

import app.webview2.WebBrowserIntentFactory;
import app.di7.Intrinsics;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.ui.webview.WebBrowserActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.comic4.ServerEnvironment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;

public final class OpenPrivacyEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsOfServiceAgreementFragment fragment;

    public OpenPrivacyEventCoroutine(TermsOfServiceAgreementFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenPrivacyEventCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        OpenPrivacyEventCoroutine coroutine = (OpenPrivacyEventCoroutine) create((Unit) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        TermsOfServiceAgreementFragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        // getActivity is null while the fragment is not attached, so nothing is started and Unit
        // is still returned.
        if (activity != null) {
            WebBrowserIntentFactory options = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment server = fragment.server;
            // server is a late-set field, so reading it before it is assigned fails here with an
            // exception that names the property.
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            // The privacy event page is always served from the Korean site.
            LorvarixLocaleType type = LorvarixLocaleType.KOREA;
            // If getWebUrl(KOREA) gives base B, the result is B/<Korean language
            // code>/policy/privacy-event-agree, and appendPath encodes each segment on its own.
            Uri uri = Uri.parse(server.getWebUrl(type)).buildUpon().appendPath(type.getLanguage()).appendPath("policy").appendPath("privacy-event-agree").build();
            Intrinsics.checkNotNullExpressionValue(uri, "parse(server.getWebHostF\u2026                 .build()");
            // The page title comes from a string resource read through the activity, and the
            // intent is built by the default browser options.
            fragment.startActivity(options.createWebIntent(activity, activity.getString(R.string.common_privacy_event_agree), uri));
        }
        return Unit.INSTANCE;
    }
}
