package app.home2;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Forwards each emitted adult-content flag to the sync use case held by the view model.
 */
public final class SyncAdultPreferenceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final HomeViewModel viewModel;

    public SyncAdultPreferenceLambda(HomeViewModel homeViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SyncAdultPreferenceLambda syncAdultPreferenceLambda = new SyncAdultPreferenceLambda(this.viewModel, continuation2);
        // The flag is copied into a fresh instance per emission, so each run reads its own value.
        syncAdultPreferenceLambda.Z$0 = ((Boolean) obj).booleanValue();
        return syncAdultPreferenceLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncAdultPreferenceLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // Whatever the sync call returns becomes this lambda's result.
        return this.viewModel.syncAdultPreference.syncUserAdultPreference(this.Z$0);
    }
}
