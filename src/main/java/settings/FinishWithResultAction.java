/*
 * Runs the confirm step of the account info settings screen as a coroutine body. It tells the
 * fragment's view model to submit, then marks the hosting activity's result as OK. invoke creates
 * a fresh copy bound to the same fragment and executes it immediately with Unit.
 */
package settings;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;
import kotlin.Unit;

public final class FinishWithResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsAccountInfoFragment fragment;

    public FinishWithResultAction(SettingsAccountInfoFragment settingsAccountInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsAccountInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishWithResultAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Every invocation goes through create, so the fragment reference is the only state
        // carried between runs.
        FinishWithResultAction finishWithResultAction = (FinishWithResultAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        finishWithResultAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        int stability = SettingsAccountInfoFragment.stability;
        SettingsAccountInfoFragment settingsAccountInfoFragment = this.fragment;
        // Submission happens even if the fragment is no longer attached to an activity. Only the
        // result code depends on that.
        settingsAccountInfoFragment.getViewModel().submit();
        Activity activity = settingsAccountInfoFragment.getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK, and this method sets the result without finishing the
            // activity.
            activity.setResult(-1);
        }
        return Unit.INSTANCE;
    }
}
