/*
 * Opens the privacy policy page for the current locale in the web browser activity when the
 * fragment is attached. Both server and locale must be set on the fragment. The base URL and
 * language segment come from the locale, and the last path segment depends on the locale type. Any
 * locale type other than Korea or Japan throws instead of opening a page.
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
import app.binding2.LocalePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.library.Concat;
import app.push.Preconditions;

public final class OpenPrivacyPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsOfServiceAgreementFragment fragment;

    public OpenPrivacyPolicyCoroutine(TermsOfServiceAgreementFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenPrivacyPolicyCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        OpenPrivacyPolicyCoroutine coroutine = (OpenPrivacyPolicyCoroutine) create((Unit) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Declared before the switch because each branch that does not throw assigns it exactly
        // once.
        String pageSegment;
        Preconditions.throwOnFailure(result);
        TermsOfServiceAgreementFragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        // With no activity the whole body is skipped, so neither the server nor the locale check
        // runs.
        if (activity != null) {
            WebBrowserIntentFactory options = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment server = fragment.server;
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            // locale is also late-set, and it is checked after server, so when both are unset the
            // error names server.
            LocalePreferences locale = fragment.locale;
            if (locale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            // The builder ends at "policy", and the final segment is added only after the switch
            // has picked it.
            Uri.Builder builder = Uri.parse(server.getWebUrl(locale.getLocaleType())).buildUpon().appendPath(locale.getLanguage()).appendPath("policy");
            LorvarixLocaleType type = locale.getLocaleType();
            // Only the Korean and Japanese sites have a privacy policy page.
            switch (type) {
                case KOREA:
                    pageSegment = "privacy-agree";
                    break;
                case JAPAN:
                    pageSegment = "privacy";
                    break;
                default:
                    // Reaching this branch throws before startActivity, so the click fails with a
                    // message naming the language instead of opening a page.
                    throw new IllegalArgumentException(Concat.concatSecond("Do not support agreement privacy policy in ", locale.getLanguage()));
            }
            // For KOREA with base B and language L this gives B/L/policy/privacy-agree, and for
            // JAPAN it gives B/L/policy/privacy.
            Uri uri = builder.appendPath(pageSegment).build();
            Intrinsics.checkNotNullExpressionValue(uri, "parse(server.getWebHostF\u2026                 .build()");
            // The title is the shared privacy policy string, read through the activity and not
            // through the fragment.
            fragment.startActivity(options.createWebIntent(activity, activity.getString(R.string.common_privacy_policy), uri));
        }
        return Unit.INSTANCE;
    }
}
