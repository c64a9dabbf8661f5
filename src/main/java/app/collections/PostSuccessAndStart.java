package app.collections;

import androidx.lifecycle.MutableLiveData;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.flow.StreamCollector;
import app.functions.Lambda2;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Two-argument suspend block that completes the search state and then starts the collections
 * request, both in one step.
 */
public final class PostSuccessAndStart extends SuspendBlock implements Lambda2 {
    public final CollectionsViewModel viewModel;
    public PostSuccessAndStart(CollectionsViewModel collectionsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostSuccessAndStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostSuccessAndStart postSuccessAndStart = (PostSuccessAndStart) create((StreamCollector) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        postSuccessAndStart.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before either LiveData is touched.
        ResultChecks.throwOnFailure(obj);
        CollectionsViewModel collectionsViewModel = this.viewModel;
        MutableLiveData mutableLiveData = collectionsViewModel.collectionsRequest;
        // searchState is posted Success before collectionsRequest gets Start, so search completion
        // is recorded before the reload begins.
        collectionsViewModel.searchState.postValue(CoroutineState.Success.INSTANCE);
        mutableLiveData.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
