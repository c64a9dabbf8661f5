package app.series3;

import androidx.annotation.NonNull;

import app.push.Preconditions;

import com.lorvarix.library.core.coroutines.CoroutineState;

import base.UnitValue;
import coroutines.Continuation2;
import functions.Lambda2;
import suspend.SuspendBlock;

/**
 * Two-argument block that posts CoroutineState.Start to the search input live data.
 */
public final class StartStateContinuation extends SuspendBlock implements Lambda2 {

    public final SubscriptionsViewModel viewModel;

    public StartStateContinuation(SubscriptionsViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StartStateContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is dropped. Each call runs a fresh copy bound to the caller's
        // continuation.
        return ((StartStateContinuation) create(obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        Preconditions.throwOnFailure($result);
        // Start is a single shared instance, so posting it twice gives observers the same object.
        viewModel.searchInputLiveData.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
