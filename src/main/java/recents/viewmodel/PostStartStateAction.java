package recents.viewmodel;

import com.lorvarix.library.core.coroutines.CoroutineState;

// Posts the start state to the load state
public final class PostStartStateAction extends ln.h_2 implements qn.c_2 {
    public final RecentsViewModel viewModel;

    /**
     * Arity 2: it receives a collector and a continuation, and the collector is not used.
     */
    public PostStartStateAction(RecentsViewModel model, jn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final jn.e_2 create(Object obj, jn.e_2 continuation) {
        // The obj argument is ignored. Each run gets a new instance bound to the same view model.
        return new PostStartStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((PostStartStateAction) create(flowCollector, (jn.e_2) continuation)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.m0($result);
        this.viewModel.loadState.postValue(CoroutineState.Start.INSTANCE);
        return fn.q.a;
    }
}
