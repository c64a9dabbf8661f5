/*
 * Success callback for a SubscriptionsViewModel flow. When invoked, it posts
 * CoroutineState.Success to agreementLiveData and CoroutineState.Start to searchInputLiveData. It
 * ignores its first argument and runs at once without suspending.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.push.Preconditions;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuccessStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionsViewModel viewModel;

    public SuccessStateContinuation(SubscriptionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessStateContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // The collector argument reaches create but is dropped there. The body depends only on the
        // captured view model.
        return ((SuccessStateContinuation) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        Preconditions.throwOnFailure($result);
        MutableLiveData mutableLiveData = viewModel.searchInputLiveData;
        // The two posts go to different LiveData objects, so each is delivered on its own. If
        // several posts reach searchInputLiveData before the main thread runs, only the last is
        // delivered, and that is also true of StartStateContinuation's Start post.
        viewModel.agreementLiveData.postValue(CoroutineState.Success.INSTANCE);
        mutableLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
