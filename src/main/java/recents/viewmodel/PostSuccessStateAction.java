/*
 * When invoked with a collector and a continuation, it reports success on
 * RecentsViewModel.actionState and returns loadState to CoroutineState.Start, building a fresh
 * instance through create for each call.
 */
package recents.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostSuccessStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecentsViewModel viewModel;

    public PostSuccessStateAction(RecentsViewModel model, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The collector argument is dropped; only the view model carries over.
        return new PostSuccessStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((PostSuccessStateAction) create(collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        RecentsViewModel recentsViewModel = this.viewModel;
        MutableLiveData loadState = recentsViewModel.loadState;
        // Success goes only to actionState; loadState gets Start rather than Success, so loadState
        // observers never receive Success from this class.
        recentsViewModel.actionState.postValue(CoroutineState.Success.INSTANCE);
        loadState.postValue(CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
