/*
 * Turns an enabled flag into a call to the bound FreeMainViewModel's SyncUserAdultPreference,
 * packaged as a suspend lambda taking a Boolean and a continuation.
 */
package app.free.comics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;

public final class FreeSettingsToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public final FreeMainViewModel viewModel;

    public FreeSettingsToggleAction(FreeMainViewModel freeMainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = freeMainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FreeSettingsToggleAction freeSettingsToggleAction = new FreeSettingsToggleAction(this.viewModel, continuation);
        // The flag is copied onto the new instance here, so invokeSuspend reads the value for this
        // call; a null argument fails with NullPointerException on booleanValue.
        freeSettingsToggleAction.enabled = ((Boolean) value).booleanValue();
        return freeSettingsToggleAction;
    }

    @Override
    public final Object invoke(Object enabled, Object completion) {
        return ((FreeSettingsToggleAction) create((Boolean) enabled, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // The use case's result is returned unchanged as the lambda's result.
        return this.viewModel.syncAdultPreference.syncUserAdultPreference(this.enabled);
    }
}
