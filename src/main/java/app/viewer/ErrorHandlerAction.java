/*
 * A three-argument suspend lambda that takes a Throwable as its second argument and posts it as an
 * error state to the view model's userFreeTimerLiveData through AppUtils.postErrorState, with null
 * in the middle position.
 */
package app.viewer;

import app.support.AppUtils;

public final class ErrorHandlerAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ComicViewerViewModel viewModel;

    public ErrorHandlerAction(ComicViewerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object throwable, Object completion) {
        // Unlike the two-argument actions, invoke builds the new instance directly; the first
        // argument is ignored and the second must be a Throwable or null.
        ErrorHandlerAction action = new ErrorHandlerAction(
                this.viewModel,
                (kotlin.coroutines.Continuation) completion
        );
        action.error = (Throwable) throwable;
        return action.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        AppUtils.postErrorState(this.error, null, this.viewModel.userFreeTimerLiveData);
        return kotlin.Unit.INSTANCE;
    }
}
