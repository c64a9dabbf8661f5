package app.collections;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.flow.StreamCollector;
import app.functions.Lambda2;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Two-argument suspend block: a flow collector and a continuation. When it runs, it marks
 * collectionsRequest as started.
 */
public final class PostStartLoading extends SuspendBlock implements Lambda2 {
    public final CollectionsViewModel viewModel;
    public PostStartLoading(CollectionsViewModel collectionsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostStartLoading(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call so that concurrent collections never share continuation
        // state.
        PostStartLoading postStartLoading = (PostStartLoading) create((StreamCollector) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so Unit can be returned directly without checking for a
        // suspension marker.
        postStartLoading.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
