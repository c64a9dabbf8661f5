package app.collections;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.flow.StreamCollector;
import app.functions.Lambda2;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Two-argument suspend block that posts Start to collectionsRequest for the search path.
 */
public final class PostStartSearch extends SuspendBlock implements Lambda2 {
    public final CollectionsViewModel viewModel;
    public PostStartSearch(CollectionsViewModel collectionsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostStartSearch(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per invocation keeps each continuation separate.
        PostStartSearch postStartSearch = (PostStartSearch) create((StreamCollector) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // There is no suspension point, so the result is always Unit.
        postStartSearch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Observers of collectionsRequest see Start even though only the search path ran.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
