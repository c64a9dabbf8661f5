/*
 * Opens a fixed test deeplink page in the in-app web browser for a DebugSettingsFragment. invoke
 * creates a new instance through create and runs invokeSuspend at once. The only state is the
 * fragment reference, and the work happens only while the fragment has a context.
 */
package app.settings.debug;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.push.Preconditions;

import com.lorvarix.comics.R;
import com.lorvarix.ui.webview.WebBrowserActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.di7.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.webview2.WebBrowserIntentFactory;

public final class OpenDeeplinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugSettingsFragment this$0;

    public OpenDeeplinkCoroutine(DebugSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenDeeplinkCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OpenDeeplinkCoroutine coroutine = (OpenDeeplinkCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Fragment fragment = this.this$0;
        Context context = fragment.getContext();
        // With no context, no intent is built and the step ends with Unit, so a detached fragment
        // never reaches startActivity.
        if (context != null) {
            WebBrowserIntentFactory companion = WebBrowserActivity.DEFAULT_OPTIONS;
            Uri uri = Uri.parse("https://q-www.webtoon.example/ko/page/qatest/deeplink");
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"https://q-www.web\u2026ko/page/qatest/deeplink\")");
            // The screen title is the settings_debug_deeplink_title string resolved against the
            // same context. The DEFAULT_OPTIONS factory builds the intent, and the fragment starts
            // it.
            fragment.startActivity(companion.createWebIntent(context, context.getString(R.string.settings_debug_deeplink_title), uri));
        }
        return Unit.INSTANCE;
    }
}
