/*
 * Sends the adult-content flag to the view model's syncAdultPreference. It acts as a two-argument
 * suspend function: invoke unboxes the Boolean and passes it to create, which builds a fresh
 * instance on the same HomeViewModel and stores the flag in Z$0; invokeSuspend then calls
 * syncUserAdultPreference with that flag and returns its result.
 */
package app.home2;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SyncAdultPreferenceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final HomeViewModel viewModel;

    public SyncAdultPreferenceLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncAdultPreferenceLambda syncAdultPreferenceLambda = new SyncAdultPreferenceLambda(this.viewModel, continuation);
        // A null value fails here with a NullPointerException while unboxing.
        syncAdultPreferenceLambda.Z$0 = ((Boolean) value).booleanValue();
        return syncAdultPreferenceLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object adult, Object completion) {
        return ((SyncAdultPreferenceLambda) create(Boolean.valueOf(((Boolean) adult).booleanValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        return this.viewModel.syncAdultPreference.syncUserAdultPreference(this.Z$0);
    }
}
