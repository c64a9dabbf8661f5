/*
 * Flow start hook that updates two states on the view model: it marks the search state as
 * CoroutineState.Success and then sets collectionsRequest to CoroutineState.Start. invoke makes a
 * fresh instance through create, runs its body immediately and returns Unit.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostSuccessAndStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsViewModel viewModel;
    public PostSuccessAndStart(CollectionsViewModel collectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        return new PostSuccessAndStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        PostSuccessAndStart postSuccessAndStart = (PostSuccessAndStart) create((FlowCollector) collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        postSuccessAndStart.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure; invoke passes Unit, so this falls through.
        ResultKt.throwOnFailure(result);
        CollectionsViewModel collectionsViewModel = this.viewModel;
        MutableLiveData mutableLiveData = collectionsViewModel.collectionsRequest;
        // The search state gets Success before collectionsRequest gets Start; both posts are
        // delivered later on the main thread.
        collectionsViewModel.getSearchState().postValue(CoroutineState.Success.INSTANCE);
        mutableLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
