/*
 * Opens an in-app web browser screen from the account info settings fragment as a coroutine body.
 * If the fragment has a context, it builds an intent with the default browser intent factory, the
 * fragment's server environment and its locale preferences, then starts that activity. invoke
 * creates a fresh copy tied to the same fragment and runs it at once with Unit.
 */
package settings;

import android.content.Context;

import app.webview2.WebBrowserIntentFactory;
import com.lorvarix.ui.webview.WebBrowserActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.binding2.LocalePreferences;
import app.push.Preconditions;
import kotlin.Unit;
import app.comic4.ServerEnvironment;

public final class OpenBrowserAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsAccountInfoFragment fragment;

    public OpenBrowserAction(SettingsAccountInfoFragment settingsAccountInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsAccountInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenBrowserAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OpenBrowserAction openBrowserAction = (OpenBrowserAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        openBrowserAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        SettingsAccountInfoFragment settingsAccountInfoFragment = this.fragment;
        Context context = settingsAccountInfoFragment.getContext();
        // Without a context no intent can be built, so a detached fragment makes this a no-op
        // rather than an error.
        if (context != null) {
            WebBrowserIntentFactory launcher = WebBrowserActivity.DEFAULT_OPTIONS;
            ServerEnvironment server = settingsAccountInfoFragment.server;
            // server and locale are fields that must be set before this runs. A null field
            // triggers the uninitialized-property exception, naming that field.
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                // throw null keeps control from continuing even if the helper above returned. In
                // that case it raises a NullPointerException.
                throw null;
            }
            LocalePreferences locale = settingsAccountInfoFragment.locale;
            if (locale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            // The intent always uses DEFAULT_OPTIONS, so no per-call browser options are passed.
            settingsAccountInfoFragment.startActivity(launcher.createIntent(context, server, locale));
        }
        return Unit.INSTANCE;
    }
}
