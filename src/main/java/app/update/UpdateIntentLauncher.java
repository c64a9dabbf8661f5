/*
 * Coroutine body that starts the app version check for a given activity and intent. invoke builds
 * a fresh instance and runs it at once.
 */
package app.update;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import app.push.Preconditions;

public final class UpdateIntentLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final Intent intent;
    public final UpdateChecker updateChecker;

    public UpdateIntentLauncher(
        UpdateChecker updateChecker, FragmentActivity activity, Intent intent,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);

        this.updateChecker = updateChecker;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FragmentActivity activity = this.activity;
        Intent intent = this.intent;
        // create carries the checker, activity and intent into a new instance tied to the new
        // completion.
        return new UpdateIntentLauncher(this.updateChecker, activity, intent, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;

        UpdateIntentLauncher suspendLambda = (UpdateIntentLauncher) this.create((Unit) value, completion);
        Unit unit = Unit.INSTANCE;

        // The body never suspends, so invoke drops its result and returns Unit directly.
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        // This runs before the version check, so if it throws, the check is never started.
        Preconditions.throwOnFailure(result);

        // checkAppVersion returns once the chain is subscribed. Its outcome is handled by the
        // handlers attached there, not here.
        this.updateChecker.checkAppVersion(this.activity, this.intent);
        unit = Unit.INSTANCE;

        return unit;
    }
}
