/*
 * Sets RecentsViewModel.loadState to CoroutineState.Start when invoked with a collector and a
 * continuation; invoke goes through create to get a fresh instance and runs it at once.
 */
package recents.viewmodel;

import com.lorvarix.library.core.coroutines.CoroutineState;

// Posts the start state to the load state
public final class PostStartStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecentsViewModel viewModel;

    public PostStartStateAction(RecentsViewModel model, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; only the view model and the new continuation carry over.
        return new PostStartStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // The body runs immediately with Unit.INSTANCE as its incoming result, and its Unit return
        // is passed back.
        return ((PostStartStateAction) create(flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.throwOnFailure($result);
        this.viewModel.loadState.postValue(CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
