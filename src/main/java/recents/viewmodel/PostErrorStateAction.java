package recents.viewmodel;

import com.lorvarix.library.core.coroutines.CoroutineState;
import app.actions2.ActionDispatcher;

public final class PostErrorStateAction extends ln.h_2 implements qn.d_2 {
    public Throwable error;
    public final RecentsViewModel viewModel;
    public final qn.b retryAction;

    public PostErrorStateAction(RecentsViewModel model, qn.b function1, jn.e_2 continuation) {
        super(3, continuation);
        this.viewModel = model;
        this.retryAction = function1;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        PostErrorStateAction action = new PostErrorStateAction(this.viewModel, this.retryAction, (jn.e_2) continuation);
        // error is set only on the fresh instance, and only before it runs. The original instance
        // keeps error null.
        action.error = (Throwable) th;
        return action.invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.m0($result);
        // The posted error state carries a dispatcher built around the retry action, so a retry
        // can reach the view model again.
        this.viewModel.loadState.postValue(new CoroutineState.Error(this.error, new ActionDispatcher(22, this.viewModel, this.retryAction)));
        return fn.q.a;
    }
}
