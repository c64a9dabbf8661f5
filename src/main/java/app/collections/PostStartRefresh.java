package app.collections;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.flow.StreamCollector;
import app.functions.Lambda2;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Two-argument suspend block that posts Start to collectionsRequest. Its body is the same as the
 * other start blocks.
 */
public final class PostStartRefresh extends SuspendBlock implements Lambda2 {
    public final CollectionsViewModel viewModel;
    public PostStartRefresh(CollectionsViewModel collectionsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostStartRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance each time so each collection gets its own continuation.
        PostStartRefresh postStartRefresh = (PostStartRefresh) create((StreamCollector) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs to completion in one call; there is no suspension point.
        postStartRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // postValue may be called off the main thread. If several values are posted before
        // dispatch, LiveData delivers only the last.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
