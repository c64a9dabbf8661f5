package app.viewer;

import app.support.AppUtils;

public final class ErrorHandlerAction extends ln.h_2 implements qn.d_2 {
    public Throwable error;
    public final ComicViewerViewModel viewModel;

    public ErrorHandlerAction(ComicViewerViewModel viewModel, jn.e_2 continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object throwable, Object completion) {
        // A fresh action per call keeps each throwable separate. The first argument is ignored.
        ErrorHandlerAction action = new ErrorHandlerAction(
                this.viewModel,
                (jn.e_2) completion
        );
        action.error = (Throwable) throwable;
        return action.invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);

        // Posts the error into userFreeTimerLiveData, the same holder StartStateAction sets to
        // Start.
        AppUtils.postErrorState(this.error, null, this.viewModel.userFreeTimerLiveData);
        return fn.q.a;
    }
}
