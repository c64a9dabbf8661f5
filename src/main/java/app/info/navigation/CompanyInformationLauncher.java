/*
 * Suspend lambda that opens the company information screen from a SettingsInformationFragment.
 * invoke() makes a fresh copy through create(), bound to the given continuation, and runs
 * invokeSuspend on it. invokeSuspend starts the activity only if the fragment still has a context.
 */
package app.info.navigation;

import android.content.Context;

import app.push.Preconditions;

import com.lorvarix.ui.company.CompanyInformationActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CompanyInformationLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The captured fragment; create() hands it to each copy, so every copy starts activities from
     * the same fragment.
     */
    public final SettingsInformationFragment owner;

    public CompanyInformationLauncher(SettingsInformationFragment settingsInformationFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsInformationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CompanyInformationLauncher(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        // The first argument is cast to Unit, so anything else throws ClassCastException;
        // invokeSuspend then receives Unit.INSTANCE, not that argument.
        return ((CompanyInformationLauncher) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SettingsInformationFragment settingsInformationFragment = this.owner;
        Context context = settingsInformationFragment.getContext();
        // getContext() returns null when the fragment is not attached, so in that case the launch
        // is skipped instead of failing.
        if (context != null) {
            settingsInformationFragment.startActivity(CompanyInformationActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
