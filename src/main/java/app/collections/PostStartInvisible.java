package app.collections;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.flow.StreamCollector;
import app.functions.Lambda2;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Two-argument suspend block that marks collectionsRequest as started for the invisible-items
 * path.
 */
public final class PostStartInvisible extends SuspendBlock implements Lambda2 {
    public final CollectionsViewModel viewModel;
    public PostStartInvisible(CollectionsViewModel collectionsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostStartInvisible(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is only cast to build the new instance and is otherwise unused.
        PostStartInvisible postStartInvisible = (PostStartInvisible) create((StreamCollector) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // Completes synchronously, so invoke returns Unit rather than a suspension marker.
        postStartInvisible.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is posted.
        ResultChecks.throwOnFailure(obj);
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
