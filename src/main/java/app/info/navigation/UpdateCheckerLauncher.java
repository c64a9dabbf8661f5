/*
 * Suspend lambda that opens the update checker screen from a SettingsInformationFragment. invoke()
 * clones the lambda through create() with the given continuation and runs invokeSuspend. Unlike
 * the screens opened through a companion factory, this one is started with a plain explicit Intent
 * naming the activity class.
 */
package app.info.navigation;

import android.content.Context;
import android.content.Intent;

import app.push.Preconditions;

import com.lorvarix.ui.update.UpdateCheckerActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class UpdateCheckerLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment captured at construction and passed unchanged to every copy that create() makes.
     */
    public final SettingsInformationFragment owner;

    public UpdateCheckerLauncher(SettingsInformationFragment settingsInformationFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsInformationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCheckerLauncher(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts the first argument to Unit, so any other value throws ClassCastException; the body
        // runs with Unit.INSTANCE.
        return ((UpdateCheckerLauncher) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SettingsInformationFragment settingsInformationFragment = this.owner;
        Context context = settingsInformationFragment.getContext();
        // Without an attached context no Intent can be built, so the screen is simply not opened.
        if (context != null) {
            settingsInformationFragment.startActivity(new Intent(context, UpdateCheckerActivity.class));
        }
        return Unit.INSTANCE;
    }
}
