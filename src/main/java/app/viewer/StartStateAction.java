package app.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StartStateAction extends ln.h_2 implements qn.c_2 {
    public final ComicViewerViewModel viewModel;

    public StartStateAction(ComicViewerViewModel viewModel, jn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final jn.e_2 create(Object value, jn.e_2 continuation) {
        return new StartStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must cast to iq.h_2, but create ignores it.
        return ((StartStateAction) create((iq.h_2) value, (jn.e_2) continuation)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);

        // Marks the free-timer state as started. ErrorHandlerAction posts failures into the same
        // LiveData.
        this.viewModel.userFreeTimerLiveData.postValue(CoroutineState.Start.INSTANCE);
        return fn.q.a;
    }
}
