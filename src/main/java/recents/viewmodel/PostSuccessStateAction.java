package recents.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Runs when loading completes. It reports success on actionState and resets loadState.
 */
public final class PostSuccessStateAction extends ln.h_2 implements qn.c_2 {
    public final RecentsViewModel viewModel;

    public PostSuccessStateAction(RecentsViewModel model, jn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final jn.e_2 create(Object obj, jn.e_2 continuation) {
        return new PostSuccessStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((PostSuccessStateAction) create(collector, (jn.e_2) continuation)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);
        RecentsViewModel recentsViewModel = this.viewModel;
        MutableLiveData loadState = recentsViewModel.loadState;
        // Success goes to actionState, while loadState is set back to Start rather than holding a
        // success value. Observers of loadState never see Success from this action.
        recentsViewModel.actionState.postValue(CoroutineState.Success.INSTANCE);
        loadState.postValue(CoroutineState.Start.INSTANCE);
        return fn.q.a;
    }
}
