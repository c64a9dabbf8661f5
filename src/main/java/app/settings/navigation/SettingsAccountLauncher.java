/*
 * Suspend lambda that opens the account information settings screen from a
 * SettingsAccountFragment. invoke() clones the lambda through create(), bound to the passed
 * continuation, and runs invokeSuspend. invokeSuspend starts the activity only if the fragment
 * still has a context.
 */
package app.settings.navigation;

import android.content.Context;

import app.push.Preconditions;

import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingsAccountLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The captured fragment; create() forwards it, so every copy starts the activity from the same
     * fragment.
     */
    public final SettingsAccountFragment fragment;

    public SettingsAccountLauncher(SettingsAccountFragment settingsAccountFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsAccountFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsAccountLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any first argument other than a Unit fails the cast; invokeSuspend is always resumed
        // with Unit.INSTANCE.
        return ((SettingsAccountLauncher) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SettingsAccountFragment settingsAccountFragment = this.fragment;
        Context context = settingsAccountFragment.getContext();
        // A detached fragment yields no context, so the screen is not opened and no exception is
        // raised.
        if (context != null) {
            settingsAccountFragment.startActivity(SettingsAccountActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
