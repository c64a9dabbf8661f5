/*
 * Does the same as LoadStartLambda: when run it posts CoroutineState.Start to the
 * CollectionsViewModel's collectionsRequest. invoke creates a fresh instance on the given
 * continuation through create and runs it at once.
 */
package app.collections;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowStartStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsViewModel viewModel;

    public ShowStartStateLambda(CollectionsViewModel collectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowStartStateLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ShowStartStateLambda) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // postValue hands the state to the main thread, so observers may see it after this
        // returns. A later post made before then replaces it.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
