/*
 * Start hook for a flow that sets the view model's collectionsRequest to CoroutineState.Start.
 * invoke builds a fresh instance through create with the given continuation, runs its body
 * straight away and returns Unit.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostStartSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsViewModel viewModel;
    public PostStartSearch(CollectionsViewModel collectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        return new PostStartSearch(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // The instance from create is the one whose body runs; this instance only serves as a
        // template holding the view model.
        PostStartSearch postStartSearch = (PostStartSearch) create((FlowCollector) collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        postStartSearch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Since postValue is asynchronous, reading collectionsRequest right after this may still
        // return the previous state.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
